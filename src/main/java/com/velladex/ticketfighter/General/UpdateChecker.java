/*
 * Compares the store build number from the shared TFConfig with this build's number and, if the
 * store one is higher, shows AlertHelper's update prompt on the held Activity. The prompt is
 * skipped when the activity is finishing or the DeviceHelper services check fails.
 */
package com.velladex.ticketfighter.General;

import android.app.Activity;

import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.ParseUtils.TFConfig;

public class UpdateChecker {

    private Activity context;

    public UpdateChecker(Activity context){
        this.context = context;
    }

    public void checkVersionOnGooglePlay(){
        // 409 is the build number of this version
        if(TFConfig.sharedInstance().storeBuildNumberAndroid.intValue() > 409){
            if(context.isFinishing() || !DeviceHelper.isGooglePlayServicesAvailable(context)){
                return;
            }
            AlertHelper.ShowVersionUpdate(context);
        }
    }

}
