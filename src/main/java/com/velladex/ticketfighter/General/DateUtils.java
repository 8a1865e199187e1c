/*
 * Date and time helpers: two methods open platform picker dialogs preset to the current date or
 * time and hand the user's choice to small callback interfaces, one shifts the current date back
 * by months, and three compare two Dates by their millisecond difference. The comparison methods
 * return false when either Date is null.
 */
package com.velladex.ticketfighter.General;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Shared short-style formatters in the device's default locale, created once when the class
     * loads.
     */
    public static final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    public static final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

    public static void getDate(Context context, final GetDateCallback callback){
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear follows the Calendar convention, so January arrives as 0.
                callback.dateAvailable(year, monthOfYear, dayOfMonth);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    public static void getTime(Context context, final GetTimeCallback callback){
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                callback.timeAvailable(hourOfDay, minute);
            }
        }, hour, minute, false);
        timePickerDialog.show();
    }

    public static Date getDateInThePastByMonths(int numberOfMonths) {
        Date currentDate = new Date();

        //get a past date
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        // Calendar clamps to the month's last day, e.g. 31 March minus one month gives the end of
        // February; a negative count moves the date forward.
        cal.add(Calendar.MONTH, (-1)*numberOfMonths);
        return cal.getTime();
    }

    public interface GetDateCallback{
        void dateAvailable(int year, int monthOfYear, int dayOfMonth);
    }

    public interface GetTimeCallback{
        void timeAvailable(int hourOfDay, int minute);
    }

    public static boolean daysBetween(Date date1, Date date2, int days){
        if(date1 != null && date2 != null) {
            // True only when date1 is more than days whole days after date2, e.g. a 3-day-20-hour
            // gap with days 3 truncates to 3 and gives false.
            long diff = date1.getTime() - date2.getTime();

            // Whole days between the two dates; the remainder of a day is dropped.
            if(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > days){
                return true;
            }
        }

        return false;
    }

    public static boolean isDateSmaller(Date latestDate, Date date){
        if(latestDate != null && date != null) {
            // True when date is at or after latestDate; equal times give a difference of 0 and so
            // count.
            long diff = date.getTime() - latestDate.getTime();
            return diff >= 0;
        }
        return false;
    }

    public static boolean isLassThanOneDay(Date regDate, Date date, int hours){
        if(regDate != null && date != null) {
            // A regDate earlier than date gives a negative difference, so the result is true; e.g.
            // regDate 23.5 hours after date with hours 24 truncates to 23 and also gives true.
            long diff = regDate.getTime() - date.getTime();

            // Whole hours between the two dates; the remainder of an hour is dropped.
            if(TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS) < hours){
                return true;
            }
        }
        return false;
    }

}
