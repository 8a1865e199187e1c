/*
 * A tappable yes/no switch. The constructors inflate the toggle layout into the view itself, bind
 * its sliding panel and label, and attach a click handler to the whole view. Each tap flips the
 * selected flag, slides the panel left with "Yes" or right with "No", and then reports the new
 * value to the listener if one is set. setSelected applies the same flag and animation from code
 * but notifies no one.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding.ToggleView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velladex.ticketfighter.R;

public class ToggleView extends LinearLayout {
    /**
     * Starts true, but no animation plays at construction, so the first look comes from the
     * layout.
     */
    private boolean isToggleSelected = true;
    private final Context context;
    private View view;
    @BindView(R.id.selectedToggleTextView) TextView selectedToggleTextView;
    @BindView(R.id.selectedToggleView) LinearLayout selectedToggleView;
    /**
     * Optional and may stay null; only taps call it, not setSelected.
     */
    public ToggleViewListener listener;


    public ToggleView(Context context) {
        super(context);
        this.context = context;
        onCreateView();
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        onCreateView();
    }

    public ToggleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        onCreateView();
    }

    public interface ToggleViewListener { void toggleChanged(boolean isSelected); }

    /**
     * Unlike a tap, this never calls the listener, so a caller can set the state without receiving
     * its own change back.
     */
    public void setSelected(boolean isSelected) {
        isToggleSelected = isSelected;

        if (isSelected) {
            slideLeftAndSetText();
        } else {
            slideRightAndSetText();
        }
    }

    private void slideRightAndSetText() {

         Animation animation = AnimationUtils.loadAnimation(context, R.anim.right_slide);
         // Keeps the panel at the slide's end position; without it the panel would jump back once
         // the animation ends.
         animation.setFillAfter(true);
         selectedToggleView.startAnimation(animation);
         selectedToggleTextView.setText("No");
    }
    private void slideLeftAndSetText() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.left_slide);
        animation.setFillAfter(true);
        selectedToggleView.startAnimation(animation);
        selectedToggleTextView.setText("Yes");
    }

    private View onCreateView() {
        LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //inflate the content
        view = li.inflate(R.layout.toggle_view, this, true);
        // Must come after the inflate, because the bound fields can only be found inside the
        // inflated views.
        ButterKnife.bind(this, view);
        setListeners();

        return view;
    }

    private void setListeners() {
        // With attachToRoot true, inflate returns this view itself, so a tap anywhere on the
        // toggle counts.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTapped();
            }
        });
    }

    private void toggleTapped() {
        isToggleSelected = !isToggleSelected;

        if (isToggleSelected) {
            slideLeftAndSetText();
        } else {
            slideRightAndSetText();
        }

        if (listener != null) listener.toggleChanged(isToggleSelected);
    }
}
