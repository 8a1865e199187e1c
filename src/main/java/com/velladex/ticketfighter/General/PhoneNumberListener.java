/*
 * Text watcher that caps a phone field's length according to its prefix; only afterTextChanged
 * acts, swapping the Editable's filters after every edit.
 */
package com.velladex.ticketfighter.General;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

public class PhoneNumberListener implements TextWatcher {

    /**
     * Each limit counts the prefix characters too, e.g. "+1" plus ten digits is 12 characters.
     */
    InputFilter lenght10Filter = new InputFilter.LengthFilter(10);
    InputFilter lenght11Filter = new InputFilter.LengthFilter(11);
    InputFilter lenght11FilterWithPlus = new InputFilter.LengthFilter(12);
    InputFilter lenght972Filter = new InputFilter.LengthFilter(12);
    InputFilter lenght972FilterWithPlus = new InputFilter.LengthFilter(13);

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // setFilters replaces every filter already on the Editable, and the new limit governs
        // later edits. Prefixes are tested in order; text without a listed prefix, including empty
        // text, gets the 10-character limit.
        if(editable.toString().startsWith("1")){
            editable.setFilters(new InputFilter[]{lenght11Filter});
        }else if(editable.toString().startsWith("+1")){
            editable.setFilters(new InputFilter[]{lenght11FilterWithPlus});
        }else if(editable.toString().startsWith("+972")){
            editable.setFilters(new InputFilter[]{lenght972FilterWithPlus});
        }else if(editable.toString().startsWith("972")){
            editable.setFilters(new InputFilter[]{lenght972Filter});
        }else{
            editable.setFilters(new InputFilter[]{lenght10Filter});
        }
    }
}
