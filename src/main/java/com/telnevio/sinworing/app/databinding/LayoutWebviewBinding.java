package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the layout file {@code R.layout.layout_webview}.
 */
public final class LayoutWebviewBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view field bound to {@code R.id.progressBar}.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The view field bound to {@code R.id.webView}.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private so that only bind, after both lookups succeed, can create an instance.
     */
    private LayoutWebviewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
                                 @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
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
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root has no layout params from a parent until some caller adds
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
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the return value is the layout root and not parent. parent
        // only lends layout params here.
        View root = layoutInflater.inflate(R.layout.layout_webview, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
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
    public static LayoutWebviewBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. The lookups run progressBar then webView, so if both
        // are missing the message names progressBar only.
        missingId:
        {
            id = R.id.progressBar;
            // Looks only below the root. A view with this ID but another type throws
            // ClassCastException at this assignment.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new LayoutWebviewBinding((LinearLayout) rootView, progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full name from getResourceName, in package:id/webView form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
