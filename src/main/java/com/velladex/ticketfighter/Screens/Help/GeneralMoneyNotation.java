/*
 * Formats a dollar amount in an EditText as it is edited. It adds a $ prefix to a plain number and
 * drops a lone $. Anything else is cut down to the first valid amount of up to four whole digits
 * and two decimals. The three checks run in order on the text as it was when the call began.
 * Because the watcher stays attached, each setText runs afterTextChanged again on the new text.
 */
package com.velladex.ticketfighter.Screens.Help;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeneralMoneyNotation implements TextWatcher {
    private EditText violationAmount;

    public GeneralMoneyNotation(EditText violationAmount) {
        this.violationAmount = violationAmount;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            String numberString = editable.toString();

            if (TextUtils.isEmpty(numberString)) {
                return;
            }

            //save current selection start
            int selPos = violationAmount.getSelectionStart();

            //if only the $ sign is left, remove it
            if (numberString.matches("^\\$$")) {
                violationAmount.setText(numberString.replaceAll("[\\$]", ""));
                violationAmount.setSelection(selPos);
            }

            //a plain number without $ gets the $ prefix
            if (numberString.matches("^[1-9]\\d*(\\.\\d{0,2})?$")) {
                // Moves the cursor one place further to account for the added $; for example, 12.5
                // becomes $12.5.
                violationAmount.setText("$" + numberString);
                violationAmount.setSelection(selPos + 1);
            }

            //trim invalid input to the first valid amount (up to 4 digits and 2 decimals)
            if (!numberString.matches("^(\\$)?[1-9]\\d{0,3}(\\.\\d{0,2})?$")) {
                // Example: $123456 fails the check above, find returns $1234, and that replaces
                // the text with the cursor at the end.
                Pattern mPattern = Pattern.compile("(\\$)?[1-9]\\d{0,3}(\\.\\d{0,2})?");
                Matcher matcher = mPattern.matcher(numberString);

                if (matcher.find()) {
                    matcher.group(0);
                    violationAmount.setText(matcher.group(0));
                }
                violationAmount.setSelection(violationAmount.getText().toString().length());
            }
        }
        catch(Exception ex) {

        }
    }
}
