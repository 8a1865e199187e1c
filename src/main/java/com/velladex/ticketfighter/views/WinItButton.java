/*
 * Gives a button a font chosen by the integer in its WinItCustomFont attribute: 1 is semibold, 2
 * bold and 3 italic. The value 0, a missing attribute or any other value gives regular Open Sans.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.velladex.ticketfighter.R;

public class WinItButton extends AppCompatButton {

    public WinItButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.WinItCustomFont,
                0, 0);

        try {
            // Index 0 is the first attribute of the WinItCustomFont styleable. When it is absent,
            // the default 0 selects the regular font, as does a value such as 5.
            int typeIndex = a.getInteger(0, 0);

            Typeface font = null;

            switch (typeIndex){
                case 1:
                    font = ResourcesCompat.getFont(context, R.font.open_sans_semibold);
                    break;
                case 2:
                    font = ResourcesCompat.getFont(context, R.font.open_sans_bold);
                    break;
                case 3:
                    font = ResourcesCompat.getFont(context, R.font.open_sans_italic);
                    break;
                default:
                    font = ResourcesCompat.getFont(context, R.font.open_sans_regular);
                    break;
            }

            Typeface typeface = font;



            setTypeface(typeface);


        } finally {
            // Recycling in finally returns the TypedArray even if a font lookup throws.
            a.recycle();
        }

    }
}
