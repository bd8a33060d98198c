/*
 * Gives typed access to the fm_sleep_new layout: a LinearLayout root that contains thirteen
 * required views, among them a SmartRefreshLayout, two TextViews, an ImageView, a plain View and
 * eight custom sleep views. inflate inflates that layout and hands the root to bind. bind looks up
 * each child by ID in field order and passes them to the private constructor only after all
 * thirteen are found. The first missing view ends bind with a NullPointerException that names it,
 * so no public field of a built binding is null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepBreathQualityView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepHrNewView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepHrvNewView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepHypnogramView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepNapsView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepPreViewNew;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepScoreView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepTimeDetailView;

/**
 * The field names sleepHr, sleepHrv and sleepTime also appear in FmSleepChildBinding but hold
 * other classes here (SleepHrNewView, SleepHrvNewView, SleepTimeDetailView), so the two bindings
 * are not interchangeable for those fields.
 */
public final class FmSleepNewBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; it is set from bind's final cast of the root.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivCalendar;
    @NonNull
    public final SleepPreViewNew preViewNew;
    @NonNull
    public final SleepBreathQualityView sleepBreathQuality;
    @NonNull
    public final SleepHrNewView sleepHr;
    @NonNull
    public final SleepHrvNewView sleepHrv;
    @NonNull
    public final SleepHypnogramView sleepHypnogram;
    @NonNull
    public final SleepNapsView sleepNaps;
    @NonNull
    public final SleepScoreView sleepScore;
    @NonNull
    public final SleepTimeDetailView sleepTime;
    @NonNull
    public final SmartRefreshLayout smart;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitleName;
    /**
     * Declared as a plain View, so a view of any class under R.id.viewBar satisfies the lookup;
     * only its presence is checked.
     */
    @NonNull
    public final View viewBar;

    /**
     * Takes the root first and then the thirteen children in the order bind finds them; it is
     * private, so no binding exists without those lookups.
     */
    private FmSleepNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalendar,
                              @NonNull SleepPreViewNew preViewNew, @NonNull SleepBreathQualityView sleepBreathQuality,
                              @NonNull SleepHrNewView sleepHr, @NonNull SleepHrvNewView sleepHrv,
                              @NonNull SleepHypnogramView sleepHypnogram, @NonNull SleepNapsView sleepNaps,
                              @NonNull SleepScoreView sleepScore, @NonNull SleepTimeDetailView sleepTime,
                              @NonNull SmartRefreshLayout smart, @NonNull TextView tvTime,
                              @NonNull TextView tvTitleName, @NonNull View viewBar) {
        this.rootView = rootView;
        this.ivCalendar = ivCalendar;
        this.preViewNew = preViewNew;
        this.sleepBreathQuality = sleepBreathQuality;
        this.sleepHr = sleepHr;
        this.sleepHrv = sleepHrv;
        this.sleepHypnogram = sleepHypnogram;
        this.sleepNaps = sleepNaps;
        this.sleepScore = sleepScore;
        this.sleepTime = sleepTime;
        this.smart = smart;
        this.tvTime = tvTime;
        this.tvTitleName = tvTitleName;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FmSleepNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, and returns an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmSleepNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent, if any, only supplies layout parameters during inflation; attaching is left
        // to the check that follows, so the root is added at most once.
        View root = inflater.inflate(R.layout.fm_sleep_new, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmSleepNewBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block to report its ID.
        int id;
        missingId:
        {
            id = R.id.ivCalendar;
            // The inferred cast means a view with this ID whose class is not ImageView throws
            // ClassCastException instead of being treated as missing.
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.preViewNew;
            SleepPreViewNew preViewNew = ViewBindings.findChildViewById(rootView, id);
            if (preViewNew == null) {
                break missingId;
            }

            id = R.id.sleepBreathQuality;
            SleepBreathQualityView sleepBreathQuality = ViewBindings.findChildViewById(rootView, id);
            if (sleepBreathQuality == null) {
                break missingId;
            }

            // R.id.sleepHr is also looked up by FmSleepChildBinding, which expects a SleepHrView;
            // here the same ID must hold a SleepHrNewView, so one ID constant is bound to
            // different classes by different bindings, and each binding is valid only for the
            // layout it inflates.
            id = R.id.sleepHr;
            SleepHrNewView sleepHr = ViewBindings.findChildViewById(rootView, id);
            if (sleepHr == null) {
                break missingId;
            }

            id = R.id.sleepHrv;
            SleepHrvNewView sleepHrv = ViewBindings.findChildViewById(rootView, id);
            if (sleepHrv == null) {
                break missingId;
            }

            id = R.id.sleepHypnogram;
            SleepHypnogramView sleepHypnogram = ViewBindings.findChildViewById(rootView, id);
            if (sleepHypnogram == null) {
                break missingId;
            }

            id = R.id.sleepNaps;
            SleepNapsView sleepNaps = ViewBindings.findChildViewById(rootView, id);
            if (sleepNaps == null) {
                break missingId;
            }

            id = R.id.sleepScore;
            SleepScoreView sleepScore = ViewBindings.findChildViewById(rootView, id);
            if (sleepScore == null) {
                break missingId;
            }

            id = R.id.sleepTime;
            SleepTimeDetailView sleepTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepTime == null) {
                break missingId;
            }

            // With the first nine children found and smart absent, the break leaves id at
            // R.id.smart, and any later gaps in tvTime, tvTitleName or viewBar go unreported.
            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all thirteen lookups succeed, so a root of
            // another class shows up as a ClassCastException here, not as a missing view.
            return new FmSleepNewBinding((LinearLayout) rootView, ivCalendar, preViewNew,
                    sleepBreathQuality, sleepHr, sleepHrv, sleepHypnogram, sleepNaps, sleepScore, sleepTime,
                    smart, tvTime, tvTitleName, viewBar);
        }
        // The resource name gives package, type and entry, e.g.
        // "com.telnevio.sinworing.app:id/smart".
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns normally on this path; a caller that catches the NullPointerException
        // has no binding to use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
