package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.CircularProgressView;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

/**
 * A view binding class for the layout file {@code R.layout.lay_ota_progress}.
 */
public final class LayOtaProgressBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view field bound to {@code R.id.ivNor}.
     */
    @NonNull
    public final ImageView ivNor;

    /**
     * The view field bound to {@code R.id.progress}.
     */
    @NonNull
    public final CircularProgressView progress;

    /**
     * The view field bound to {@code R.id.tvProgress}.
     */
    @NonNull
    public final DescTextView tvProgress;

    private LayOtaProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNor,
                                  @NonNull CircularProgressView progress, @NonNull DescTextView tvProgress) {
        this.rootView = rootView;
        this.ivNor = ivNor;
        this.progress = progress;
        this.tvProgress = tvProgress;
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
    public static LayOtaProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout params from a parent until some caller adds
        // it to one.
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
    public static LayOtaProgressBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so that the returned view is the layout root
        // rather than parent. When parent is given, it still supplies the root's layout params,
        // and attaching is done by hand below.
        View root = layoutInflater.inflate(R.layout.lay_ota_progress, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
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
    public static LayOtaProgressBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the last lookup, so after a break it names the first missing view.
        // The label and the String below share a name, which Java allows because labels and
        // variables live apart.
        missingId:
        {
            id = R.id.ivNor;
            // Searches the views under the root, not the root itself. A view with this ID of
            // another type fails here with ClassCastException instead of the missing-view error.
            ImageView ivNor = ViewBindings.findChildViewById(rootView, id);
            if (ivNor == null) {
                break missingId;
            }

            id = R.id.progress;
            CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            DescTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. This cast runs only
            // after all three children were found.
            return new LayOtaProgressBinding((ConstraintLayout) rootView, ivNor, progress, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
