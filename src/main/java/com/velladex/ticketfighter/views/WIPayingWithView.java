/*
 * Shows the last four digits of the default payment method, with a button to add or change it. The
 * attribute-set constructor inflates and binds the layout, hides the button and asks
 * NetworkManager for the default method; the reply fills in the text and reveals the button. A tap
 * opens the payment entry screen and passes screenName, which callers set through setScreenName.
 */
package com.velladex.ticketfighter.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Model.PaymentDefaultMethod;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

public class WIPayingWithView extends LinearLayout {
    private final Context context;
    private View view;

    @BindView(R.id.lastFourText)
    TextView lastFourText;

    @BindView(R.id.actionButton)
    WinItButton actionButton;
    public String screenName;


    public WIPayingWithView(Context context) {
        super(context);
        this.context = context;
    }

    public WIPayingWithView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        this.context = context;

        if (isInEditMode()) {
            return;
        }

        getAttributes(context, attributeSet);
        onCreateView();
    }

    private void getAttributes(Context context, AttributeSet attributeSet) {

    }

    private View onCreateView(){
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        view = inflater.inflate(R.layout.paying_with_view, this, true);

        ButterKnife.bind(this, view);


        // Hidden until the fetch answers, so the button's label is seen only after the callback
        // has set it.
        actionButton.setVisibility(View.INVISIBLE);

        updateLastFour();

        return view;
    }

    private void updateLastFour(){
        NetworkManager.sharedInstance().fetchDefaultPaymentMethodLastFour(new NetworkManager.PaymentMethodLastFourCompletionHandler() {
            @Override
            public void paymentMethod(PaymentDefaultMethod defaultMethod) {
                // A non-null method shows four dots followed by its last four digits, for example
                // "....4242". Null hides the text line and offers to add a method instead.
                if(defaultMethod != null){
                    actionButton.setText("Change payment method");
                    lastFourText.setText("...." + defaultMethod.getLast4());
                }else {
                    actionButton.setText("Add payment method");
                    lastFourText.setVisibility(View.GONE);
                }
                actionButton.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.actionButton)
    public void onViewClicked() {

       // The context must be an Activity for this cast to work; a view built with another kind of
       // context throws ClassCastException on tap.
       PaymentEntryActivity.startActivity((Activity) context, true, getScreenName(), false);

    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
