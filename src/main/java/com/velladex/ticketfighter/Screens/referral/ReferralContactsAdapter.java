/*
 * Feeds a list view with contacts from the contacts provider through a CursorLoader, and records
 * the emails and phone numbers the user chooses to send a referral to. Tapping an unselected row
 * queries that contact's emails and numbers and shows a pick list, while tapping a selected row
 * drops its choices. The choices live in two maps keyed by contact id, and a set of checked
 * display names drives the row checkboxes. After each change Refresh redraws the rows and reports
 * the selected and total counts to the delegate, and doSearch restarts the loader with a new name
 * filter.
 */
package com.velladex.ticketfighter.Screens.referral;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Loader;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists contacts that have a phone number and whose name contains the search term, and tracks, per
 * contact, the emails and numbers the user chose to send the referral to.
 */
public class ReferralContactsAdapter extends SimpleCursorAdapter implements
        AdapterView.OnItemClickListener {
    /**
     * Row layout resource, inflated by newView for each new row.
     */
    private int layout;
    private final LayoutInflater inflater;
    /**
     * Keyed by the contact id (Contacts._ID) as a decimal string, e.g. contact 3 is "3"; each
     * value holds the numbers chosen for that contact.
     */
    private HashMap<String, List<String>> phoneNumbers = new HashMap<>();
    /**
     * Same keying as phoneNumbers, holding chosen email addresses with the label prefix removed.
     */
    private HashMap<String, List<String>> emails = new HashMap<>();
    /**
     * Keyed by display name, not by contact id; bindView ticks a row's checkbox when its name is
     * present. Only the presence of a key is checked, never the Boolean value.
     */
    private HashMap<String, Boolean> checkedPersons = new HashMap<>();
    private Context context;
    /**
     * Receives counts after each selection change and after each load; it may be null, and every
     * call to it is guarded.
     */
    private ReferralContactsAdapterInterface delegate;
    /**
     * Placed between % wildcards as the LIKE argument in onCreateLoader, so an empty term matches
     * every non-empty name and reports searchPerformed as false.
     */
    private String searchTerm = "";

    /**
     * Identifies this adapter's loader in the activity's LoaderManager; initLoader and
     * restartLoader both use it, so they reach the same loader.
     */
    public static final int CONTACT_LOADER_ID = 78;
    private CursorLoader _cursorLoader;

    /**
     * Callbacks the host implements to show the selection and result counts.
     */
    public interface ReferralContactsAdapterInterface {
        void SelectedContactsCount(int count);

        /**
         * searchPerformed is true when the current search term is non-empty.
         */
        void TotalContactCount(int count, boolean searchPerformed);
    }

    /**
     * These prefixes label each pick-list entry as an email or a number; the dialog handler tells
     * them apart with startsWith and strips them, so the two must stay distinct.
     */
    private static String emailPrefix = "Email: ";
    private static String smsPrefix = "SMS: ";

    /**
     * Columns that SimpleCursorAdapter's default binding copies into the name text and the avatar
     * image; bindView then sets both again itself.
     */
    static String[] uiBindFrom = {ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
    static int[] uiBindTo = {R.id.nameTv, R.id.avatarIv};

    /**
     * context must be an Activity, because the constructor casts it to reach the LoaderManager.
     * The first load starts here, and c is replaced once onLoadFinished swaps in the loaded
     * cursor.
     */
    public ReferralContactsAdapter(Context context, int layout, Cursor c, ReferralContactsAdapterInterface delegate) {
        super(context,
                layout,
                c,
                uiBindFrom,
                uiBindTo);

        this.layout = layout;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.delegate = delegate;

        ((Activity) context).getLoaderManager().initLoader(CONTACT_LOADER_ID, new Bundle(), contactsLoader);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated with a null parent, so the root layout parameters of the row layout are not
        // resolved against the list.
        return inflater.inflate(layout, null);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Runs the default column-to-view binding first; the lines below then set the name and
        // avatar explicitly and the checkbox from checkedPersons.
        super.bindView(view, context, cursor);
        TextView nameTV = (TextView) view.findViewById(R.id.nameTv);
        ImageView avatarIv = (ImageView) view.findViewById(R.id.avatarIv);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        final String displayName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
        String avatarUrl = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI));

        // The checked state comes from the name set, so rows with the same display name always
        // show the same state.
        checkBox.setChecked(this.checkedPersons.containsKey(displayName));
        nameTV.setText(displayName);
        // Glide loads the photo URI into the image view asynchronously, and each bind passes the
        // current row's URI.
        Glide.with(context)
                .load(avatarUrl)
                .into(avatarIv);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        final Cursor cursor = getCursor();
        // read the name of the tapped row, not of the last bound one
        cursor.moveToPosition(position);
        final String displayName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
        // The selection maps use the contact id of this row as their key.
        String key = String.valueOf(cursor.getInt(0));
        // A row counts as selected when its id has chosen emails or chosen numbers; either map is
        // enough.
        boolean containPhoneNumbers = this.phoneNumbers.containsKey(key);
        boolean containEmails = this.emails.containsKey(key);
        // The same contact id kept as an int for the dialog callback, which runs after this method
        // returns and hands it to AddEmail or AddPhoneNumber.
        final int finalPosition = cursor.getInt(0);

        if (!containEmails && !containPhoneNumbers) {

            final List<String> contactArr = new ArrayList<>();
            // The name is marked checked before the user has picked anything from the dialog.
            checkedPersons.put(displayName, true);

            if (cursor.moveToPosition(position)) {
                int id = cursor.getInt(0);

                Cursor emailCursor = context.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[] {
                                ContactsContract.CommonDataKinds.Email.DATA
                        }, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = "
                                + id, null, null);
                Cursor phoneCursor = context.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] {
                                ContactsContract.CommonDataKinds.Phone.DATA,
                        }, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null,
                        null);

                // Emails are listed first and numbers after them, so dialog indexes follow that
                // order; for example, one email and two numbers give index 0 for the email and 1
                // and 2 for the numbers.
                if (emailCursor.moveToFirst()) {
                    do {
                        contactArr.add(emailPrefix + emailCursor.getString(0));
                    } while (emailCursor.moveToNext());
                }
                if (phoneCursor.moveToFirst()) {
                    do {
                        contactArr.add(smsPrefix + phoneCursor.getString(0));
                    } while (phoneCursor.moveToNext());
                }
                emailCursor.close();
                phoneCursor.close();
            }

            // Converted to an array for the list dialog; the click handler indexes this same
            // array, so item order matches what was shown.
            final String[] finalContactArr = contactArr.toArray(new String[contactArr.size()]);

            AlertHelper.ShowList((Activity)context,"Select preferable way to share the referral", finalContactArr, true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int itemIndex) {
                    // Shadows the outer position: this is the contact id as a string, which is the
                    // map key, not the row index.
                    String position = String.valueOf(finalPosition);
                    String contact = finalContactArr[itemIndex];
                    // The prefix chooses the map that receives the entry; for example "SMS: 555"
                    // is stored in phoneNumbers as "555" under the contact's id.
                    if (contact.startsWith(emailPrefix)) {
                        String email = contact.substring(emailPrefix.length());
                        // removePrefix is false because the prefix was already stripped just
                        // above.
                        AddEmail(position, email, finalPosition, false);
                    } else if (contact.startsWith(smsPrefix)) {
                        String phoneNumber = contact.substring(smsPrefix.length());
                        AddPhoneNumber(position, phoneNumber, finalPosition, false);
                    }
                    Refresh();
                }
            });

        } else {
            // Deselecting drops every chosen email and number of the contact at once, and unchecks
            // its name.
            this.phoneNumbers.remove(key);
            this.emails.remove(key);
            this.checkedPersons.remove(displayName);
            Refresh();
        }
    }

    /**
     * Flattens the chosen numbers of all contacts into one list; the order follows HashMap
     * iteration, not the order of selection.
     */
    public List<String> getPhoneNumbers() {
        return getItemsFromList(this.phoneNumbers);
    }

    public List<String> getEmails() {
        return getItemsFromList(this.emails);
    }

    /**
     * Redraws the rows so the checkboxes reflect checkedPersons, then reports counts. The selected
     * count counts chosen entries, not contacts: one contact with one email and two numbers chosen
     * adds 3.
     */
    private void Refresh() {
        notifyDataSetChanged();
        if (delegate != null && getCursor() != null) {
            List<String> emails = getItemsFromList(this.emails);
            List<String> phones = getItemsFromList(this.phoneNumbers);
            delegate.SelectedContactsCount(phones.size() + emails.size());
            delegate.TotalContactCount(getCursor().getCount(), !TextUtils.isEmpty(searchTerm));
        }
    }

    /**
     * Concatenates all value lists into a new list; the map itself is left unchanged.
     */
    public List<String> getItemsFromList(HashMap<String, List<String>> map) {
        List<String> result = new ArrayList<>();
        for (List<String> listValues : map.values()) {
            result.addAll(listValues);
        }
        return result;
    }

    /**
     * Appends to the list stored under position, then stores it under index; callers pass the same
     * contact id for both.
     */
    private void AddPhoneNumber(String position, String phoneNumber, int index, boolean removePrefix) {
        // Only for callers that pass the labelled form; given "SMS: 555" it keeps "555".
        if (removePrefix) {
            phoneNumber = phoneNumber.substring(smsPrefix.length());
        }

        ArrayList<String> phones;
        if (this.phoneNumbers.containsKey(position)) {
            phones = (ArrayList<String>) this.phoneNumbers.get(position);
        } else {
            phones = new ArrayList<>();
        }

        phones.add(phoneNumber);
        // The list is put back under index; when position and index name the same id, the entry is
        // the same list, now one item longer.
        this.phoneNumbers.put(String.valueOf(index), phones);
    }

    private void AddEmail(String position, String email, int index, boolean removePrefix) {
        if (removePrefix) {
            email = email.substring(emailPrefix.length());
        }

        ArrayList<String> emails;
        if (this.emails.containsKey(position)) {
            emails = (ArrayList<String>) this.emails.get(position);
        } else {
            emails = new ArrayList<>();
        }

        emails.add(email);
        this.emails.put(String.valueOf(index), emails);
    }

    /**
     * Toggle: if anything is chosen, both maps are cleared; otherwise every email and number of
     * every row is chosen. The rows are copied on the UI thread, the contact queries run off it,
     * and the results and Refresh are posted back to it.
     */
    public void SelectAll() {
        final Cursor cursor = getCursor();
        final List<Integer> ids = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        // Ids and names are copied here so that the background task works only on these copies and
        // never reads the cursor.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ids.add(cursor.getInt(0));
                names.add(cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)));
            } while (cursor.moveToNext());
        }
        final List<String> allPhones = getItemsFromList(emails);
        final List<String> allEmails = getItemsFromList(phoneNumbers);
        final HashMap<String, List<String>> foundEmails = new HashMap<>();
        final HashMap<String, List<String>> foundPhones = new HashMap<>();
        // AsyncTask.execute runs the Runnable on AsyncTask's serial background executor.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Queries run only when nothing is chosen; otherwise this step does nothing,
                    // and the UI step clears the selection.
                    if (allPhones.size() + allEmails.size() == 0) {
                            for (int id : ids) {
                                Cursor emailCursor = context.getContentResolver().query(
                                        ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[] {
                                                ContactsContract.CommonDataKinds.Email.DATA
                                        }, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + id, null, null);
                                Cursor phoneCursor = context.getContentResolver().query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] {
                                                ContactsContract.CommonDataKinds.Phone.DATA,
                                        }, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null,
                                        null);
                                final String key = String.valueOf(id);
                                ArrayList<String> emailList = new ArrayList<>();
                                ArrayList<String> phoneList = new ArrayList<>();

                                if (emailCursor.moveToFirst()) {
                                    do {
                                        emailList.add(emailCursor.getString(0));
                                    } while (emailCursor.moveToNext());
                                }

                                if (phoneCursor.moveToFirst()) {
                                    do {
                                        phoneList.add(phoneCursor.getString(0));
                                    } while (phoneCursor.moveToNext());
                                }
                                // A contact without emails or without numbers gets no entry in
                                // that map, and the selection check later treats a contact as
                                // chosen if either map holds its id.
                                if (!emailList.isEmpty()) {
                                    foundEmails.put(key, emailList);
                                }
                                if (!phoneList.isEmpty()) {
                                    foundPhones.put(key, phoneList);
                                }
                                emailCursor.close();
                                phoneCursor.close();
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Decides on the same snapshot as the background step, so both steps
                        // always take matching branches.
                        if (allPhones.size() + allEmails.size() > 0) {
                            emails.clear();
                            phoneNumbers.clear();
                            checkedPersons.clear();
                        } else {
                            emails.putAll(foundEmails);
                            phoneNumbers.putAll(foundPhones);
                            // ids and names share indexes, so names.get(i) is the display name for
                            // ids.get(i); only contacts with at least one email or number get
                            // checked.
                            for (int i = 0; i < ids.size(); i++) {
                                String key = String.valueOf(ids.get(i));
                                if (foundEmails.containsKey(key) || foundPhones.containsKey(key)) {
                                    checkedPersons.put(names.get(i), true);
                                }
                            }
                        }
                        Refresh();
                    }
                });
            }
        });
    }

    /**
     * Restarts the loader so onCreateLoader builds a new query with this term; the list changes
     * when onLoadFinished swaps in the new cursor.
     */
    public void doSearch(String searchTerm) {
        this.searchTerm = searchTerm;
        ((Activity) context).getLoaderManager().restartLoader(CONTACT_LOADER_ID, null, this.contactsLoader);

    }

    private LoaderManager.LoaderCallbacks<Cursor> contactsLoader = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {

            // _ID has to stay the first column, because onItemClick and SelectAll read the contact
            // id with getInt(0).
            final String[] projection = new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI};

            // Keeps only contacts with a non-empty name that contains the search term and at least
            // one phone number.
            String select =
                            "((" + ContactsContract.Contacts.DISPLAY_NAME + " NOTNULL) AND ("
                            + ContactsContract.Contacts.DISPLAY_NAME + "!= '' ) AND ("
                            + ContactsContract.Contacts.DISPLAY_NAME + " LIKE ? ) AND ("
                            + ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0'))";
            CursorLoader cursorLoader = new CursorLoader(ReferralContactsAdapter.this.context,
                    ContactsContract.Contacts.CONTENT_URI,
                    projection,
                    select,
                    new String[]{"%" + searchTerm + "%"},
                    null);
            _cursorLoader = cursorLoader;
            return cursorLoader;
        }

        @Override
        public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
            // swapCursor returns the old cursor without closing it; the loader owns and closes its
            // cursors.
            ReferralContactsAdapter.this.swapCursor(data);
            if (ReferralContactsAdapter.this.delegate!=null) {
                // Only the new total is sent here, not the selected count.
                delegate.TotalContactCount(ReferralContactsAdapter.this.getCursor().getCount(), !TextUtils.isEmpty(searchTerm));
            }
        }

        @Override
        public void onLoaderReset(final Loader<Cursor> loader) {
            // Drops the adapter's reference before the loader closes its cursor.
            ReferralContactsAdapter.this.swapCursor(null);
        }

    };
}
