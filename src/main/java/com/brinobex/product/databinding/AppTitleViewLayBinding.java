/*
 * Binds the views of the app_title_view_lay layout to typed fields. inflate builds the layout's
 * view tree and hands its root to bind. bind looks up the arrow, the center text and the inner
 * ConstraintLayout by ID, and builds a binding only when all three exist. getRoot returns the
 * FrameLayout at the top of the tree, which callers attach or display.
 */
package com.brinobex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinobex.product.R;

public final class AppTitleViewLayBinding implements ViewBinding {
    public final ImageView arrowLeft;
    public final AppCompatTextView centerText;
    public final ConstraintLayout parentView;
    private final FrameLayout rootView;

    private AppTitleViewLayBinding(FrameLayout rootView2, ImageView arrowLeft2, AppCompatTextView centerText2, ConstraintLayout parentView2) {
        this.rootView = rootView2;
        this.arrowLeft = arrowLeft2;
        this.centerText = centerText2;
        this.parentView = parentView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AppTitleViewLayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToParent false, so the root still takes layout parameters
     * from parent without being added to it. Attaching is then done by addView, which needs a
     * non-null parent whenever attachToParent is true.
     */
    public static AppTitleViewLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_title_view_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i always holds the ID looked up last, so the exception names the first missing view. For
     * example, if arrow_left is found but center_text is not, the message names center_text. The
     * root is cast to FrameLayout, so any other root type fails with ClassCastException.
     */
    public static AppTitleViewLayBinding bind(View rootView2) {
        int i = R.id.arrow_left;
        ImageView arrowLeft2 = (ImageView) rootView2.findViewById(i);
        if (arrowLeft2 != null) {
            i = R.id.center_text;
            AppCompatTextView centerText2 = (AppCompatTextView) rootView2.findViewById(i);
            if (centerText2 != null) {
                i = R.id.parent_view;
                ConstraintLayout parentView2 = (ConstraintLayout) rootView2.findViewById(i);
                if (parentView2 != null) {
                    return new AppTitleViewLayBinding((FrameLayout) rootView2, arrowLeft2, centerText2, parentView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
