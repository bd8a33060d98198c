/*
 * Binds the log_file_act layout: inflate builds the view tree and bind resolves the AppTitleView
 * and the ViewPager2 by ID. The returned binding's getRoot is the ConstraintLayout at the top of
 * the tree. bind throws rather than return a partly filled binding, so every public field is
 * non-null afterwards.
 */
package com.brinobex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brinobex.product.R;
import com.brinobex.product.view.AppTitleView;

public final class LogFileActBinding implements ViewBinding {
    public final AppTitleView appTitle;
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    private LogFileActBinding(ConstraintLayout rootView2, AppTitleView appTitle2, ViewPager2 viewPager2) {
        this.rootView = rootView2;
        this.appTitle = appTitle2;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LogFileActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload passes a null parent, which works because attachToParent is then
     * false. A true flag with a null parent fails at addView.
     */
    public static LogFileActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.log_file_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in order, app_title then view_pager. i records the current ID so the
     * message names whichever one is absent.
     */
    public static LogFileActBinding bind(View rootView2) {
        int i = R.id.app_title;
        AppTitleView appTitle2 = (AppTitleView) rootView2.findViewById(i);
        if (appTitle2 != null) {
            i = R.id.view_pager;
            ViewPager2 viewPager2 = (ViewPager2) rootView2.findViewById(i);
            if (viewPager2 != null) {
                return new LogFileActBinding((ConstraintLayout) rootView2, appTitle2, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
