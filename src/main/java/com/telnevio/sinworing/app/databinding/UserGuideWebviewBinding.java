/*
 * Holds typed references to the RelativeLayout root of user_guide_webview and its two children,
 * llBottom and userGuideWebView. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be called on a view that is already inflated. It looks up both ids and
 * returns a binding only when both views are present; otherwise it throws.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.webView.PrivacyWebView;

public final class UserGuideWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PrivacyWebView userGuideWebView;

  /**
   * Private, so instances come only from bind, which has already checked both views for null.
   */
  private UserGuideWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull PrivacyWebView userGuideWebView) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.userGuideWebView = userGuideWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view; the next step adds it only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_guide_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.userGuideWebView;
      PrivacyWebView userGuideWebView = ViewBindings.findChildViewById(rootView, id);
      if (userGuideWebView == null) {
        break missingId;
      }

      return new UserGuideWebviewBinding((RelativeLayout) rootView, llBottom, userGuideWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
