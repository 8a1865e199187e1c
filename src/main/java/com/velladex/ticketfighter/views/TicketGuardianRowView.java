/*
 * Shows a single settings row for Ticket Guardian, inflating and binding its layout in the
 * attribute-set constructor and drawing its state in refreshView. In newPlateMode the row only
 * toggles the local ticketGuardianEnabled flag and reports it through ITicketGuardianRowView.
 * Otherwise it reads the user's enabled plates: with exactly one it flips that plate's
 * isAutoDispute on the server, and with any other count it opens the plates screen.
 * userInteractionEnabled is shared between refreshView, which dims the row, and the tap handler,
 * which ignores taps while it is false.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.parse.ParseObject;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.TFInternalModule;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.UserPlatesActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketGuardianRowView extends LinearLayout{
    private final Context context;
    @BindView(R.id.ticketGuardianStateImage)
    ImageButton ticketGuardianStateImage;
    @BindView(R.id.rightArrowImageView)
    ImageView rightArrowImageView;
    @BindView(R.id.title)
    TextView title;
    private View view;
    private String rowTitleText;

    /**
     * Listener for local mode; it receives the new value each time a tap toggles
     * ticketGuardianEnabled.
     */
    public interface ITicketGuardianRowView{
        void ticketGuardianStateChanged(boolean enabled);
    }
    public ITicketGuardianRowView iTicketGuardianRowView;

    //Mode set
    public boolean newPlateMode = false;//if true, manipulates local property, else editing plates remote
    public boolean ticketGuardianEnabled = true;//special property used for local mode
    public boolean userInteractionEnabled = true;


    public void setTextColor(int textColor){
        title.setTextColor(textColor);
    }



    /**
     * Only this constructor skips inflation and binding, so the child view fields are left unset.
     */
    public TicketGuardianRowView(Context context) {
        super(context);
        this.context = context;


    }

    public TicketGuardianRowView(Context context, AttributeSet attributeSet){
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
        view = inflater.inflate(R.layout.ticket_guardian_row_view, this, true);

        ButterKnife.bind(this, view);

        // Both the toggle image and the arrow start hidden; refreshView decides which one to show.
        clearView();

        return view;
    }

    @OnClick(R.id.ticketGuardianInfoButton)
    public void ticketGuardianInfoButtonTapped(){
        String title = context.getString(R.string.ticket_guardian);
        String message = context.getString(R.string.ticket_guardian_info);
        AlertHelper.ShowSuccessOneButtonMessage(context, title, message, null);
    }

    public void clearView(){
        ticketGuardianStateImage.setVisibility(GONE);
        rightArrowImageView.setVisibility(GONE);
    }

    /**
     * Call after setting the mode fields or the title. The title is replaced only when
     * rowTitleText is non-empty; otherwise the layout's own text stays.
     */
    public void refreshView(){
        if(!TextUtils.isEmpty(rowTitleText)){
            title.setText(rowTitleText);
        }

        ticketGuardianStateImage.setFocusable(false);

        // Local mode shows the toggle as selected exactly when ticketGuardianEnabled is true,
        // without reading any plates.
        if(newPlateMode){
            ticketGuardianStateImage.setSelected(ticketGuardianEnabled);
            ticketGuardianStateImage.setVisibility(VISIBLE);
        }else{
            List<TFUserPlate> userPlates = TFUserPlate.getUserEnabledPlates();
            // With exactly one enabled plate, the toggle reflects that plate's auto-dispute state.
            // A null list or any other count, including zero, shows the arrow instead.
            if(userPlates != null && userPlates.size() == 1){
                ticketGuardianStateImage.setVisibility(VISIBLE);

                if(TFUserPlate.allPlatesAutoDisputeEnabled(userPlates)){
                    ticketGuardianStateImage.setSelected(true);
                }else{
                    ticketGuardianStateImage.setSelected(false);
                }
            } else{
                rightArrowImageView.setVisibility(VISIBLE);
            }
        }

        //Disabled state
        setAlpha(userInteractionEnabled ? 1.0f : 0.4f);

    }

    @OnClick({R.id.ticketGuardianSection, R.id.ticketGuardianStateImage})
    public void ticketGuardianSectionTapped(){
        if(!userInteractionEnabled) return;

        // Local mode flips the flag, updates the toggle at once and notifies the listener if one
        // is set; nothing is saved remotely.
        if(newPlateMode) {
            ticketGuardianEnabled = !ticketGuardianEnabled;
            ticketGuardianStateImage.setSelected(ticketGuardianEnabled);
            if(iTicketGuardianRowView != null){
                iTicketGuardianRowView.ticketGuardianStateChanged(ticketGuardianEnabled);
            }
        }else {

            final List<TFUserPlate> userPlates = TFUserPlate.getUserEnabledPlates();
            userInteractionEnabled = true;
            // With one plate, the negated isAutoDispute is sent to the server and further taps are
            // ignored until the callback sets userInteractionEnabled back to true.
            if (userPlates != null && userPlates.size() == 1) {
                boolean isAutoDispute = userPlates.get(0).isAutoDispute();
                userInteractionEnabled = false;

                Map<String, Object> params = new HashMap<>();
                params.put("isAutoDispute", !isAutoDispute);

                userPlates.get(0).updateObject(params, new NetworkManager.SaveNetworkCallback() {

                    @Override
                    public void done(boolean successful, ParseObject object){
                        userInteractionEnabled = true;
                        // The local copy is flipped only on success, and refreshView then redraws
                        // from it. On failure the toggle redraws with the unchanged value.
                        if(successful) userPlates.get(0).setIsAutoDispute(!isAutoDispute);
                        refreshView();
                        if(successful) {
                            TFUser user = TFUser.currentUser();
                            // Logs one of two event strings with the user and plate object ids,
                            // chosen by the plate's new auto-dispute value.
                            if(userPlates.get(0).isAutoDispute()){
                                TFInternalModule.log(String.format("psadt-%s-%s", user.getObjectId(), userPlates.get(0).getObjectId()));
                            }else{
                                TFInternalModule.log(String.format("psadf-%s-%s", user.getObjectId(), userPlates.get(0).getObjectId()));
                            }
                        }



                    }
                });
            } else {

                // Zero, several or no plates: the tap hands off to the plates screen instead of
                // toggling here.
                UserPlatesActivity.startTicketGuardianActivity(context);

            }
        }
    }

    public void setRowTitleText(String rowTitleText) {
        this.rowTitleText = rowTitleText;
    }
}
