/*
 * Sets up a text field for a numeric PIN. Each of the three constructors calls init only after the
 * superclass has applied the layout attributes, so the numeric password input type, four-character
 * limit and single line set there override the layout's own values.
 */
package ru.cylatra.rolf.core.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The PIN field of the passcode screens: digits only, hidden as typed, at most four of them.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final int PIN_LENGTH = 4;

    public PinEntryEditText(Context context) {
        super(context);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // This replaces the whole filter array, so any maxLength or other filter from the layout
        // is dropped.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setMaxLines(1);
    }
}
