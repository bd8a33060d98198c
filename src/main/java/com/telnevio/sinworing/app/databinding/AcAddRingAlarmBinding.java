/*
 * Connects the ring alarm layout to typed view references. inflate creates the layout from its
 * resource and passes the root to bind, which looks up each required child by ID and builds an
 * instance only if every one is found. The fields are final and set once in the private
 * constructor, so a binding never changes which views it points to. Callers reach the pickers, the
 * name and repeat rows and the delete button through the public fields, and they get the top view
 * from getRoot.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravan.picker.StringPicker;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class AcAddRingAlarmBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts the passed view to ConstraintLayout, so handing it a
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDeleteAlarm;

    @NonNull
    public final RoundConstraintLayout clAlarmName;

    @NonNull
    public final RoundConstraintLayout clAlarmRepeat;

    @NonNull
    public final ConstraintLayout clPick;

    @NonNull
    public final StringPicker hour;

    @NonNull
    public final ImageView ivRepeatSelect;

    @NonNull
    public final StringPicker min;

    @NonNull
    public final StringPicker pickType;

    @NonNull
    public final AppCompatTextView tvAlarmName;

    @NonNull
    public final AppCompatTextView tvRepeatType;

    /**
     * Private so instances come only from bind, after every child lookup has returned non-null.
     */
    private AcAddRingAlarmBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnDeleteAlarm, @NonNull RoundConstraintLayout clAlarmName,
            @NonNull RoundConstraintLayout clAlarmRepeat, @NonNull ConstraintLayout clPick,
            @NonNull StringPicker hour, @NonNull ImageView ivRepeatSelect, @NonNull StringPicker min,
            @NonNull StringPicker pickType, @NonNull AppCompatTextView tvAlarmName,
            @NonNull AppCompatTextView tvRepeatType) {
        this.rootView = rootView;
        this.btnDeleteAlarm = btnDeleteAlarm;
        this.clAlarmName = clAlarmName;
        this.clAlarmRepeat = clAlarmRepeat;
        this.clPick = clPick;
        this.hour = hour;
        this.ivRepeatSelect = ivRepeatSelect;
        this.min = min;
        this.pickType = pickType;
        this.tvAlarmName = tvAlarmName;
        this.tvRepeatType = tvRepeatType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static AcAddRingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAddRingAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when attachToParent is true: the parent only supplies
        // layout params, and the addView below attaches the root. With attachToParent true and a
        // null parent, that addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ac_add_ring_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAddRingAlarmBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the ID of the first
        // child not found.
        int id;
        // Any failed lookup breaks past the return into the error path; reaching the return means
        // all ten children were found.
        missingId: {
            id = R.id.btn_delete_alarm;
            // Returns null when no view below rootView has this ID; a found view of a different
            // class fails the cast here instead of breaking.
            AppCompatButton btnDeleteAlarm = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteAlarm == null) {
                break missingId;
            }

            id = R.id.cl_alarm_name;
            RoundConstraintLayout clAlarmName = ViewBindings.findChildViewById(rootView, id);
            if (clAlarmName == null) {
                break missingId;
            }

            id = R.id.cl_alarm_repeat;
            RoundConstraintLayout clAlarmRepeat = ViewBindings.findChildViewById(rootView, id);
            if (clAlarmRepeat == null) {
                break missingId;
            }

            id = R.id.cl_pick;
            ConstraintLayout clPick = ViewBindings.findChildViewById(rootView, id);
            if (clPick == null) {
                break missingId;
            }

            id = R.id.hour;
            StringPicker hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.iv_repeat_select;
            ImageView ivRepeatSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivRepeatSelect == null) {
                break missingId;
            }

            id = R.id.min;
            StringPicker min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.pick_type;
            StringPicker pickType = ViewBindings.findChildViewById(rootView, id);
            if (pickType == null) {
                break missingId;
            }

            id = R.id.tv_alarm_name;
            AppCompatTextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmName == null) {
                break missingId;
            }

            id = R.id.tv_repeat_type;
            AppCompatTextView tvRepeatType = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeatType == null) {
                break missingId;
            }

            return new AcAddRingAlarmBinding((ConstraintLayout) rootView, btnDeleteAlarm,
                    clAlarmName, clAlarmRepeat, clPick, hour, ivRepeatSelect, min, pickType,
                    tvAlarmName, tvRepeatType);
        }
        // Converts the numeric ID to its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
