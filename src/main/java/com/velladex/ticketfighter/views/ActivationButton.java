/*
 * A compound button that inflates its own layout into itself, binds a button and an indicator, and
 * shows one of four activation states by swapping the button background, label and indicator
 * image. Only the two-argument constructor inflates and binds. The binding then routes button taps
 * to onViewClicked, which forwards them to the listener given to setCallback. setState writes to
 * the bound views, so it works only after inflation.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.R;

public class ActivationButton extends LinearLayout {

    /**
     * Filled by the binding during ButterKnife.bind; null before that and after unbinding.
     */
    @BindView(R.id.btn) WinItButton btn;
    @BindView(R.id.indicatorImg) ImageView indicatorImg;
    @BindView(R.id.indicatorView) RelativeLayout indicatorView;

    private final Context context;
    private View view;

    public enum ActivationButtonState {
        activate,
        activated,
        declined,
        pending
    }
    /**
     * Last value passed to setState; set to activate as soon as the layout is inflated.
     */
    private ActivationButtonState state;

    public ActivationButton(Context context) {
        super(context);
        this.context = context;
    }

    public ActivationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Layout previews stop here, so the editor neither inflates the layout nor binds views.
        if (isInEditMode()) {
            return;
        }
        getAttributes(context, attrs);
        onCreateView();
    }

    private View onCreateView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the returned view this layout itself, so binding against it
        // finds the children inflated into this object.
        view = inflater.inflate(R.layout.activation_button, /* This object */ this, true);

        ButterKnife.bind(this, view);

        // Binding must come first because setState writes to the bound views.
        setState(ActivationButtonState.activate);

        return view;
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Taps with no listener registered are dropped.
        if(callback != null) {
            callback.activationButtonTapped(this);
        }
    }

    public void setState(ActivationButtonState state){
        this.state = state;

        // activate, activated and pending all use the blue background and checkbox indicator and
        // differ only in label; declined alone switches to the red background and failure image.
        switch (state){
            case activate:
                btn.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.blue_button_with_gradiend_selector));
                indicatorImg.setImageDrawable(context.getResources().getDrawable(R.drawable.promo_approve_checkbox));

                btn.setText("Activate");
                break;
            case activated:
                btn.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.blue_button_with_gradiend_selector));
                indicatorImg.setImageDrawable(context.getResources().getDrawable(R.drawable.promo_approve_checkbox));

                btn.setText("Activated");
                break;
            case declined:
                btn.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.red_button));
                indicatorImg.setImageDrawable(context.getResources().getDrawable(R.drawable.promo_failed_x));

                btn.setText("Declined");
                break;
            case pending:
                btn.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.blue_button_with_gradiend_selector));
                indicatorImg.setImageDrawable(context.getResources().getDrawable(R.drawable.promo_approve_checkbox));
                btn.setText("Pending");
                break;
        }

        // Raised after the drawables change so the indicator overlay draws above the button within
        // its parent.
        indicatorView.bringToFront();
        indicatorImg.bringToFront();
    }

    private void getAttributes(Context context, AttributeSet attrs) {

    }

    private ActivationButtonListener callback;

    public interface ActivationButtonListener{
        void activationButtonTapped(ActivationButton btn);
    }

    public void setCallback(ActivationButtonListener callback) {
        this.callback = callback;
    }


}
