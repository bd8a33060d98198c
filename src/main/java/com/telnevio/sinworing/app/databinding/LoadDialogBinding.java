package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the layout file {@code R.layout.load_dialog}.
 */
public final class LoadDialogBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ProgressBar rootView;

    /**
     * The root {@code ProgressBar}, also exposed as a view field.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Both arguments are the same ProgressBar, because the layout's root is its only view.
     */
    private LoadDialogBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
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
    public static LoadDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so no layout params come from a parent.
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
    public static LoadDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the return value is the ProgressBar root itself; attaching
        // happens below.
        View root = layoutInflater.inflate(R.layout.load_dialog, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the generated binding class.
     *
     * @param rootView The view to be bound to the generated binding class.
     * @return The new instance of the generated binding class.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static LoadDialogBinding bind(@NonNull View rootView) {
        // Needed because casting null does not throw in Java. Without it, a null root would be
        // stored in both @NonNull fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ProgressBar. No ID lookup happens, so
        // this binding never raises the missing-view error.
        ProgressBar progressBar = (ProgressBar) rootView;

        return new LoadDialogBinding((ProgressBar) rootView, progressBar);
    }

    @NonNull
    @Override
    public ProgressBar getRoot() {
        return rootView;
    }
}
