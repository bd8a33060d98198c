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

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the layout file {@code R.layout.login_splash_ac}.
 */
public final class LoginSplashAcBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view field bound to {@code R.id.bg_iv}.
     */
    @NonNull
    public final ImageView bgIv;

    /**
     * The view field bound to {@code R.id.jump_login}.
     */
    @NonNull
    public final TextView jumpLogin;

    /**
     * The view field bound to {@code R.id.ring_iv}.
     */
    @NonNull
    public final ImageView ringIv;

    /**
     * The view field bound to {@code R.id.sbv}.
     */
    @NonNull
    public final StatusBarView sbv;

    /**
     * The view field bound to {@code R.id.title_text}.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The view field bound to {@code R.id.top_icon}.
     */
    @NonNull
    public final ImageView topIcon;

    /**
     * The view field bound to {@code R.id.try_now}.
     */
    @NonNull
    public final TextView tryNow;

    /**
     * Private so that every instance comes from bind with all seven views already found.
     */
    private LoginSplashAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
                                 @NonNull TextView jumpLogin, @NonNull ImageView ringIv, @NonNull StatusBarView sbv,
                                 @NonNull TextView titleText, @NonNull ImageView topIcon, @NonNull TextView tryNow) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.jumpLogin = jumpLogin;
        this.ringIv = ringIv;
        this.sbv = sbv;
        this.titleText = titleText;
        this.topIcon = topIcon;
        this.tryNow = tryNow;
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
    public static LoginSplashAcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout params.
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
    public static LoginSplashAcBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the root, not parent, comes back; parent only shapes the
        // layout params.
        View root = layoutInflater.inflate(R.layout.login_splash_ac, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when asked to attach with a null parent.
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
    public static LoginSplashAcBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in field order from bg_iv to try_now. The first missing one stops
        // the rest, and id then names it. If several views are absent, only the first is reported.
        missingId:
        {
            id = R.id.bg_iv;
            // Searches the views under the root, including nested ones. The type comes from the
            // variable, so a view with this ID of another type throws ClassCastException here.
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.jump_login;
            TextView jumpLogin = ViewBindings.findChildViewById(rootView, id);
            if (jumpLogin == null) {
                break missingId;
            }

            id = R.id.ring_iv;
            ImageView ringIv = ViewBindings.findChildViewById(rootView, id);
            if (ringIv == null) {
                break missingId;
            }

            id = R.id.sbv;
            // A view with this ID that is not a StatusBarView fails with ClassCastException, not
            // with the missing-view error.
            StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
            if (sbv == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_icon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = R.id.try_now;
            TextView tryNow = ViewBindings.findChildViewById(rootView, id);
            if (tryNow == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. This cast runs only
            // after all seven lookups succeed.
            return new LoginSplashAcBinding((ConstraintLayout) rootView, bgIv, jumpLogin, ringIv, sbv, titleText,
                    topIcon, tryNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing try_now yields a message ending in the package:id/try_now form of
        // its name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
