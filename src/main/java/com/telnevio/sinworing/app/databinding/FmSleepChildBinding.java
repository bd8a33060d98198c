/*
 * Binds the fm_sleep_child layout, a NestedScrollView root with six custom sleep views, to typed
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind finds the
 * six children by ID in field order and calls the private constructor only if all of them are
 * present. The first child not found ends the search with a NullPointerException that names its
 * resource, so a returned binding never holds null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepConstituteView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepDetailsView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepHrView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepHrvView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepTimeView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepTopView;

/**
 * 睡眠子页面
 */
public final class FmSleepChildBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final SleepConstituteView sleepConstitute;
    @NonNull
    public final SleepDetailsView sleepDetail;
    @NonNull
    public final SleepHrView sleepHr;
    @NonNull
    public final SleepHrvView sleepHrv;
    @NonNull
    public final SleepTimeView sleepTime;
    @NonNull
    public final SleepTopView topView;

    private FmSleepChildBinding(@NonNull NestedScrollView rootView,
                                @NonNull SleepConstituteView sleepConstitute, @NonNull SleepDetailsView sleepDetail,
                                @NonNull SleepHrView sleepHr, @NonNull SleepHrvView sleepHrv,
                                @NonNull SleepTimeView sleepTime, @NonNull SleepTopView topView) {
        this.rootView = rootView;
        this.sleepConstitute = sleepConstitute;
        this.sleepDetail = sleepDetail;
        this.sleepHr = sleepHr;
        this.sleepHrv = sleepHrv;
        this.sleepTime = sleepTime;
        this.topView = topView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FmSleepChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root's layout
        // parameters come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmSleepChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with the parent but without attaching lets the inflater create layout
        // parameters that fit that parent; the separate check below does the attaching.
        View root = inflater.inflate(R.layout.fm_sleep_child, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmSleepChildBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block to report its ID.
        int id;
        missingId:
        {
            id = R.id.sleepConstitute;
            SleepConstituteView sleepConstitute = ViewBindings.findChildViewById(rootView, id);
            if (sleepConstitute == null) {
                break missingId;
            }

            id = R.id.sleepDetail;
            SleepDetailsView sleepDetail = ViewBindings.findChildViewById(rootView, id);
            if (sleepDetail == null) {
                break missingId;
            }

            id = R.id.sleepHr;
            // sleepHr and sleepHrv are typed SleepHrView and SleepHrvView here, the same classes
            // FmRecoverChildBinding binds as recoverHr and recoverHrv, each resolved under its own
            // layout's IDs.
            SleepHrView sleepHr = ViewBindings.findChildViewById(rootView, id);
            if (sleepHr == null) {
                break missingId;
            }

            id = R.id.sleepHrv;
            SleepHrvView sleepHrv = ViewBindings.findChildViewById(rootView, id);
            if (sleepHrv == null) {
                break missingId;
            }

            id = R.id.sleepTime;
            SleepTimeView sleepTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepTime == null) {
                break missingId;
            }

            // With the first five children present and topView absent, id is R.id.topView at the
            // break; any earlier absence would have been reported instead.
            id = R.id.topView;
            SleepTopView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The NestedScrollView cast runs last, so a root of another class that has all six
            // children fails here with ClassCastException rather than with the missing-view
            // exception.
            return new FmSleepChildBinding((NestedScrollView) rootView, sleepConstitute, sleepDetail,
                    sleepHr, sleepHrv, sleepTime, topView);
        }
        // The thrown message names the view by full resource name, e.g. "Missing required view
        // with ID: com.telnevio.sinworing.app:id/sleepTime".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
