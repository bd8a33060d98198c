/*
 * Binds the debug configuration layout. inflate creates it from the layout resource and hands the
 * root to bind, which finds the two switches and two text views by ID in a fixed order. bind
 * returns a binding only when all four exist. A missing child stops the search at the first gap
 * and ends in a NullPointerException naming that ID, so callers never see a half-filled binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.SwitchButtonView;
import com.telnevio.sinworing.app.R;

public final class AcAppDebugConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchButtonView logSwitch;

    @NonNull
    public final TextView tempFilter;

    @NonNull
    public final SwitchButtonView tempFilterSwitch;

    @NonNull
    public final TextView tvLog;

    private AcAppDebugConfigBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchButtonView logSwitch, @NonNull TextView tempFilter,
            @NonNull SwitchButtonView tempFilterSwitch, @NonNull TextView tvLog) {
        this.rootView = rootView;
        this.logSwitch = logSwitch;
        this.tempFilter = tempFilter;
        this.tempFilterSwitch = tempFilterSwitch;
        this.tvLog = tvLog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAppDebugConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAppDebugConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; the parent, if given, only provides layout params, and addView
        // attaches the root on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_app_debug_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAppDebugConfigBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and each sets id first, so the break path reports the first
        // missing child, not all of them.
        missingId: {
            id = R.id.logSwitch;
            SwitchButtonView logSwitch = ViewBindings.findChildViewById(rootView, id);
            if (logSwitch == null) {
                break missingId;
            }

            id = R.id.temp_filter;
            TextView tempFilter = ViewBindings.findChildViewById(rootView, id);
            if (tempFilter == null) {
                break missingId;
            }

            id = R.id.temp_filter_switch;
            SwitchButtonView tempFilterSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tempFilterSwitch == null) {
                break missingId;
            }

            id = R.id.tvLog;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, the type getRoot returns; a layout with another
            // root type fails here.
            return new AcAppDebugConfigBinding((LinearLayout) rootView, logSwitch, tempFilter,
                    tempFilterSwitch, tvLog);
        }
        // Reached only through a break; the message carries the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
