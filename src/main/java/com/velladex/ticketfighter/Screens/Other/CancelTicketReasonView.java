/*
 * Lazily created singleton dialog that asks why the user is cancelling a ticket fight, then closes
 * the ticket and saves the reason. show keeps the activity, ticket and listener in fields and
 * treats the three reason checkboxes as a single-choice group. Checking one unchecks the others
 * and copies its label into the comment field, or clears the field for Other; the Ticket Guardian
 * section shows only for the not-my-plate reason. Cancel closes the ticket, saves
 * cancelReasonComment with updateObject, dismisses the dialog and calls one listener method,
 * chosen by whether not-my-plate is checked.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;

import com.velladex.ticketfighter.Model.DisplayCompat;
import com.velladex.ticketfighter.Model.TicketType;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PlateDetailsActivity;
import com.velladex.ticketfighter.views.DrawableEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CancelTicketReasonView {

    private static CancelTicketReasonView mInstance;

    private AlertDialog confirmDialog;
    /**
     * Hold the arguments of the latest show call; each call overwrites them.
     */
    private Activity activity;
    private TFTicket ticket;
    private TFUserPlate userPlate;
    private CancelTicketReasonViewListener listener;

    TicketType ticketType;

    private Button ticketGuardianTextButton;

    private AppCompatCheckBox alreadyPaidCheckbox;
    private AppCompatCheckBox notMyPlateCheckbox;
    private AppCompatCheckBox otherCheckbox;

    private DrawableEditText reasonCommentTextFiled;
    private LinearLayout ticketGuardianSection;

    /**
     * Holds the current dialog's reason checkboxes, used to keep them mutually exclusive.
     */
    private ArrayList<AppCompatCheckBox> checkboxReasonControls = new ArrayList<>();


    private CancelTicketReasonView(){
    }

    public static CancelTicketReasonView getInstance() {
        if(mInstance == null)
        {
            mInstance = new CancelTicketReasonView();
        }
        return mInstance;
    }

    public void show(final Activity activity, final TFTicket ticket, CancelTicketReasonViewListener listener){
        try {
            this.activity = activity;
            this.ticket = ticket;
            this.listener = listener;

            View view = activity.getLayoutInflater().inflate(R.layout.cancel_ticket_reason_view, null);

            Button cancelFightButton = view.findViewById(R.id.cancelFightButton);
            Button dismissButton = view.findViewById(R.id.dismissButton);
            Button keepTheFightButton = view.findViewById(R.id.keepTheFightButton);
            Button ticketGuardianButton = view.findViewById(R.id.ticketGuardianTextButton);

            alreadyPaidCheckbox = view.findViewById(R.id.alreadyPaidCheckbox);
            notMyPlateCheckbox = view.findViewById(R.id.notMyPlateCheckbox);
            otherCheckbox = view.findViewById(R.id.otherCheckbox);

            reasonCommentTextFiled = view.findViewById(R.id.reasonCommentTextFiled);
            ticketGuardianSection = view.findViewById(R.id.ticketGuardianSection);

            ticketGuardianButton.setPaintFlags(ticketGuardianButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ticketGuardianButton.setText("Review ticket Guardian Preferences");
            alreadyPaidCheckbox.setText("I have already paid the ticket");
            notMyPlateCheckbox.setText("This is not my plate");
            otherCheckbox.setText("Other");
            // Hidden until the not-my-plate reason is checked.
            ticketGuardianSection.setVisibility(View.GONE);

            // The singleton reuses this list, so it is emptied first; otherwise checkboxes from
            // earlier dialogs would stay in the group and be unchecked along with the current
            // ones.
            checkboxReasonControls.clear();
            checkboxReasonControls.add(alreadyPaidCheckbox);
            checkboxReasonControls.add(notMyPlateCheckbox);
            checkboxReasonControls.add(otherCheckbox);

            for (AppCompatCheckBox control: checkboxReasonControls) {
                control.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){

                            // Other clears the field so the user types their own reason; the other
                            // reasons copy their label, such as "This is not my plate", as the
                            // comment.
                            if(buttonView == otherCheckbox){
                                reasonCommentTextFiled.setText("");
                            }else {
                                reasonCommentTextFiled.setText(buttonView.getText().toString());
                            }

                            // Unchecking the other boxes fires their own listeners with isChecked
                            // false. Example: with not-my-plate checked, checking already-paid
                            // sets the comment to its label; unchecking not-my-plate then hides
                            // the section, and the text stays because already-paid is checked.
                            // Control then returns here and hides the section again.
                            clearQuickSuggestionsExcept((AppCompatCheckBox) buttonView);

                            if(buttonView == notMyPlateCheckbox){
                                ticketGuardianSection.setVisibility(View.VISIBLE);
                            }else{
                                ticketGuardianSection.setVisibility(View.GONE);
                            }
                        }else{
                            // On uncheck, the section hides unless not-my-plate is still checked,
                            // and the comment is cleared only when no reason at all remains
                            // checked.
                            if(!notMyPlateCheckbox.isChecked()){
                                ticketGuardianSection.setVisibility(View.GONE);
                            }
                            if(!alreadyPaidCheckbox.isChecked() && !notMyPlateCheckbox.isChecked() && !otherCheckbox.isChecked()){
                                reasonCommentTextFiled.setText("");
                            }
                        }
                    }
                });
            }

            confirmDialog = new AlertDialog.Builder(activity)
                    .setView(view)
                    .create();
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            confirmDialog.show();



            ticketGuardianButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Looks up the user's own plate matching the ticket; if there is none, the tap
                    // does nothing and the dialog stays open.
                    TFUserPlate userPlate = TFUserPlate.getUserPlate(ticket.getPlateNumber());
                    if(userPlate != null){
                        confirmDialog.dismiss();
                        PlateDetailsActivity.startActivity(activity, userPlate.getPlateNumber(), null);
                    }
                }
            });

            keepTheFightButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    confirmDialog.dismiss();
                }
            });

            dismissButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    confirmDialog.dismiss();
                }
            });

            cancelFightButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {

                    if (ticket == null)
                        return;
                    // Captured so the closeTicket and update callbacks work on the same ticket
                    // object.
                    final TFTicket currentTicket = ticket;
                    ((TFTicket)ticket).closeTicket(() -> {
                        // The comment is set only when the field has text, and Other prefixes it:
                        // a typed "wrong date" becomes "Other.wrong date". With an empty field
                        // nothing is set, and the map below sends whatever value the ticket
                        // already holds.
                        if (!TextUtils.isEmpty(reasonCommentTextFiled.getText().toString())) {
                            if (otherCheckbox.isChecked()) {
                                currentTicket.setCancelReasonComment("Other." + reasonCommentTextFiled.getText().toString());
                            } else {
                                currentTicket.setCancelReasonComment(reasonCommentTextFiled.getText().toString());
                            }
                        }
                        Map<String, Object> objectsMap = new HashMap<>();
                        objectsMap.put("cancelReasonComment", currentTicket.get("cancelReasonComment"));
                        // The callback ignores isUpdateSucceeded and e, so the dialog closes and
                        // the listener is told whether or not the save worked.
                        currentTicket.updateObject(objectsMap, (isUpdateSucceeded, e) -> {
                            confirmDialog.dismiss();
                            if(listener != null){
                                // The checkbox state is read when the save completes, not when
                                // Cancel was tapped.
                                if(notMyPlateCheckbox.isChecked()){
                                    listener.CloseTicketWithReasonNotMyPlate();
                                }else {
                                    listener.CancelTicketReasonViewClosed();
                                }
                            }
                        });
                    });

                }
            });

            // Both sides are 85% of the screen, set after show() so they take effect; a 1080×1920
            // px screen gives a 918×1632 px dialog.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(confirmDialog.getWindow().getAttributes());
            lp.width = (int) (DisplayCompat.getScreenWidthInPixels(activity) * 0.85);
            lp.height = (int) (DisplayCompat.getScreenHeightInPixels(activity) * 0.85);
            confirmDialog.getWindow().setAttributes(lp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unchecks every reason box except the given one; each box that was checked fires its change
     * listener as it turns off.
     */
    private void clearQuickSuggestionsExcept(AppCompatCheckBox exception){
        for (AppCompatCheckBox control: checkboxReasonControls) {
            if(exception.equals(control)){
                continue;
            }
            control.setChecked(false);
        }
    }

    /**
     * After a completed cancel, exactly one of these is called when a listener was supplied: the
     * not-my-plate variant when that box is checked, otherwise the plain close.
     */
    public interface CancelTicketReasonViewListener {
        void CancelTicketReasonViewClosed();
        void CloseTicketWithReasonNotMyPlate();
    }
}
