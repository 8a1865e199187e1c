/*
 * A promo code entry row made of an edit text, an activation button that appears only while the
 * field has text, and a root layout whose background gains a shadow while the field is focused in
 * edit mode. In edit mode, tapping the button hides the keyboard, marks the button pending and
 * sends the code through WIPromoCode.addPromoCode. That call's callback sets the button to
 * activated or declined, clears the field on success and reports to the PromoCodeViewListener.
 * With edit mode off, taps on the field or the button go to the listener's viewTapped instead.
 * Only the two-argument constructor inflates and binds the layout.
 */
package com.velladex.ticketfighter.views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.parse.ParseException;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.ParseUtils.WIPromoCode;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;

public class PromoCodeView extends LinearLayout implements ActivationButton.ActivationButtonListener {

    @BindView(R.id.codeEv)
    EditText codeEv;
    @BindView(R.id.activateBtn)
    ActivationButton activateBtn;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    private View view;
    private final Context context;
    private PromoCodeViewListener callback;
    /**
     * Switches taps between submitting a code (true) and forwarding them to viewTapped (false).
     */
    private boolean editModeEnabled = true;

    public PromoCodeView(Context context) {
        super(context);
        this.context = context;
    }


    public PromoCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // In the layout editor the layout is not inflated, so the bound fields stay null there.
        if (isInEditMode()) return;
        getAttributes(context, attrs);

        onCreateView();
        // Must come after onCreateView, which is what binds activateBtn.
        activateBtn.setCallback(this);

        setEditModeEnabled(true);
    }

    private void getAttributes(Context context, AttributeSet attrs) {
    }

    private View onCreateView() {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = li.inflate(R.layout.promo_code_view, this, true);

        ButterKnife.bind(this, view);

        // The button stays hidden until the text watcher sees at least one character.
        activateBtn.setVisibility(GONE);

        codeEv.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The shadowed border appears only when the field is both focused and editable.
                // Losing focus, or having edit mode off, restores the plain border.
                if (hasFocus && editModeEnabled) {
                    rootView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_with_border_with_shadow));
                } else {
                    rootView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_with_border));
                }
            }
        });

        codeEv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode a click only focuses the field; otherwise the click is forwarded to
                // the listener.
                if (!editModeEnabled) {
                    if (callback != null) {
                        callback.viewTapped(PromoCodeView.this);
                    }
                }
            }
        });

        codeEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is shown whenever the field holds any text.
                if (s.length() >= 1) {
                    activateBtn.setVisibility(VISIBLE);

                } else {
                    activateBtn.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;

    }

    /**
     * Turning edit mode off makes the field unfocusable but keeps it clickable, so taps still
     * reach viewTapped through the click listener.
     */
    public void setEditModeEnabled(boolean editModeEnabled) {
        this.editModeEnabled = editModeEnabled;
        if (editModeEnabled) {
            codeEv.setFocusable(true);
            codeEv.setClickable(true);
            codeEv.setEnabled(true);
        } else {
            codeEv.setFocusable(false);
            codeEv.setClickable(true);
        }
    }

    @Override
    public void activationButtonTapped(ActivationButton activationButton) {
        if (editModeEnabled) {
            String code = codeEv.getText().toString();
            if (TextUtils.isEmpty(code)) return;
            // Casts context to Activity, so this view must be created with an Activity context.
            DeviceHelper.hideKeyboard((Activity) context);
            activationButton.setState(ActivationButton.ActivationButtonState.pending);

            search(code);
        } else {
            if (callback != null) {
                callback.viewTapped(PromoCodeView.this);
            }
        }
    }

    private void search(String code) {
        // Codes of three characters or fewer are declined locally without a request: "AB1" is
        // declined, while "AB12" is sent.
        if (TextUtils.isEmpty(code) || code.length() <= 3) {
            activateBtn.setState(ActivationButton.ActivationButtonState.declined);
            return;
        }

        // The loader is shown only when the host is a BaseActivity, and the callback dismisses it
        // the same way.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoader();
        }

        WIPromoCode.addPromoCode(context, code, new WIPromoCode.AddPromoCodeCallback() {
            @Override
            public void added(WIPromoCode promoCode) {
                // A finishing activity skips every update, including dismissing the loader and
                // notifying the listener.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissLoader();
                }

                // A null promoCode is treated as a rejected code. The listener still receives it,
                // and the exception argument is null in both outcomes.
                if (promoCode != null) {

                    codeEv.setText(null);
                    activateBtn.setState(ActivationButton.ActivationButtonState.activated);
                    if (promoCode.isReferral()) {
                        AlertHelper.ShowAlertOneButtonMessage(context, null, "We'll add a $5 credit to your account as soon as our team starts working on your dispute.", null);
                    }
                } else {
                    activateBtn.setState(ActivationButton.ActivationButtonState.declined);
                }

                if (callback != null) {
                    callback.onExecute(PromoCodeView.this, promoCode, (ParseException) null);
                }
            }
        });


    }

    public void setCallback(PromoCodeViewListener callback) {
        this.callback = callback;
    }


    public interface PromoCodeViewListener {
        void onExecute(PromoCodeView promoCodeView, WIPromoCode object, ParseException e);

        void viewTapped(PromoCodeView promoCodeView);
    }

}
