/*
 * Binds the settings layout to typed references for its reminder texts and switches, language and
 * unit rows, and two round text buttons. inflate creates the layout and passes the root to bind.
 * bind looks up all seventeen children by ID and, only when every lookup succeeds, passes them to
 * the private constructor in a fixed order. The first missing ID ends the search with a
 * NullPointerException naming it, so a binding is either complete or never created.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.SwitchButtonView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

/**
 * Besides the root, holds seventeen final view references into a single inflated tree; none is
 * null once construction finishes.
 */
public final class AcAppSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names follow the layout IDs: snake_case IDs such as battery_reminder become camelCase
     * fields, while IDs already in camelCase, like batterySwitch, keep their spelling. bind looks
     * each one up by its exact ID, so renaming an ID in the layout means changing it here too.
     */
    @NonNull
    public final TextView batteryReminder;

    @NonNull
    public final TextView batteryReminderDesc;

    @NonNull
    public final SwitchButtonView batterySwitch;

    /**
     * btLogout and btQuit are RoundTextView rather than Button, so code expecting a Button cannot
     * receive them.
     */
    @NonNull
    public final RoundTextView btLogout;

    @NonNull
    public final RoundTextView btQuit;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ImageView ivUnit;

    @NonNull
    public final RelativeLayout rlLanguage;

    @NonNull
    public final RelativeLayout rlUnit;

    @NonNull
    public final TextView sleepReminder;

    @NonNull
    public final TextView sleepReminderDesc;

    @NonNull
    public final SwitchButtonView sleepSwitch;

    @NonNull
    public final TextView sportReminder;

    @NonNull
    public final TextView sportReminderDesc;

    @NonNull
    public final SwitchButtonView sportSwitch;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvUnit;

    /**
     * Parameters run in alphabetical field order and must match the argument order in bind's
     * return. Several share the type TextView or SwitchButtonView, so a swapped pair would still
     * compile but bind the wrong views.
     */
    private AcAppSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView batteryReminder,
            @NonNull TextView batteryReminderDesc, @NonNull SwitchButtonView batterySwitch,
            @NonNull RoundTextView btLogout, @NonNull RoundTextView btQuit,
            @NonNull ImageView ivLanguage, @NonNull ImageView ivUnit,
            @NonNull RelativeLayout rlLanguage, @NonNull RelativeLayout rlUnit,
            @NonNull TextView sleepReminder, @NonNull TextView sleepReminderDesc,
            @NonNull SwitchButtonView sleepSwitch, @NonNull TextView sportReminder,
            @NonNull TextView sportReminderDesc, @NonNull SwitchButtonView sportSwitch,
            @NonNull TextView tvLanguage, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.batteryReminder = batteryReminder;
        this.batteryReminderDesc = batteryReminderDesc;
        this.batterySwitch = batterySwitch;
        this.btLogout = btLogout;
        this.btQuit = btQuit;
        this.ivLanguage = ivLanguage;
        this.ivUnit = ivUnit;
        this.rlLanguage = rlLanguage;
        this.rlUnit = rlUnit;
        this.sleepReminder = sleepReminder;
        this.sleepReminderDesc = sleepReminderDesc;
        this.sleepSwitch = sleepSwitch;
        this.sportReminder = sportReminder;
        this.sportReminderDesc = sportReminderDesc;
        this.sportSwitch = sportSwitch;
        this.tvLanguage = tvLanguage;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attaching.
     */
    @NonNull
    public static AcAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAppSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout's own root, not the
        // parent; addView then attaches only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_app_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAppSettingBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so the error path can name whichever child was missing first.
        int id;
        // Seventeen lookups in alphabetical field order; the first null breaks out, and the return
        // below is reached only when all succeed.
        missingId: {
            id = R.id.battery_reminder;
            TextView batteryReminder = ViewBindings.findChildViewById(rootView, id);
            if (batteryReminder == null) {
                break missingId;
            }

            id = R.id.battery_reminder_desc;
            TextView batteryReminderDesc = ViewBindings.findChildViewById(rootView, id);
            if (batteryReminderDesc == null) {
                break missingId;
            }

            id = R.id.batterySwitch;
            // A view found under this ID but of another class fails the generic cast at this
            // assignment with ClassCastException instead of breaking.
            SwitchButtonView batterySwitch = ViewBindings.findChildViewById(rootView, id);
            if (batterySwitch == null) {
                break missingId;
            }

            id = R.id.btLogout;
            RoundTextView btLogout = ViewBindings.findChildViewById(rootView, id);
            if (btLogout == null) {
                break missingId;
            }

            id = R.id.btQuit;
            RoundTextView btQuit = ViewBindings.findChildViewById(rootView, id);
            if (btQuit == null) {
                break missingId;
            }

            id = R.id.ivLanguage;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.ivUnit;
            ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
            if (ivUnit == null) {
                break missingId;
            }

            id = R.id.rlLanguage;
            RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rlLanguage == null) {
                break missingId;
            }

            id = R.id.rlUnit;
            RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
            if (rlUnit == null) {
                break missingId;
            }

            id = R.id.sleep_reminder;
            TextView sleepReminder = ViewBindings.findChildViewById(rootView, id);
            if (sleepReminder == null) {
                break missingId;
            }

            id = R.id.sleep_reminder_desc;
            TextView sleepReminderDesc = ViewBindings.findChildViewById(rootView, id);
            if (sleepReminderDesc == null) {
                break missingId;
            }

            id = R.id.sleepSwitch;
            SwitchButtonView sleepSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sleepSwitch == null) {
                break missingId;
            }

            id = R.id.sport_reminder;
            TextView sportReminder = ViewBindings.findChildViewById(rootView, id);
            if (sportReminder == null) {
                break missingId;
            }

            id = R.id.sport_reminder_desc;
            TextView sportReminderDesc = ViewBindings.findChildViewById(rootView, id);
            if (sportReminderDesc == null) {
                break missingId;
            }

            id = R.id.sportSwitch;
            SwitchButtonView sportSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sportSwitch == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Root is cast to LinearLayout, matching getRoot's type.
            return new AcAppSettingBinding((LinearLayout) rootView, batteryReminder,
                    batteryReminderDesc, batterySwitch, btLogout, btQuit, ivLanguage, ivUnit,
                    rlLanguage, rlUnit, sleepReminder, sleepReminderDesc, sleepSwitch,
                    sportReminder, sportReminderDesc, sportSwitch, tvLanguage, tvUnit);
        }
        // Converts the failing numeric ID into its resource name so the thrown message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
