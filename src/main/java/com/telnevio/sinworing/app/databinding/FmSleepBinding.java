/*
 * Holds typed references to the views of the fm_sleep layout, whose fields match those
 * FmRecoverBinding takes from fm_recover: a RelativeLayout root with an app bar, two custom
 * recycler views, a chart container, a bar view and a ViewPager2. inflate builds the layout and
 * delegates to bind, which also works on a root inflated elsewhere. bind resolves children by ID
 * in field order and constructs the binding only when every one exists, so no public field is
 * null; the first missing view ends the search with a NullPointerException that names it.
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
 * 睡眠
 */
public final class FmSleepBinding implements ViewBinding {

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

    private FmSleepBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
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
    public static FmSleepBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned detached and without
        // layout parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent is given only as a source of layout parameters; attaching is done separately,
        // so the flag check below decides it.
        View root = inflater.inflate(R.layout.fm_sleep, parent, false);
        if (attachToParent) {
            // parent must be non-null here; this branch runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmSleepBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block to report its ID.
        int id;
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.descRv;
            // The lookup casts to whichever class the field declares, so a view in the layout
            // under this ID that is not a TabChartRecyclerView throws ClassCastException.
            TabChartRecyclerView descRv = ViewBindings.findChildViewById(rootView, id);
            if (descRv == null) {
                break missingId;
            }

            id = R.id.llChart;
            LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
            if (llChart == null) {
                break missingId;
            }

            // rlRoot is never searched for: findChildViewById looks only below the root, so the
            // root itself is cast, which makes rlRoot and getRoot() one object; a root that is not
            // a RelativeLayout throws ClassCastException.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // The constant is R.id.tab_rv while the field is tabRv; with clTop, descRv and llChart
            // found and this view absent, id holds R.id.tab_rv at the break, so tab_rv is reported
            // even if viewBar and vp are also missing.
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

            return new FmSleepBinding((RelativeLayout) rootView, appBarLayout, clTop, descRv, llChart,
                    rlRoot, tabRv, viewBar, vp);
        }
        // The ID is turned into its full resource name for the message, e.g.
        // "com.telnevio.sinworing.app:id/tab_rv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
