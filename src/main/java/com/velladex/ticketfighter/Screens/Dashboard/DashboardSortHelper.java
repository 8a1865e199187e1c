/*
 * Holds the dashboard's sort choice, saved as the SupportType ordinal in Prefs under
 * "DashboardSortKey" and restored when a helper is constructed. setupSheet wires the bottom
 * sheet's five option views to one shared click listener, tags each with its SupportType, sets its
 * label and marks the saved choice with black text and a visible checkmark. A tap collapses the
 * sheet, saves the tapped type, relabels the current sort button and tells the listener.
 * setupSheet must run before any tap, because the click handler uses the sheet behavior and the
 * button it stores.
 */
package com.velladex.ticketfighter.Screens.Dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.WinItApplication;
import com.velladex.ticketfighter.views.WinItTextView;

public class DashboardSortHelper {
    /**
     * Each constant's toString is its on-screen label. The ordinal is what gets saved, so
     * reordering or inserting constants changes which option a stored value restores; for example,
     * Status is stored as 2.
     */
    public enum SupportType {
        DateRecentFirst("Date - Recent first"),
        DateOldestFirst("Date - Oldest first"),
        Status("Status"),
        AmountLowToHight("Amount - Low to high"),
        AmountHighToLow("Amount - High to low");

        private final String text;

        SupportType(String s) {
            text = s;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private static String DashboardSortKey = "DashboardSortKey";
    private Button currentSortButton;
    /**
     * Read once, when the helper is created; the default is ordinal 0, DateRecentFirst. A stored
     * number outside 0–4 makes the array lookup throw.
     */
    private SupportType currentSortType = SupportType.values()[Prefs.getInt(DashboardSortKey, SupportType.DateRecentFirst.ordinal())];
    private BottomSheetBehavior sortSheetBehavior;
    private DashboardSortHelperListener listener;

    public DashboardSortHelper(DashboardSortHelperListener listener) {
        this.listener = listener;
    }

    /**
     * One listener serves all five options; the tapped option is known only from the SupportType
     * tag set in setupSheet.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The sheet is collapsed first, before the new choice is applied.
            sortSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            SupportType sortType = (SupportType) view.getTag();
            setCurrentSortType(sortType);
            // Colors and checkmarks are not touched here; they change only when setupSheet runs
            // again.
            currentSortButton.setText(sortType.toString());
            if (listener != null) listener.sortTypeChanged(sortType);
        }
    };

    /**
     * Saves the choice so the next helper starts with it; it does not notify the listener.
     */
    public void setCurrentSortType(SupportType currentSortType) {
        this.currentSortType = currentSortType;
        Prefs.putInt(DashboardSortKey, currentSortType.ordinal());
    }

    /**
     * Stores the sheet behavior and button the click handler needs, then reflects currentSortType
     * in the sheet's colors and checkmarks.
     */
    public void setupSheet(LinearLayout sheet, Button currentSortButton, BottomSheetBehavior sortSheetBehavior) {
        this.sortSheetBehavior = sortSheetBehavior;
        this.currentSortButton = currentSortButton;
        WinItTextView sortDateRecentFirst = (WinItTextView) sheet.findViewById(R.id.sortDateRecentFirst);
        AppCompatImageView sortDateRecentFirstCheckmark = (AppCompatImageView) sheet.findViewById(R.id.sortDateRecentFirstCheckmark);

        WinItTextView sortDateOldestFirst = (WinItTextView) sheet.findViewById(R.id.sortDateOldestFirst);
        AppCompatImageView sortDateOldestFirstCheckmark = (AppCompatImageView) sheet.findViewById(R.id.sortDateOldestFirstCheckmark);
        WinItTextView sortStatus = (WinItTextView) sheet.findViewById(R.id.sortStatus);
        AppCompatImageView sortStatusCheckmark = (AppCompatImageView) sheet.findViewById(R.id.sortStatusCheckmark);
        WinItTextView sortAmountLowToHigh = (WinItTextView) sheet.findViewById(R.id.sortAmountLowToHigh);
        AppCompatImageView sortAmountLowToHighCheckmark = (AppCompatImageView) sheet.findViewById(R.id.sortAmountLowToHighCheckmark);
        WinItTextView sortAmountHighToLow = (WinItTextView) sheet.findViewById(R.id.sortAmountHighToLow);
        AppCompatImageView sortAmountHighToLowCheckmark = (AppCompatImageView) sheet.findViewById(R.id.sortAmountHighToLowCheckmark);

        sortDateRecentFirst.setOnClickListener(onClickListener);
        sortDateOldestFirst.setOnClickListener(onClickListener);
        sortStatus.setOnClickListener(onClickListener);
        sortAmountLowToHigh.setOnClickListener(onClickListener);
        sortAmountHighToLow.setOnClickListener(onClickListener);

        // These tags are how the shared click listener tells the options apart.
        sortDateRecentFirst.setTag(SupportType.DateRecentFirst);
        sortDateOldestFirst.setTag(SupportType.DateOldestFirst);
        sortStatus.setTag(SupportType.Status);
        sortAmountLowToHigh.setTag(SupportType.AmountLowToHight);
        sortAmountHighToLow.setTag(SupportType.AmountHighToLow);

        sortDateRecentFirst.setText(SupportType.DateRecentFirst.toString());
        sortDateOldestFirst.setText(SupportType.DateOldestFirst.toString());
        sortStatus.setText(SupportType.Status.toString());
        sortAmountLowToHigh.setText(SupportType.AmountLowToHight.toString());
        sortAmountHighToLow.setText(SupportType.AmountHighToLow.toString());

        // Colors are read through the application context: black marks the selected option,
        // gray_text the rest.
        int selectedColor = WinItApplication.getContext().getResources().getColor(R.color.black);
        int unselectedColor = WinItApplication.getContext().getResources().getColor(R.color.gray_text);

        sortDateRecentFirst.setTextColor(currentSortType == SupportType.DateRecentFirst ? selectedColor : unselectedColor);
        sortDateOldestFirst.setTextColor(currentSortType == SupportType.DateOldestFirst ? selectedColor : unselectedColor);
        sortStatus.setTextColor(currentSortType == SupportType.Status ? selectedColor : unselectedColor);
        sortAmountLowToHigh.setTextColor(currentSortType == SupportType.AmountLowToHight ? selectedColor : unselectedColor);
        sortAmountHighToLow.setTextColor(currentSortType == SupportType.AmountHighToLow ? selectedColor : unselectedColor);

        // Exactly one checkmark is visible, because currentSortType always equals one of the five
        // constants.
        sortDateRecentFirstCheckmark.setVisibility(currentSortType == SupportType.DateRecentFirst ? View.VISIBLE : View.GONE);
        sortDateOldestFirstCheckmark.setVisibility(currentSortType == SupportType.DateOldestFirst ? View.VISIBLE : View.GONE);
        sortStatusCheckmark.setVisibility(currentSortType == SupportType.Status ? View.VISIBLE : View.GONE);
        sortAmountLowToHighCheckmark.setVisibility(currentSortType == SupportType.AmountLowToHight ? View.VISIBLE : View.GONE);
        sortAmountHighToLowCheckmark.setVisibility(currentSortType == SupportType.AmountHighToLow ? View.VISIBLE : View.GONE);
    }

    public SupportType getCurrentSortType() {
        return currentSortType;
    }

    /**
     * Receives each type chosen from the sheet, after it has already been saved.
     */
    interface DashboardSortHelperListener {
        void sortTypeChanged(SupportType sortType);
    }
}
