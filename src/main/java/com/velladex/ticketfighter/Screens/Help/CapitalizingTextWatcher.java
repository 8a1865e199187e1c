/*
 * Rewrites an EditText's content as the user types, either to all capitals or with each word's
 * first letter capitalized, and then puts the cursor back. Each constructor reads the system's
 * default input method once. afterTextChanged uses that result to choose where the cursor goes.
 * During the rewrite the watcher detaches itself, so its own setText does not trigger it again.
 */
package com.velladex.ticketfighter.Screens.Help;

import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.velladex.ticketfighter.WinItApplication;

public class CapitalizingTextWatcher implements TextWatcher{
    private EditText editText;
    /**
     * Set once in setup; true when the default input method id contains the lowercase text
     * swiftkey.
     */
    private boolean isSwiftKeyboard;
    private boolean allCaps;

    public CapitalizingTextWatcher(EditText editText) {
        this.editText = editText;
        this.allCaps = true;
        setup();
    }

    public CapitalizingTextWatcher(EditText editText, boolean allCaps) {
        this.editText = editText;
        this.allCaps = allCaps;
        setup();
    }

    private void setup() {

        /*
        With SwiftKey the cursor is put back at the end of the text,
        otherwise it is restored to the current selection start.
        * */
        String currentSystemIME = Settings.Secure.getString(WinItApplication.getContext().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        isSwiftKeyboard = currentSystemIME.contains("swiftkey");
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
            String typedText = editable.toString();

            if (TextUtils.isEmpty(typedText)) {
                return;
            }

            editText.removeTextChangedListener(this);

            // Read before setText, which resets the selection, so the old position can be restored
            // afterwards.
            int cursorPosition = isSwiftKeyboard ? typedText.length() : editText.getSelectionStart();

            if (allCaps) {
                // Only rewrites when some character is not yet uppercase, so input that is already
                // uppercase skips setText.
                if (!typedText.equals(typedText.toUpperCase())) {
                    editText.setText(editText.getText().toString().toUpperCase());
                }
            } else {
                String capitalizeFirstLetter = capitalizeFirstLetter(editText.getText().toString());
                editText.setText(capitalizeFirstLetter);
            }
            
            editText.setSelection(cursorPosition);

            editText.addTextChangedListener(this);
        }
        catch(Exception ex) {

        }
    }

    /**
     * Splits on single whitespace characters, skips the empty pieces and rebuilds with one space
     * after each word. For example, "ab  cd" becomes "Ab Cd ", including the trailing space.
     */
    public String capitalizeFirstLetter(String original) {
        String[] name = original.split("\\s");
        StringBuilder sb = new StringBuilder();
        for (String n : name) {
            // consecutive whitespace yields empty words
            if (n.isEmpty()) {
                continue;
            }
            n = Character.toUpperCase(n.charAt(0)) + n.substring(1) + " ";
            sb.append(n);
        }
        return sb.toString();
    }
}
