/*
 * Binds the app_bar_view layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind finds four child views by ID and treats the root itself as the container. It returns
 * a binding only when every view is found, and otherwise throws with the name of the first missing
 * ID.
 */
package com.android.template.app.lib_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.template.app.lib_mvvm.R;

public final class AppBarViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView leftView;
    public final ConstraintLayout layoutContainer;
    public final ImageView rightView;
    public final AppCompatTextView rightTextView;
    public final TextView titleTextView;

    private AppBarViewBinding(ConstraintLayout rootView, ImageView leftView, ImageView rightView, ConstraintLayout layoutContainer, AppCompatTextView rightTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.layoutContainer = layoutContainer;
        this.rightTextView = rightTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy.
     */
    public static AppBarViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.app_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AppBarViewBinding bind(View rootView) {
        // id always holds the last ID looked up, so when a lookup returns null, the error message
        // names that view. The checks run in order: left_view, right_view, tv_right, tvTitle.
        int id = R.id.left_view;
        ImageView leftView = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (leftView != null) {
            id = R.id.right_view;
            ImageView rightView = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (rightView != null) {
                // The root is cast rather than looked up, so a root that is not a ConstraintLayout
                // throws ClassCastException, whatever its children.
                ConstraintLayout layoutContainer = (ConstraintLayout)rootView;
                id = R.id.tv_right;
                AppCompatTextView rightTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (rightTextView != null) {
                    id = R.id.tvTitle;
                    TextView titleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (titleTextView != null) {
                        return new AppBarViewBinding((ConstraintLayout)rootView, leftView, rightView, layoutContainer, rightTextView, titleTextView);
                    }
                }
            }
        }

        // The message uses the full resource name of the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
