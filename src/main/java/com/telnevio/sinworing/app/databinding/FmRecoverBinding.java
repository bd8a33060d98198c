/*
 * Binds the views of the fm_recover layout to typed fields so callers can reach them without doing
 * their own lookups. Both inflate overloads inflate that layout and end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up the required children by ID
 * in a fixed order and calls the private constructor only after all of them are found, so a
 * finished binding never holds a null field. The first absent view stops the lookup and raises a
 * NullPointerException that names it.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.healther_card.CenterRecyclerView;
import com.telnevio.sinworing.app.sinwocomp.tabrecycler.TabChartRecyclerView;

/**
 * 恢复页面
 */
public final class FmRecoverBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final TabChartRecyclerView descRv;
    @NonNull
    public final LinearLayout llChart;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final CenterRecyclerView tabRv;
    @NonNull
    public final View viewBar;
    @NonNull
    public final ViewPager2 vp;

    private FmRecoverBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
                             @NonNull ConstraintLayout clTop, @NonNull TabChartRecyclerView descRv,
                             @NonNull LinearLayout llChart, @NonNull RelativeLayout rlRoot,
                             @NonNull CenterRecyclerView tabRv, @NonNull View viewBar, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clTop = clTop;
        this.descRv = descRv;
        this.llChart = llChart;
        this.rlRoot = rlRoot;
        this.tabRv = tabRv;
        this.viewBar = viewBar;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmRecoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is non-null, passing it with attachToRoot false lets the inflater give the
        // root layout parameters of the parent's type, while the attach step below stays under
        // this method's control.
        View root = inflater.inflate(R.layout.fm_recover, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent; the
            // one-argument overload never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmRecoverBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block to report its ID.
        int id;
        missingId:
        {
            id = R.id.appBarLayout;
            // The view's class is inferred from this assignment, so a child that carries this ID
            // but has another class throws ClassCastException instead of yielding null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Checks run in field order, so only the first gap is reported: with appBarLayout
            // found and clTop absent, the break leaves id at R.id.clTop even if vp is missing as
            // well.
            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.descRv;
            TabChartRecyclerView descRv = ViewBindings.findChildViewById(rootView, id);
            if (descRv == null) {
                break missingId;
            }

            id = R.id.llChart;
            LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
            if (llChart == null) {
                break missingId;
            }

            // Taken by cast, not by lookup, because findChildViewById searches only the root's
            // children; rlRoot is therefore the same object as rootView, and a root of another
            // class throws ClassCastException here.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tab_rv;
            CenterRecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
            if (tabRv == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new FmRecoverBinding((RelativeLayout) rootView, appBarLayout, clTop, descRv, llChart,
                    rlRoot, tabRv, viewBar, vp);
        }
        // The message carries the full resource name, e.g. "Missing required view with ID:
        // com.telnevio.sinworing.app:id/vp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
