package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the layout file {@code R.layout.marquee_item_notification}.
 */
public final class MarqueeItemNotificationBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final TextView rootView;

    /**
     * Private so that bind, after its null check, is the only way to create an instance.
     */
    private MarqueeItemNotificationBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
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
    public static MarqueeItemNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the TextView root gets no parent layout params.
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
    public static MarqueeItemNotificationBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the TextView root itself is returned; attaching happens
        // below.
        View root = layoutInflater.inflate(R.layout.marquee_item_notification, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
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
    public static MarqueeItemNotificationBinding bind(@NonNull View rootView) {
        // Needed because casting null does not throw in Java. Without it, a null would be stored
        // in the @NonNull root field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView. The layout has no child IDs, so
        // the missing-view error cannot occur.
        return new MarqueeItemNotificationBinding((TextView) rootView);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }
}
