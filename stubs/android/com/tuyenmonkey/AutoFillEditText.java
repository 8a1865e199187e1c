// Stand-in for the AutoFillEditText library (com.tuyenmonkey.AutoFillEditText), which no registry
// serves. The app uses it as a plain EditText.
package com.tuyenmonkey;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AutoFillEditText extends AppCompatEditText {

    public AutoFillEditText(Context context) {
        super(context);
    }

    public AutoFillEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFillEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
