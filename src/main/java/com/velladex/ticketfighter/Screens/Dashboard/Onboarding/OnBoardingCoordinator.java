/*
 * Keeps one lazily created coordinator that fixes the order of the onboarding screens. start opens
 * the state screen. goToNextScreen looks at the caller's class: the state screen leads to parking,
 * parking leads to traffic monitoring, and traffic monitoring returns to the main screen. A caller
 * of any other type makes goToNextScreen do nothing.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding;

import android.app.Activity;

import com.velladex.ticketfighter.MainActivity;

public class OnBoardingCoordinator
{
    private static OnBoardingCoordinator mInstance;

    private OnBoardingCoordinator(){}

    public static OnBoardingCoordinator getInstance()
    {
        if(mInstance ==  null)
        {
            mInstance = new OnBoardingCoordinator();
        }

        return mInstance;
    }

    public void start(Activity activity)
    {
        StateOnBoardingFlowActivity.startActivity(activity);
    }

    public void goToNextScreen(Activity activity)
    {
        if(activity instanceof StateOnBoardingFlowActivity)
        {
            ParkingOnBoardingFlowActivity.startActivity(activity);
        }
        else if(activity instanceof ParkingOnBoardingFlowActivity)
        {
           TrafficMonitoringOnBoardingActivity.startActivity(activity);
        }
        else if(activity instanceof TrafficMonitoringOnBoardingActivity)
        {
            finish(activity);
        }
    }

    /**
     * Used by each screen's skip action as well as after the last step, so skipping from any step
     * lands on the main screen.
     */
    public void finish(Activity activity)
    {
        MainActivity.ResetToMainScreen(activity);
    }
}
