package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the layout file {@code R.layout.loving_card_view}.
 */
public final class LovingCardViewBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view field bound to {@code R.id.ic_loving_icon}.
     */
    @NonNull
    public final ImageView icLovingIcon;

    /**
     * The view field bound to {@code R.id.iv_loving_start}.
     */
    @NonNull
    public final TextView ivLovingStart;

    /**
     * The view field bound to {@code R.id.loving_card_title}.
     */
    @NonNull
    public final TextView lovingCardTitle;

    /**
     * The view field bound to {@code R.id.loving_record}.
     */
    @NonNull
    public final TextView lovingRecord;

    /**
     * The view field bound to {@code R.id.tv_loving_setting}.
     */
    @NonNull
    public final TextView tvLovingSetting;

    /**
     * Private so that only bind, after every lookup succeeds, creates an instance.
     */
    private LovingCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icLovingIcon,
                                  @NonNull TextView ivLovingStart, @NonNull TextView lovingCardTitle,
                                  @NonNull TextView lovingRecord, @NonNull TextView tvLovingSetting) {
        this.rootView = rootView;
        this.icLovingIcon = icLovingIcon;
        this.ivLovingStart = ivLovingStart;
        this.lovingCardTitle = lovingCardTitle;
        this.lovingRecord = lovingRecord;
        this.tvLovingSetting = tvLovingSetting;
    }

    /**
     * Inflates the layout and binds it to a new instance of the generated binding class.
     * <p>
     * The file
     * is loaded using {@code layoutInflater} with {@code null} attach parent.
     *
     * @param layoutInflater An {@code LayoutInflater} used to inflate the XML of the
     *                       generated binding class.
     * @return The new instance of the generated binding class.
     * @throws NullPointerException if {@code layoutInflater} is {@code null}.
     */
    @NonNull
    public static LovingCardViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root carries no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and binds it to a new instance of the generated binding class.
     * <p>
     * The file
     * is loaded using {@code layoutInflater} and {@code parent},
     * optionally
     * attaching the inflated view to {@code parent}.
     *
     * @param layoutInflater An {@code LayoutInflater} used to inflate the XML of the
     *                       generated binding class.
     * @param parent         The parent used for the layout parameters of the inflated view.
     * @param attachToParent Whether to add the inflated view to the parent.
     * @return The new instance of the generated binding class.
     * @throws NullPointerException if {@code layoutInflater} is {@code null}.
     */
    @NonNull
    public static LovingCardViewBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the return value is the layout root and not parent. parent,
        // if any, still sets the layout params.
        View root = layoutInflater.inflate(R.layout.loving_card_view, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the generated binding class.
     *
     * @param rootView The view to be bound to the generated binding class.
     * @return The new instance of the generated binding class.
     * @throws NullPointerException if {@code rootView} is {@code null} or is missing a required view.
     */
    @NonNull
    public static LovingCardViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so on a break the exception names the
        // first absent view among the five, in field order.
        missingId:
        {
            id = R.id.ic_loving_icon;
            // Looks only below the root, nested views included. The result is cast to the
            // variable's type, so a view with this ID of a different type throws
            // ClassCastException.
            ImageView icLovingIcon = ViewBindings.findChildViewById(rootView, id);
            if (icLovingIcon == null) {
                break missingId;
            }

            id = R.id.iv_loving_start;
            // This field is typed TextView. A view with this ID of any other type fails here with
            // ClassCastException.
            TextView ivLovingStart = ViewBindings.findChildViewById(rootView, id);
            if (ivLovingStart == null) {
                break missingId;
            }

            id = R.id.loving_card_title;
            TextView lovingCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (lovingCardTitle == null) {
                break missingId;
            }

            id = R.id.loving_record;
            TextView lovingRecord = ViewBindings.findChildViewById(rootView, id);
            if (lovingRecord == null) {
                break missingId;
            }

            id = R.id.tv_loving_setting;
            TextView tvLovingSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvLovingSetting == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout. This cast is
            // reached only when all five children exist.
            return new LovingCardViewBinding((ConstraintLayout) rootView, icLovingIcon, ivLovingStart, lovingCardTitle,
                    lovingRecord, tvLovingSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown type is NullPointerException, not a resource error, and the message carries
        // the full resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
