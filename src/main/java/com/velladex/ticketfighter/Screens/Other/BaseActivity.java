/*
 * Abstract base for the app's activities. It fixes the font scale at 1, slides screens in from the
 * left when they open and plays the reverse slide when they finish, and wires an optional back
 * button. Analytics follows the lifecycle through the AnalyticsDescription methods each subclass
 * implements: timing starts in onResume and the screen is tracked with its metadata in onStop,
 * both only when the name is non-empty. It also owns one progress HUD reference, which each
 * showLoader replaces and dismissLoader hides.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.R;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

public abstract class BaseActivity extends AppCompatActivity implements AnalyticsDescription {

    private KProgressHUD hud;
    private ImageButton backBtn;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The configuration is copied so the base resources stay unchanged, and the new context
        // ignores the user's system font size.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1; //0.85 small size, 1 normal size, 1,15 big etc
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
    }

    protected void setupBackBtn()
    {
        // Must run after setContentView. Layouts without a backButton view leave the button null
        // and simply return.
        backBtn = findViewById(R.id.backButton);
        if (backBtn == null)
            return;
        backBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                backTapped();
            }
        });
    }

    /**
     * Default back action closes the screen; subclasses can override it to do something else
     * first.
     */
    protected void backTapped()
    {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String title = analyticsScreenName();
        if(!TextUtils.isEmpty(title)){
            AnalyticsService.timeScreen(this, title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reverse slide is applied only when this screen is really closing, not when it is
        // merely paused behind another one.
        if (isFinishing())
            overridePendingTransition(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
    }

    @Override
    protected void onStop() {
        super.onStop();

        String title = analyticsScreenName();
        if(!TextUtils.isEmpty(title)){
            // Metadata is read at stop time, so it reflects the screen's state when the user
            // leaves.
            AnalyticsService.trackScreen(this, title, analyticsMeta());
        }
    }

    public void showLoader()
    {
        dismissLoader();
        // Shows the HUD with no label.
        showLoader(null);
    }

    /**<b>Display loader with text<b/><br/>
     *<i>Note:</i><br/>
     *Make sure to call {@link #dismissLoader()} in order to dismiss the the hud
     */
    public void showLoader(String text)
    {
        // The previous HUD is dismissed first so that only one is ever on screen before the field
        // is overwritten.
        dismissLoader();
        // The 150 ms grace time keeps the spinner from appearing at all when the work finishes
        // sooner than that.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setGraceTime(150)
                .setDimAmount(0.5f);

        if (!TextUtils.isEmpty(text))
            hud.setLabel(text);
        hud.show();
    }

    public void dismissLoader()
    {
        // Does nothing if no HUD was ever created or if the activity is finishing.
        if(hud != null && !isFinishing())
            hud.dismiss();
    }

    public void showTryAgainError()
    {
        AlertHelper.ShowAlertOneButtonMessage(this, "Error","Something went wrong. Please check your network connection or try again later.", null);
    }
}
