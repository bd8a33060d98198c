/*
 * Specializes the generic wheel picker to String items; its three constructors each forward their
 * arguments unchanged to the matching superclass constructor.
 */
package com.selravan.picker;

import android.content.Context;
import android.util.AttributeSet;

public class StringPicker extends WheelPicker<String> {
    public StringPicker(Context context) {
        super(context);
    }

    public StringPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StringPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
