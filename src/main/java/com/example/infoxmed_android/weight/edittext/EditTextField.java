/*
 * An EditText that adds no behaviour; it only passes its context and attributes on.
 */
package com.example.infoxmed_android.weight.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextField extends EditText {

    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
