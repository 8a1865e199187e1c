/*
 * Backs the plate list with its own userPlatesList and a position-to-checked map instead of
 * ArrayAdapter's internal list, overriding getCount and getItem to read them. refresh replaces the
 * contents with enabled or archived plates, pre-checks rows whose plate has auto-dispute on,
 * redraws, and calls the callback before returning. getView reuses rows through a ViewHolder and
 * shows either a checkbox or an arrow, depending on allowEditing, which is fixed at construction.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velladex.ticketfighter.General.ViewUtils;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserPlatesAdapter extends ArrayAdapter<TFUserPlate> {

    private final Context context;
    private int viewResourceID;

    private boolean allowEditing = false;
    /**
     * Keys are row positions, and stored values are only ever true, so a missing key means
     * unchecked. Positions lose their meaning when the list changes, which is why refresh clears
     * this map.
     */
    private HashMap<Integer, Boolean> selectionList = new HashMap<Integer, Boolean>();

    public UserPlatesAdapter(Context context, int viewResourceID, boolean allowEditing){
        super(context, viewResourceID);

        this.context = context;
        this.viewResourceID = viewResourceID;
        this.allowEditing = allowEditing;
    }

    private ArrayList<TFUserPlate> userPlatesList = new ArrayList<>();
    @Override
    public int getCount(){

        return userPlatesList.size();
    }

    @Override
    public View getView(int index_position, View view, ViewGroup parent){

        ViewHolder viewHolder;
        if( view == null ) {

            LayoutInflater vi;
            vi = LayoutInflater.from(context);
            view = vi.inflate(viewResourceID, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.plateNumber = (TextView) view.findViewById(R.id.plateNumber);
            viewHolder.vehicleType = (TextView) view.findViewById(R.id.vehicleType);
            viewHolder.state = (TextView) view.findViewById(R.id.state);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            viewHolder.arrowButton = (ImageButton) view.findViewById(R.id.arrowImage);

            // Set only when a row is first inflated; allowEditing never changes, so recycled rows
            // keep these settings.
            viewHolder.checkBox.setVisibility(allowEditing ? View.GONE : View.VISIBLE);
            viewHolder.arrowButton.setVisibility(allowEditing ? View.VISIBLE : View.GONE);
            // Not clickable, so a tap on the arrow is not handled by the button itself.
            viewHolder.arrowButton.setClickable(false);
            CardView cardView = (CardView)view.findViewById(R.id.cardView);
            ViewUtils.updateCardViewDimensionsForDevice(context, cardView);

            //if editing show padding
            if( allowEditing ) viewHolder.plateNumber.setPadding(60,0,0,0);

            viewHolder.index_position = index_position;
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.index_position = index_position;

        TFUserPlate plate = userPlatesList.get(index_position);

        viewHolder.plateNumber.setText(plate.getPlateNumber());
        viewHolder.vehicleType.setText(plate.getVehicleType());
        viewHolder.state.setText(plate.getState());

        // Checkbox state comes only from selectionList: position 3 mapped to true is checked, and
        // an absent position is unchecked, so a recycled row from a checked position doesn't stay
        // checked. setChecked runs only when the state differs.
        if (!allowEditing){
            if (selectionList.containsKey(index_position)){
                if(selectionList.get(index_position) != viewHolder.checkBox.isChecked()){
                    viewHolder.checkBox.setChecked(selectionList.get(index_position));
                }
            }else{
                if(viewHolder.checkBox.isChecked()){viewHolder.checkBox.setChecked(false);}
            }
        }

        return view;
    }

    @Override
    public long getItemId(int position){
        // The row id is just the position.
        return position;
    }

    /**
     * Reads the adapter's own list; a position outside it throws IndexOutOfBoundsException.
     */
    public TFUserPlate getItem(int index_position){
        return userPlatesList.get(index_position);
    }

    static class ViewHolder{
        TextView vehicleType = null;
        TextView plateNumber = null;
        TextView state = null;
        CheckBox checkBox;
        ImageButton arrowButton;

        int index_position = -1;
    }

    /**
     * Toggles the row: a present position is removed (unchecked), and an absent one is stored as
     * true.
     */
    public void checkItem(int index_position) {
        if (selectionList.containsKey(index_position)) {
            selectionList.remove(index_position);
        } else {
            selectionList.put(index_position, true);
        }
        notifyDataSetChanged();
    }

    /**
     * true marks every current position as checked; false empties the map.
     */
    public void checkAllItems(boolean flag) {
        if (flag) {
            for (int i = 0; i < userPlatesList.size(); i++) {
                selectionList.put(i, flag);
            }
        } else {
            selectionList.clear();
        }
        notifyDataSetChanged();
    }

    public ArrayList<TFUserPlate> getCheckedUserPlates(){
        // With exactly one plate, the whole internal list is returned, checked or not, and it is
        // the adapter's own list rather than a copy. Otherwise the results follow the map's
        // iteration order.
        if(userPlatesList.size() == 1){
            return userPlatesList;
        }
        ArrayList<TFUserPlate> list = new ArrayList<>();
        for (Integer index : selectionList.keySet()){
            if (selectionList.get(index)){
                list.add(userPlatesList.get(index));
            }
        }
        return list;
    }

    public interface RefreshCallback{
        public void done();
    }

    /**
     * regular picks enabled plates, and false picks archived ones. The plates are fetched
     * directly, so callback.done runs before refresh returns, and the callback must not be null.
     */
    public void refresh(boolean regular, RefreshCallback callback){
        List<TFUserPlate> userPlates;
        if( regular ) {
            userPlates = TFUserPlate.getUserEnabledPlates();
        }
        else{
            userPlates = TFUserPlate.getUserArchivedPlates();
        }

        // Both are cleared first so no selection from the previous list carries over to new
        // positions.
        selectionList.clear();
        userPlatesList.clear();

        // A null or empty result leaves the list empty, so no rows are shown.
        if(userPlates != null && !userPlates.isEmpty()) {
            userPlatesList.addAll(userPlates);
        }
        for (int i = 0; i < userPlatesList.size(); i++){
            if (userPlatesList.get(i).isAutoDispute()){
                selectionList.put(i, true);
            }
        }
        notifyDataSetChanged();

        callback.done();

    }
}
