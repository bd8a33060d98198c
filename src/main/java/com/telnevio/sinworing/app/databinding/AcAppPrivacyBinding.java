/*
 * Binds the privacy screen layout, whose root is a RelativeLayout holding a cancel button, a
 * bottom bar and a PrivacyWebView. inflate builds the view tree and passes its root to bind. bind
 * looks the three children up by ID in order and builds the immutable binding only if none is
 * null; otherwise it throws with the resource name of the first one missing.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.webView.PrivacyWebView;

public final class AcAppPrivacyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final PrivacyWebView privacyWebView;

    private AcAppPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
            @NonNull LinearLayout llBottom, @NonNull PrivacyWebView privacyWebView) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.llBottom = llBottom;
        this.privacyWebView = privacyWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than the
        // parent, which bind needs for its cast.
        View root = inflater.inflate(R.layout.ac_app_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAppPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups in order; the first null breaks out with id naming that child.
        missingId: {
            id = R.id.btCancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.privacyWebView;
            PrivacyWebView privacyWebView = ViewBindings.findChildViewById(rootView, id);
            if (privacyWebView == null) {
                break missingId;
            }

            // Built only when all three children exist; the root is cast to RelativeLayout to
            // match getRoot.
            return new AcAppPrivacyBinding((RelativeLayout) rootView, btCancel, llBottom,
                    privacyWebView);
        }
        // Error path: the NullPointerException message ends with the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
