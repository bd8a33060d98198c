/*
 * Binds the picker_string layout, whose root is itself a single TextView, so no child lookup is
 * needed. inflate builds the view and bind wraps it, storing the same TextView both as the root
 * and as textView.
 */
package com.brinobex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brinobex.product.R;

public final class PickerStringBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView textView;

    private PickerStringBinding(TextView rootView2, TextView textView2) {
        this.rootView = rootView2;
        this.textView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static PickerStringBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PickerStringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.picker_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view is rejected with a NullPointerException naming rootView. A non-null view that is
     * not a TextView fails the cast instead.
     */
    public static PickerStringBinding bind(View rootView2) {
        if (rootView2 != null) {
            TextView textView2 = (TextView) rootView2;
            return new PickerStringBinding(textView2, textView2);
        }
        throw new NullPointerException("rootView");
    }
}
