/*
 * An abstract View that has only the three standard constructors, each passing its arguments
 * straight to View; subclasses supply all drawing and state.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseChart extends View {
    public BaseChart(Context context) {
        super(context);
    }

    public BaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
