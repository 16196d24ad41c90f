/*
 * EditText subclass that adds nothing. Only the attribute constructor exists, so it is meant to be
 * inflated from layouts.
 */
package com.prilalio.wifibox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextView extends EditText {

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
