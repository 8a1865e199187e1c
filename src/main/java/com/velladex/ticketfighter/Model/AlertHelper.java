/*
 * Builds and shows the app's Android dialogs, spinners and toasts from static methods. Each method
 * takes the host Context or Activity and reports the user's choice through a small callback
 * interface declared alongside it. Message dialogs call OneButtonCallback or TwoButtonCallback.
 * Text-entry dialogs read an EditText when a button is tapped and pass its string to
 * InputCallback. Picker methods go through ShowList and map the tapped index back into their own
 * array. No state is kept between calls, so every method must be called on the UI thread while its
 * window is alive.
 */
package com.velladex.ticketfighter.Model;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import com.jaychang.st.SimpleText;
import com.parse.ParseObject;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Help.CapitalizingTextWatcher;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.WinItApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertHelper {
    /**
     * The toast is long-lived and centered on screen instead of sitting at the default bottom
     * position.
     */
    public static void showToast(final Context context, final String message){
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    /**
     * The spinner is shown before it is returned, so the caller owns it and must dismiss it. A
     * null message gives a bare spinner with no text. Touches outside the dialog are ignored, but
     * back-key cancelling is left at its default.
     */
    public static ProgressDialog ShowSpinnerWithText(Activity context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        if(message != null){
            dialog.setMessage(message);
        }
        dialog.setIndeterminate(true);
       dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        return dialog;
    }

    public static void ShowAlertOneButtonMessage(final Context context, String title, String message, final OneButtonCallback callback){
        try {
            // Showing a dialog over an Activity that is finishing or destroyed throws, so the
            // method returns without showing anything or calling back. Contexts that are not an
            // Activity skip this check.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                }

            }
            AlertDialog.Builder dialog= new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message )
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.positiveTapped();
                                }
                            }
                        })
                    .setIcon(android.R.drawable.ic_dialog_alert)
            ;
            dialog.show();
        } catch (Exception ex) {
            // Any failure while building or showing the dialog is only logged, and the callback is
            // then never called.
            ex.printStackTrace();
        }
    }

    /**
     * Works like the alert variant but uses the info icon. It has no Activity-state check and no
     * exception handling, so a failure from show() reaches the caller.
     */
    public static void ShowInfoOneButtonMessage(final Context context, String title, String message, final OneButtonCallback callback){
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message )
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.positiveTapped();
                        }
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();

    }

    /**
     * The Email action sits on the negative button but reports through positiveTapped. Cancel sits
     * on the positive button and only closes the dialog.
     */
    public static void ShowEmailHelpDialog(final Context context, final OneButtonCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.support )
                .setMessage(R.string.contact_us_description)
                .setNegativeButton(context.getString(R.string.email), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.positiveTapped();
                        }

                    }
                })
                .setPositiveButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();

    }

    /**
     * An info-style one-button dialog. Failures while building or showing it are printed and
     * swallowed, and the callback only fires on OK when it is non-null.
     */
    public static void ShowSuccessOneButtonMessage(final Context context, String title, String message, final OneButtonCallback callback){
        try {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (callback != null) {
                                callback.positiveTapped();
                            }
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * The message is built as a custom TextView instead of setMessage so that the first "privacy
     * policy" phrase can be recolored and carry a link. OK calls the callback when it is non-null.
     * Back only closes the dialog. Any exception is printed and nothing is shown.
     */
    public static void ShowStripeAgreeAlert(final Context context, final OneButtonCallback callback){
        try{
            TextView textView = new TextView(context);
            SimpleText simpleText = SimpleText.create(context, "Currently, one of our payment processor is Stripe which requires information about your phone number and apps installed on the device in order to ensure secure and successful payment process. Stripe uses and processes your complete payment information in accordance with Stripe\u2019s privacy policy.\nBy tapping ok you understand and accept")
                    .textColor(R.color.colorBlack)
                    .first("privacy policy")
                    .textColor(R.color.blue)
                    .url("https://stripe.com/privacy");
            simpleText.linkify(textView);
            textView.setText(simpleText);
            textView.setGravity(Gravity.CENTER);
            LinearLayout layout = new LinearLayout(context);
            layout.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, 30 on the left, top and right and 10 below, and keep the text
            // off the dialog edges.
            params.setMargins(30,30,30,10);
            textView.setLayoutParams(params);
            textView.setTextSize(15.0f);

            layout.addView(textView);

            new AlertDialog.Builder(context)
                    .setView(layout)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.positiveTapped();
                                }
                            }
                        })
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setNegativeButton("Back", null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The button labels come from the caller, and each callback method fires only when callback is
     * non-null. An exception from show() is swallowed without logging, so the dialog may simply
     * not appear and neither callback runs.
     */
    public static void ShowTwoButtonMessageMessage(final Context context, String title, String message, String negativeButtonTitle, String positiveButtonTitle, final TwoButtonCallback callback){
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, (dialog, which) -> {
                    if (callback != null) {
                        callback.positiveTapped();
                    }
                })
                .setNegativeButton(negativeButtonTitle, (dialog, which) -> {
                    if (callback != null) {
                        callback.negativeTapped();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert);
        try {
            builder.show();
        } catch (Exception e) {

        }
    }

    public static void ShowTwoButtonMessageMessage(final Context context, String title, String message, final TwoButtonCallback callback){

        // Delegates with the platform Cancel label on the negative button and Yes on the positive
        // button.
        ShowTwoButtonMessageMessage(context,title, message, context.getString(android.R.string.cancel), context.getString(android.R.string.yes), callback);

    }

    /**
     * The image is set as the dialog's custom view, under the message. OK only closes the dialog.
     */
    public static void ShowHintWithImage(final Context context, String title, String message, final int imageId){

        ImageView img = new ImageView(context);
        img.setImageResource(imageId);
        img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setView(img)
                .show();

        // The message TextView exists only once the dialog has been shown, so centering has to
        // happen after show().
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        textView.setGravity(Gravity.CENTER);

    }


    /**
     * The length filter stops typing after three characters. On Done the text is lowercased before
     * it reaches the callback, and it may be shorter than three or empty.
     */
    public static void showOtherVehicleInputDialog(final Activity context, final AlertHelper.InputCallback callback) {
        final EditText textInput = new EditText(context);
        textInput.addTextChangedListener(new CapitalizingTextWatcher(textInput));

        InputFilter lengthFilter = new InputFilter.LengthFilter(3);
        textInput.setFilters(new InputFilter[]{lengthFilter});

        Resources resources = context.getResources();

        new AlertDialog.Builder(context)
                .setMessage("Please enter your vehicle type exactly as it appears on your registration")
                .setView(textInput)
                .setPositiveButton(resources.getString(R.string.done), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String value = textInput.getText().toString().toLowerCase();
                        callback.inputValue(value);
                    }
                })
                .setNegativeButton(resources.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        callback.canceled();
                    }

                }).show();
    }




    /**
     * Receives the result of a text dialog. inputValue gets the field's text when the confirm
     * button is tapped, and canceled is called when the cancel button is tapped.
     */
    public interface InputCallback {
        void inputValue(String value);
        void canceled();
    }

    /**
     * Lists the vehicle_type_options resource. The tapped entry is converted by
     * GeneralUtils.vehicleTypeAcronymous. A result equal to "other", in any case, opens the
     * free-text dialog instead of reporting straight to the listener.
     */
    public static void showVehicleTypeList(final Activity context, final AlertHelper.VehicleTypeListener listener) {
        String[] list = context.getResources().getStringArray(R.array.vehicle_type_options);
        AlertHelper.ShowList(context, "Select Vehicle:", list, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String code = GeneralUtils.vehicleTypeAcronymous(list[which]);
                if (code.equalsIgnoreCase("other")) {
                    AlertHelper.showOtherVehicleInputDialog(context, new AlertHelper.InputCallback() {
                        @Override
                        public void inputValue(String value) {
                            // Free text is only accepted at exactly three characters. For example,
                            // "ab" shows a toast and the listener is not called. Cancelling the
                            // free-text dialog calls nothing either.
                            if (value.length() == 3) {
                                listener.vehicleTypeSelected(value);
                            } else {
                                AlertHelper.showToast(context, "Please enter the 3-letter code for your vehicle type as it appears on your vehicle registration.");
                            }
                        }

                        @Override
                        public void canceled() {

                        }
                    });
                } else {
                    listener.vehicleTypeSelected(code);
                }
            }
        });
    }



    /**
     * Receives the vehicle type code chosen in showVehicleTypeList, either from the list or typed
     * by the user.
     */
    public interface VehicleTypeListener {
        void vehicleTypeSelected(String vehicleType);
    }





    /**
     * Shows the items as a tappable list through SingleLineViewAdapter and the simple_list layout.
     * The listener receives the tapped index, and callers use it to index their own array, so
     * items must keep the same order as that array. When showCancel is true, a Cancel button that
     * only closes the dialog is added.
     */
    public static void ShowList(Activity activity, String title, String[] items, boolean showCancel, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);

        final SingleLineViewAdapter adapter = new SingleLineViewAdapter(activity,
                R.layout.simple_list, items);

        builder.setAdapter(adapter, listener);

        if (showCancel) {
            builder.setNegativeButton(activity.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        }

        // The dialog has to be created and shown before its framework title views can be found.
        AlertDialog dialog = builder.create();
        dialog.show();
        try {
            // The framework title divider and title views are looked up by resource name so they
            // can be recolored and the title enlarged to 24. If either lookup finds no view, the
            // null access throws and is silently caught, and the dialog keeps its default styling.
            int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerId);
            divider.setBackgroundColor(activity.getResources().getColor(R.color.spinner_text));
            int titleId = dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
            TextView tv = (TextView) dialog.findViewById(titleId);
            tv.setTextColor(activity.getResources().getColor(R.color.black_text));
            tv.setTextSize(24);

        } catch (Exception e) {

        }

    }

    public static void ShowEmailInputDialog(final Activity context, final InputCallback callback) {
        final EditText textInput = new EditText(context);
        Resources resources = context.getResources();
        textInput.setHint(resources.getString(R.string.email));

        new AlertDialog.Builder(context)
                .setTitle(resources.getString(R.string.email_address))
                .setMessage(resources.getString(R.string.please_update_your_email_address))
                .setView(textInput)
                .setPositiveButton(resources.getString(R.string.done), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        String value = textInput.getText().toString().toLowerCase();
                        callback.inputValue(value);
                    }
                })
                .setNegativeButton(resources.getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        callback.canceled();
                    }

                }).show();
    }

    /**
     * The five-line field is prefilled only when currentComment is non-null and non-empty. Tapping
     * Add passes the text lowercased, so any capitals the user typed are not kept.
     */
    public static void ShowCommentInputDialog(final Activity context, String currentComment, final InputCallback callback) {
        final EditText textInput = new EditText(context);
        textInput.setLines(5);
        if (currentComment != null && !currentComment.isEmpty()) {
            textInput.setText(currentComment);
        }

        Resources resources = context.getResources();
        textInput.setHint(resources.getString(R.string.comment));


        new AlertDialog.Builder(context)
                .setView(textInput)
                .setPositiveButton(resources.getString(R.string.add), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        String value = textInput.getText().toString().toLowerCase();
                        callback.inputValue(value);
                    }
                })
                .setNegativeButton(resources.getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        callback.canceled();
                    }

                }).show();
    }

    /**
     * The number input type gives a digit keyboard. The text is passed on unchanged and may be an
     * empty string, so the receiver has to handle parsing and blanks.
     */
    public static void ShowFineAmountInputDialog(Activity context, final InputCallback callback) {
        final EditText textInput = new EditText(context);
        Resources resources = context.getResources();
        textInput.setHint(resources.getString(R.string.fine_amount));
        textInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        new AlertDialog.Builder(context)
                .setMessage(resources.getString(R.string.please_select_your_fine_amount))
                .setView(textInput)
                .setPositiveButton(resources.getString(R.string.done), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        String value = textInput.getText().toString();
                        callback.inputValue(value);
                    }
                })
                .setNegativeButton(resources.getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        callback.canceled();
                    }

                }).show();
    }

    /**
     * The phone number is typed as free text with no input type or filter and is passed on
     * unchanged.
     */
    public static void ShowPhoneInputDialog(Activity context, final InputCallback callback) {
        final EditText textInput = new EditText(context);
        Resources resources = context.getResources();
        textInput.setHint(resources.getString(R.string.phone_number));


        new AlertDialog.Builder(context)
                .setTitle(resources.getString(R.string.phone_number))
                .setMessage(resources.getString(R.string.please_update_your_phone_number))
                .setView(textInput)
                .setPositiveButton(resources.getString(R.string.done), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        String value = textInput.getText().toString();
                        callback.inputValue(value);
                    }
                })
                .setNegativeButton(resources.getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        callback.canceled();
                    }

                }).show();
    }

    /**
     * The positive button is labelled Cancel and calls canceled. The negative button is labelled
     * Done and delivers the typed address unchanged.
     */
    public static void ShowAddressInputDialog(Activity context, final InputCallback callback) {
        final EditText textInput = new EditText(context);
        Resources resources = context.getResources();
        textInput.setHint(resources.getString(R.string.billing_address));


        new AlertDialog.Builder(context)
                .setTitle(resources.getString(R.string.billing_address))
                .setMessage(resources.getString(R.string.please_enter_your_full_billing_address))
                .setView(textInput)
                .setPositiveButton(resources.getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        callback.canceled();
                    }
                })
                .setNegativeButton(resources.getString(R.string.done), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        String value = textInput.getText().toString();
                        callback.inputValue(value);
                    }

                }).show();
    }

    /**
     * Plate entry allows letters and digits only, up to 10 characters. The keyboard is hidden when
     * either button is tapped and is raised shortly after the dialog opens.
     */
    public static void ShowPlateNumberInputDialog(final Activity context, final InputCallback callback) {
        final EditText textInput = new EditText(context);
        textInput.setMaxEms(10);
        textInput.setHint("XYZ321");
        textInput.addTextChangedListener(new CapitalizingTextWatcher(textInput));
        textInput.setInputType(InputType.TYPE_CLASS_TEXT);

        InputFilter lengthFilter = new InputFilter.LengthFilter(10);

        // Only letters and digits are accepted
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole inserted chunk as soon as any character is not a
                // letter or digit, while null keeps the input as typed. For example, pasting
                // "AB-12" inserts nothing, and "AB12" is inserted whole.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };

        // Filters run in array order. The character check runs first, then the 10-character cap
        // trims whatever remains.
        textInput.setFilters(new InputFilter[]{ filter, lengthFilter});


        new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.plate_number))
                .setMessage(context.getResources().getString(R.string.please_enter_another_license_plate_to_search_for_dot_dot_dot))
                .setView(textInput)
                .setPositiveButton(context.getResources().getString(R.string.done), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        String value = textInput.getText().toString();

                        DeviceHelper.hideKeyboard(context);
                        callback.inputValue(value);

                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        callback.canceled();
                        DeviceHelper.hideKeyboard(context);
                    }

                }).show();

        // A delay of 100 ms gives the dialog time to attach its window before the keyboard is
        // requested for the field. The Handler posts to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                DeviceHelper.showKeyboardForView(context, textInput);

            }

        }, 100);
    }

    /**
     * Used by two-button dialogs. positiveTapped and negativeTapped each match one button.
     */
    public interface TwoButtonCallback {
        void positiveTapped();
        void negativeTapped();
    }

    /**
     * Used by single-action dialogs and reports the confirming tap.
     */
    public interface OneButtonCallback {
        void positiveTapped();
    }



    //Other Helper Dialogs

    public static void ShowVersionUpdate(final Context context) {
        // The update prompt cannot be dismissed with back, because setCancelable is false. "Update
        // now" opens the store page for this package and cancels the dialog. "Later" is added only
        // when TFConfig's forceUpgrade is false, so a forced upgrade leaves updating as the only
        // button. Any exception is printed and no dialog appears.
        try {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);


            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

                String appName = (String) context.getPackageManager().getApplicationLabel(applicationInfo);
            } catch (final PackageManager.NameNotFoundException e) {

            }

            builder.setTitle("Get the new WinIt app!");

            builder.setMessage("We have released a new version with major fixes and improvements. Please click here to update the app.")
                    .setCancelable(false)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(context.getResources().getString(R.string.update_now),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is
                                    // started from the application context instead of an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    WinItApplication.getContext().startActivity(intent);
                                    dialog.cancel();
                                }
                            }
                    );

            if (!TFConfig.sharedInstance().forceUpgrade) {
                builder.setNegativeButton("Later", null);
            }

            android.app.AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inflates view_referral_sent and wires its dismiss button after the dialog is shown. A tap
     * dismisses the dialog first and then calls positiveTapped, which requires a non-null callback
     * here.
     */
    public static void ShowReferralSentDialog(final Activity activity, final OneButtonCallback callback) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.view_referral_sent, null);

        Button dismissButton = (Button) dialogLayout.findViewById(R.id.dismissButton);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogLayout)
                .show();

        // The debounced listener keeps a quick double tap from dismissing and calling back twice.
        dismissButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.dismiss();
                callback.positiveTapped();
            }
        });

    }


    public static void ShowLoginIssueResolveDialog(final Context activity, final LoginIssueResolveDialogCallback callback) {


        String[] list = {activity.getString(R.string.password_reset), activity.getString(R.string.contact_support)};
        // The context is cast to Activity for ShowList, so it must actually be an Activity or a
        // ClassCastException is thrown. A null title is passed.
        AlertHelper.ShowList((Activity) activity, null, list, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the password-reset entry and index 1 the contact-support entry, in
                // the order of list. Cancel calls neither method.
                switch (which) {
                    case 0:
                        if (callback != null) {
                            callback.resetPassword();
                        }
                        break;
                    case 1:
                        if (callback != null) {
                            callback.supportEmail();
                        }

                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * Receives the choice made in the login-help list.
     */
    public interface LoginIssueResolveDialogCallback {
        void resetPassword();
        void supportEmail();
    }

    /**
     * Inflates view_change_password with two password fields and Cancel and Update buttons. The
     * new password is saved only through Update.
     */
    public static void ShowChangePasswordDialog(final Activity activity, final ChangePasswordCallback callback) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.view_change_password, null);

        EditText password1 = (EditText) dialogLayout.findViewById(R.id.password1);
        EditText password2 = (EditText) dialogLayout.findViewById(R.id.password2);

        Button cancelButton = (Button) dialogLayout.findViewById(R.id.cancelButton);
        Button updateButton = (Button) dialogLayout.findViewById(R.id.updateButton);

        // Update starts disabled and is re-checked after every edit to either field.
        updateButton.setEnabled(false);

        password1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (password1.getText().toString().equals(password2)) {
                    if (password1.length() > 4) {

                    }
                }
                // Update is enabled only when both fields hold identical text longer than four
                // characters. For example, "abcde" in both enables it, while "abcd" in both, or
                // "abcde" and "abcdf", leaves it disabled.
                updateButton.setEnabled(password1.getText().toString().equals(password2.getText().toString()) && password1.length() > 4);
            }
        });

        password2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same check runs here so that editing the confirmation field also updates the
                // button.
                updateButton.setEnabled(password1.getText().toString().equals(password2.getText().toString()) && password1.length() > 4);
            }
        });

        // The dialog is shown before the button listeners are attached, because those listeners
        // capture it in order to dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogLayout)
                .show();

        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.dismiss();
            }
        });

        updateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Sets the password on the current user and also sends it under "password" through
                // updateObject. The dialog closes only when that network call completes, and the
                // callback gets its success flag whatever the outcome.
                TFUser.currentUser().setPassword(password1.getText().toString());
                Map<String, Object> map = new HashMap();
                map.put("password", password1.getText().toString());
                TFUser.currentUser().updateObject(map, new NetworkManager.SaveNetworkCallback() {
                    @Override
                    public void done(boolean success, ParseObject object) {
                        callback.isSuccess(success);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Reports whether the password update request succeeded.
     */
    public interface ChangePasswordCallback {
        void isSuccess(boolean success);
    }


    /**
     * Lists the plate numbers of the user's enabled plates. The tapped index picks the TFUserPlate
     * at the same position, since the array is built in list order. With a null or empty list no
     * dialog is shown and the callback never fires.
     */
    public static void showUserPlates(final BaseActivity activity, final UserPlatesCallback callback) {
        final List<TFUserPlate> userPlates = TFUserPlate.getUserEnabledPlates();

        if (userPlates != null && !userPlates.isEmpty()) {
            List<String> plateNumbers = new ArrayList<>();

            for (TFUserPlate plate : userPlates) {
                plateNumbers.add(plate.getPlateNumber());
            }

            String[] plates = plateNumbers.toArray(new String[plateNumbers.size()]);

            ShowList (activity, "Select plate", plates, true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                        callback.selectedPlate(userPlates.get(which));
                }
            });
        }
    }

    /**
     * Receives the plate object chosen from the list.
     */
    public interface UserPlatesCallback {
        void selectedPlate(TFUserPlate plate);
    }

    /**
     * Receives the state text chosen in showStatePicker.
     */
    public interface StatePickerCallback {
        void StatePickerDone(String state);
    }

    public static void showStatePicker(final Activity activity, final StatePickerCallback callback) {
        final String[] stateList = activity.getResources().getStringArray(R.array.state_options);

        AlertHelper.ShowList(activity, activity.getResources().getString(R.string.select_state_colon), stateList, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the text before the first space is reported. For example, an entry "AB Xyz"
                // yields "AB", and an entry without spaces is returned whole.
                String state = stateList[which].split(" ")[0];
                callback.StatePickerDone(state);
            }
        });
    }

    public static void showShareIfNeeded(final Activity activity) {

        // Returns without showing anything unless TFParseUtils.shouldShowRateUs allows it.
        if (!TFParseUtils.shouldShowRateUs(activity)) {
            return;
        }

        Settings.setShowRateUs(activity, true);

        // Calls Settings.setShowRateUs(activity, true) before the list is shown, and the list has
        // no Cancel button.
        ShowList(activity, "Please take a moment to rate our app on Google Play", new String[]{"Rate Us", "Send feedback", "Ask me later"} , false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Index 0 calls ShareHelper.rateInGooglePlay. Index 1 calls
                // MailUtils.sendSupportEmail with the help address string. "Ask me later" at index
                // 2 matches no case and only closes the list.
                switch (which) {
                    case 0:
                        ShareHelper.rateInGooglePlay(activity);
                        break;
                    case 1:
                        MailUtils.sendSupportEmail(activity, activity.getString(R.string.help_email_address));
                        break;
                }
            }
        });
    }
}
