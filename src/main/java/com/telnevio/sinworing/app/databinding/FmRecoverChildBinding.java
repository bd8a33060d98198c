/*
 * Binds the fm_recover_child layout, a NestedScrollView root that holds four custom child views,
 * to typed fields. inflate builds the layout and hands its root to bind. bind fetches each child
 * by ID in field order and builds the binding only when all four exist. A missing child aborts
 * with a NullPointerException that names its resource, so a returned binding has no null fields.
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
import com.telnevio.sinworing.app.sinwocomp.module_recover.RecoverConstituteView;
import com.telnevio.sinworing.app.sinwocomp.module_recover.RecoverTopView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepHrView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepHrvView;

/**
 * 恢复页面子版块
 */
public final class FmRecoverChildBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final RecoverConstituteView recoverConstitute;
    @NonNull
    public final SleepHrView recoverHr;
    @NonNull
    public final SleepHrvView recoverHrv;
    @NonNull
    public final RecoverTopView topView;

    private FmRecoverChildBinding(@NonNull NestedScrollView rootView,
                                  @NonNull RecoverConstituteView recoverConstitute,
                                  @NonNull SleepHrView recoverHr, @NonNull SleepHrvView recoverHrv,
                                  @NonNull RecoverTopView topView) {
        this.rootView = rootView;
        this.recoverConstitute = recoverConstitute;
        this.recoverHr = recoverHr;
        this.recoverHrv = recoverHrv;
        this.topView = topView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FmRecoverChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FmRecoverChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout parameters that
        // suit that parent even when the root is not added to it.
        View root = inflater.inflate(R.layout.fm_recover_child, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FmRecoverChildBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block to report its ID.
        int id;
        missingId:
        {
            id = R.id.recoverConstitute;
            // IDs such as R.id.topView are shared across layouts, but the search stays under the
            // given root; passing a root from another layout can match the same ID on a view of
            // another class and throw ClassCastException.
            RecoverConstituteView recoverConstitute = ViewBindings.findChildViewById(rootView, id);
            if (recoverConstitute == null) {
                break missingId;
            }

            id = R.id.recoverHr;
            SleepHrView recoverHr = ViewBindings.findChildViewById(rootView, id);
            if (recoverHr == null) {
                break missingId;
            }

            id = R.id.recoverHrv;
            SleepHrvView recoverHrv = ViewBindings.findChildViewById(rootView, id);
            if (recoverHrv == null) {
                break missingId;
            }

            id = R.id.topView;
            RecoverTopView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // NestedScrollView fails here with ClassCastException, not with the missing-view
            // exception.
            return new FmRecoverChildBinding((NestedScrollView) rootView, recoverConstitute,
                    recoverHr, recoverHrv, topView);
        }
        // The resource name includes package and type, e.g.
        // "com.telnevio.sinworing.app:id/topView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
