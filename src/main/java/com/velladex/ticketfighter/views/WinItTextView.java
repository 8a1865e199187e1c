/*
 * An auto-fitting text view whose font comes from the WinItCustomFont integer attribute. Values 1
 * to 3 choose Open Sans semibold, bold or italic, values 4 to 7 choose Nunito regular, semibold,
 * bold or light, and any other value falls back to regular Open Sans.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.velladex.ticketfighter.R;

import me.grantland.widget.AutofitTextView;

public class WinItTextView extends AutofitTextView {

    public WinItTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.WinItCustomFont,
                0, 0);

        try {
            // Reads the same attribute as WinItButton, but this view also accepts 4 to 7. For
            // example, 6 gives Nunito bold here, while a button given 6 uses regular Open Sans.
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

                case 4:
                    font = ResourcesCompat.getFont(context, R.font.nunito_regular);
                    break;
                case 5:
                    font = ResourcesCompat.getFont(context, R.font.nunito_semibold);
                    break;
                case 6:
                    font = ResourcesCompat.getFont(context, R.font.nunito_bold);
                    break;
                case 7:
                    font = ResourcesCompat.getFont(context, R.font.nunito_light);
                    break;
                default:
                    font = ResourcesCompat.getFont(context, R.font.open_sans_regular);
                    break;
            }

            Typeface typeface = font;



            setTypeface(typeface);


        } finally {
            // The finally block recycles the TypedArray whether or not a font lookup throws.
            a.recycle();
        }

    }
}
