// Stand-in for Material's TextInputEditText: an EditText that, like AppCompatEditText, installs the emoji helper.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.future.ListenerAdapter;

/**
 * Extends the platform EditText, not AppCompatEditText as Material's class does.
 */
public class TextInputEditText extends EditText {
    public final ListenerAdapter emojiHelper = new ListenerAdapter(this);

    public TextInputEditText(Context context) {
        super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
