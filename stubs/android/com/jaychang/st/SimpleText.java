// Stand-in for the SimpleText library (com.jaychang.st), which no registry serves: a
// SpannableString whose chained calls style the current selection of its text.
package com.jaychang.st;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * The selection starts as the whole text; first(String) moves it to the first occurrence of a
 * phrase (an absent phrase selects nothing). Each style call applies to the current selection.
 */
public class SimpleText extends SpannableString {
    private final Context context;
    private int selectionStart;
    private int selectionEnd;
    private int pressedColor;
    private boolean hasPressedColor;

    private SimpleText(Context context, CharSequence text) {
        super(text);
        this.context = context;
        this.selectionStart = 0;
        this.selectionEnd = text.length();
    }

    public static SimpleText create(@NonNull Context context, @NonNull String text) {
        return new SimpleText(context, text);
    }

    public SimpleText first(@NonNull String target) {
        int index = toString().indexOf(target);
        if (index < 0) {
            selectionStart = 0;
            selectionEnd = 0;
        } else {
            selectionStart = index;
            selectionEnd = index + target.length();
        }
        return this;
    }

    public SimpleText textColor(@ColorRes int colorRes) {
        return span(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)));
    }

    /**
     * The colour shown behind a link while it is pressed, for the TextView given to linkify.
     */
    public SimpleText pressedTextColor(@ColorRes int colorRes) {
        pressedColor = ContextCompat.getColor(context, colorRes);
        hasPressedColor = true;
        return this;
    }

    public SimpleText underline() {
        return span(new UnderlineSpan());
    }

    public SimpleText bold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    /**
     * Text size in dp.
     */
    public SimpleText size(int size) {
        return span(new AbsoluteSizeSpan(size, true));
    }

    /**
     * Tapping the selection opens the URL with ACTION_VIEW (once linkify was called on the
     * TextView showing this text).
     */
    public SimpleText url(@NonNull final String url) {
        return span(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (!(widget.getContext() instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                widget.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colour and underline come from textColor/underline, not from the link style.
            }
        });
    }

    /**
     * Makes the links of this text respond to taps in the given TextView.
     */
    public void linkify(@NonNull TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (hasPressedColor) {
            textView.setHighlightColor(pressedColor);
        }
    }

    private SimpleText span(Object what) {
        if (selectionEnd > selectionStart) {
            setSpan(what, selectionStart, selectionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
