package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the layout file {@code R.layout.loving_record_item}.
 */
public final class LovingRecordItemBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * The view field bound to {@code R.id.content}.
     */
    @NonNull
    public final TextView content;

    /**
     * The view field bound to {@code R.id.date_icon}.
     */
    @NonNull
    public final ImageView dateIcon;

    /**
     * The view field bound to {@code R.id.delete_icon}.
     */
    @NonNull
    public final ImageView deleteIcon;

    /**
     * The view field bound to {@code R.id.icon}.
     */
    @NonNull
    public final ImageView icon;

    /**
     * The root layout, also exposed as a view field.
     */
    @NonNull
    public final ShapeConstraintLayout main;

    /**
     * The view field bound to {@code R.id.separate}.
     */
    @NonNull
    public final TextView separate;

    /**
     * The view field bound to {@code R.id.time_icon}.
     */
    @NonNull
    public final ImageView timeIcon;

    /**
     * The view field bound to {@code R.id.title}.
     */
    @NonNull
    public final TextView title;

    /**
     * Private so that only bind builds an instance. rootView and main are the same object.
     */
    private LovingRecordItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView content,
                                    @NonNull ImageView dateIcon, @NonNull ImageView deleteIcon, @NonNull ImageView icon,
                                    @NonNull ShapeConstraintLayout main, @NonNull TextView separate,
                                    @NonNull ImageView timeIcon, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.dateIcon = dateIcon;
        this.deleteIcon = deleteIcon;
        this.icon = icon;
        this.main = main;
        this.separate = separate;
        this.timeIcon = timeIcon;
        this.title = title;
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
    public static LovingRecordItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so no parent layout params are applied.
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
    public static LovingRecordItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the return value is the root layout rather than parent.
        // parent still provides the layout params when given.
        View root = layoutInflater.inflate(R.layout.loving_record_item, parent, false);
        if (attachToParent) {
            // NullPointerException if asked to attach while parent is null.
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
    public static LovingRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. The first of the seven missing views stops the sequence
        // and is named in the exception.
        missingId:
        {
            id = R.id.content;
            // Looks only below the root, so the root itself can never match. A view with this ID
            // of another type throws ClassCastException.
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date_icon;
            ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
            if (dateIcon == null) {
                break missingId;
            }

            id = R.id.delete_icon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // main is the root itself, so it is cast, not looked up, and id is left unchanged. A
            // root of another type throws ClassCastException here, before separate, time_icon and
            // title are checked. Such a root is reported even if those views are missing too.
            ShapeConstraintLayout main = (ShapeConstraintLayout) rootView;

            id = R.id.separate;
            TextView separate = ViewBindings.findChildViewById(rootView, id);
            if (separate == null) {
                break missingId;
            }

            id = R.id.time_icon;
            ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast again here; it is the same object already checked as main.
            return new LovingRecordItemBinding((ShapeConstraintLayout) rootView, content, dateIcon, deleteIcon, icon,
                    main, separate, timeIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only one ID, such as the package:id/title form, even when several
        // views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
