/*
 * Builds the seek-bar dialogs of the traffic ticket flow and the helpers they use. The speed
 * dialog maps slider positions to point values. Those come from the speeding slider map of
 * WIMovingViolationStates when it has entries, or from five fixed values otherwise. The points
 * dialog lets the user pick any whole number within a given range. Both dialogs start a screen
 * timer when opened, send an analytics event when a button closes them, and report a choice
 * through their listener.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;

import com.jaychang.st.SimpleText;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.ParseUtils.WIMovingViolationStates;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TrafficTicketUtils {

    /**
     * Callbacks of the points dialog: either a picked number, or a request to enter points
     * manually.
     */
    public interface NumberOfPointDialogListener {
        void manualSubmit();

        void selectedPointsCount(String pointsCount);
    }

    /**
     * Gets the point value of the chosen speed range as text.
     */
    public interface SpeedSelectionDialogListener {
        void selectedPointsCount(String pointsCount);
    }


    /**
     * Ties each slider position 1..n to one label view and one point string through two maps keyed
     * by position, which the change listener and the confirm button read back.
     */
    public static void showTrafficTicketSpeedSelectionDialog(Activity activity,
                                                             SpeedSelectionDialogListener listener) {
        // Map from range label to points; if it is null or empty, the fixed five-step fallback is
        // used.
        HashMap<String, Integer> speedRanges = WIMovingViolationStates.getSpeeding().getSlider();
        boolean shouldShowSlider = (speedRanges != null && !speedRanges.isEmpty());

        View layout = activity.getLayoutInflater().inflate(R.layout.ticket_speed_selection_view, null);

        Button dismissButton = (Button) layout.findViewById(R.id.dismissButton);
        Button confirmBtn = (Button) layout.findViewById(R.id.confirmBtn);
        WinItTextView pointCountTv = (WinItTextView) layout.findViewById(R.id.pointCountTv);


        WinItTextView speedRange1 = (WinItTextView) layout.findViewById(R.id.speedRange1);
        WinItTextView speedRange2 = (WinItTextView) layout.findViewById(R.id.speedRange2);
        WinItTextView speedRange3 = (WinItTextView) layout.findViewById(R.id.speedRange3);
        WinItTextView speedRange4 = (WinItTextView) layout.findViewById(R.id.speedRange4);
        WinItTextView speedRange5 = (WinItTextView) layout.findViewById(R.id.speedRange5);

        BubbleSeekBar seekBar = (BubbleSeekBar) layout.findViewById(R.id.seekbar);
        LinearLayout speedRangeTextContainer = (LinearLayout) layout.findViewById(R.id.speedRangeTextContainer);

        ArrayList<WinItTextView> speedTextViews = new ArrayList<>();


        HashMap<Integer, WinItTextView> speedSelectionRanges = new HashMap<>();
        HashMap<Integer, String> pointsWithSpeedSelectionRange = new HashMap<>();

        if (shouldShowSlider) {
            speedTextViews.add(speedRange1);
            speedTextViews.add(speedRange2);
            speedTextViews.add(speedRange3);
            speedTextViews.add(speedRange4);
            speedTextViews.add(speedRange5);

            // Point values sorted in ascending order become the slider order, and each label is
            // found by reverse lookup. For example {"11-20": 4, "1-10": 2, "21+": 6} gives [2, 4,
            // 6]: position 1 shows "1-10" with points "2" and position 3 shows "21+" with "6".
            // Equal values get the same label, the first key the lookup meets.
            List<Integer> speedRangesList = new ArrayList<>(speedRanges.values());
            Collections.sort(speedRangesList);

            Integer count = speedRangesList.size();
            for (Integer idx = 0; idx < count; idx++) {
                String key = getHasMapKeyByValue(speedRanges, speedRangesList.get(idx));
                WinItTextView tv = speedTextViews.get(idx);
                tv.setText(key);
                speedSelectionRanges.put(idx + 1, tv);
                pointsWithSpeedSelectionRange.put(idx + 1, speedRangesList.get(idx).toString());
            }

            // The slider runs from 1 to count, so its progress is the position key of both maps;
            // it starts at 1 with the smallest points.
            int[] range = {1, count};

            seekBar.getConfigBuilder()
                    .thumbRadius(12)
                    .thumbRadiusOnDragging(14)
                    .min(range[0])
                    .max(range[1])
                    .build();

            seekBar.setProgress(range[0]);

            pointCountTv.setText(getPointsText(activity, speedRangesList.get(0)));
            // Label views beyond count are hidden, and the weight sum equals the visible count, so
            // the remaining labels share the row.
            for (Integer idx = count; idx < speedTextViews.size(); idx++) {
                WinItTextView textView = speedTextViews.get(idx);
                textView.setVisibility(View.GONE);
            }

            speedRangeTextContainer.setWeightSum(count);
        } else {

            // Fallback: five positions using all five labels as laid out, with points 3, 4, 6, 8
            // and 11; position 1 shows 3.
            speedSelectionRanges.put(1, speedRange1);
            speedSelectionRanges.put(2, speedRange2);
            speedSelectionRanges.put(3, speedRange3);
            speedSelectionRanges.put(4, speedRange4);
            speedSelectionRanges.put(5, speedRange5);

            pointsWithSpeedSelectionRange.put(1, "3");
            pointsWithSpeedSelectionRange.put(2, "4");
            pointsWithSpeedSelectionRange.put(3, "6");
            pointsWithSpeedSelectionRange.put(4, "8");
            pointsWithSpeedSelectionRange.put(5, "11");

            int[] range = {1, 5};

            seekBar.getConfigBuilder()
                    .thumbRadius(12)
                    .thumbRadiusOnDragging(14)
                    .min(range[0])
                    .max(range[1])
                    .build();

            seekBar.setProgress(range[0]);

            pointCountTv.setText(getPointsText(activity, 3));


        }

        // Marks position 1 as selected at the start; the other labels keep the layout colour until
        // the slider moves.
        speedRange1.setTextColor(activity.getResources().getColor(R.color.blackish_text));


        seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUserTouch) {


                // Greys every label, then darkens the one for the new position and shows its
                // points, so only one label is highlighted at a time.
                for (WinItTextView tv : speedSelectionRanges.values()) {
                    tv.setTextColor(activity.getResources().getColor(R.color.gray_text_color));
                }

                WinItTextView winItTextView = speedSelectionRanges.get(progress);
                winItTextView.setTextColor(activity.getResources().getColor(R.color.blackish_text));


                String points = pointsWithSpeedSelectionRange.get(progress);
                SimpleText simpleText = SimpleText.create(activity, "Points " + points)
                        .textColor(R.color.black_text)
                        .first(points)
                        .textColor(R.color.title_red);
                pointCountTv.setText(simpleText);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });

        // Starts timing the screen; each closing button ends it through trackScreen.
        AnalyticsService.timeScreen(activity, AnalyticsScreen.trafficSpeeding.getValue());

        final AlertDialog confirmDialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .show();

        dismissButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AnalyticsService.trackScreen(activity, AnalyticsScreen.trafficSpeeding.getValue(), null);
                confirmDialog.dismiss();

            }
        });

        confirmBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Reads the points for the slider's current position and sends them with the
                // analytics event, then dismisses before calling the listener.
                String points = pointsWithSpeedSelectionRange.get(seekBar.getProgress());
                HashMap<String, Object> analyticsData = new HashMap<>();
                analyticsData.put("points", points);
                AnalyticsService.trackScreen(activity, AnalyticsScreen.trafficSpeeding.getValue(), analyticsData);
                confirmDialog.dismiss();
                listener.selectedPointsCount(points);
            }
        });

    }

    /**
     * Builds "Points N" in black with the first occurrence of N in red, so 3 gives "Points 3" with
     * a red "3".
     */
    private static SimpleText getPointsText(Activity activity, int points) {
        String p = String.valueOf(points);
        return SimpleText.create(activity, "Points " + p)
                .textColor(R.color.black_text)
                .first(p)
                .textColor(R.color.title_red);
    }

    /**
     * range[0] and range[1] are the slider's lower and upper bounds, the starting value is the
     * lower one, and the array needs at least two entries. Confirm passes the progress as text,
     * such as "4", and adds violationName to the analytics event. The manual-entry link dismisses
     * the dialog and calls manualSubmit instead.
     */
    public static void showTrafficTicketNumberOfPointsDialog(Activity activity,
                                                             String violationName,
                                                             int[] range,
                                                             NumberOfPointDialogListener listener) {


        View layout = activity.getLayoutInflater().inflate(R.layout.ticket_points_selection_view, null);

        Button dismissButton = (Button) layout.findViewById(R.id.dismissButton);
        Button confirmBtn = (Button) layout.findViewById(R.id.confirmBtn);
        WinItTextView pointCountTv = (WinItTextView) layout.findViewById(R.id.pointCountTv);
        WinItTextView manualSubmitTv = (WinItTextView) layout.findViewById(R.id.manualSubmit);


        BubbleSeekBar seekBar = (BubbleSeekBar) layout.findViewById(R.id.seekbar);

        seekBar.getConfigBuilder()
                .thumbRadius(12)
                .thumbRadiusOnDragging(14)
                .min(range[0])
                .max(range[1])
                .build();

        seekBar.setProgress(range[0]);
        pointCountTv.setText(getPointsText(activity, range[0]));


        seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUserTouch) {
                // The label follows the slider on every change, unlike the speed dialog, where the
                // points come from a lookup map.
                pointCountTv.setText(getPointsText(activity, progress));
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });

        AnalyticsService.timeScreen(activity, AnalyticsScreen.trafficPoints.getValue());

        final AlertDialog confirmDialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .show();

        dismissButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AnalyticsService.trackScreen(activity, AnalyticsScreen.trafficPoints.getValue(), null);
                confirmDialog.dismiss();

            }
        });

        confirmBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                String points = String.valueOf(seekBar.getProgress());
                HashMap<String, Object> analyticsData = new HashMap<>();
                analyticsData.put("points", points);
                analyticsData.put("violation", violationName);
                AnalyticsService.trackScreen(activity, AnalyticsScreen.trafficPoints.getValue(), analyticsData);
                confirmDialog.dismiss();
                listener.selectedPointsCount(points);
            }
        });

        manualSubmitTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AnalyticsService.trackScreen(activity, AnalyticsScreen.trafficPoints.getValue(), null);
                confirmDialog.dismiss();
                listener.manualSubmit();
            }
        });
    }

    /**
     * Parses a conviction points text. Null or empty gives the default {1, 12}; a text with a
     * hyphen, such as "2-6", gives {2, 6}; anything else, such as "4", gives null. Parts that are
     * not whole numbers, including an empty part in "-3", make Integer.parseInt throw
     * NumberFormatException.
     */
    public static int[] getViolationHasPointsRange(String convictionPoints) {
        if (TextUtils.isEmpty(convictionPoints)) return new int[]{1, 12};
        else if (convictionPoints.length() > 1 && convictionPoints.contains("-")) {
            int[] results = new int[2];
            String[] getPointsStrings = convictionPoints.split("-");
            results[0] = Integer.parseInt(getPointsStrings[0]);
            results[1] = Integer.parseInt(getPointsStrings[1]);
            return results;
        } else return null;
    }

    /**
     * Linear reverse lookup: returns the first key, in the map's iteration order, whose value
     * equals value, or an empty string when none matches.
     */
    public static String getHasMapKeyByValue(HashMap<String, Integer> hasMap, Integer value) {
        String foundKey = "";
        ArrayList<String> keyArr = new ArrayList<>(hasMap.keySet());
        for (String key : keyArr) {
            if (hasMap.get(key).equals(value))
                return key;
        }
        return foundKey;
    }
}
