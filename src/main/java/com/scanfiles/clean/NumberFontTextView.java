package com.scanfiles.clean;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/** The text view of the big numbers (score, size), in a bold face. */
public class NumberFontTextView extends TextView {

    public NumberFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
