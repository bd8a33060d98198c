/*
 * Binds the dialog_request_notify_permission layout: a RoundLinearLayout root holding two required
 * TextViews, tvAllow and tvRefuse. inflate builds the tree and calls bind, which checks tvAllow
 * first and then tvRefuse, and constructs the binding only if both exist.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DialogRequestNotifyPermissionBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvRefuse;

  private DialogRequestNotifyPermissionBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvAllow, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestNotifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params; attaching is done separately and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_request_notify_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestNotifyPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both TextViews are missing, only tvAllow is named, since the block is left at the first
    // null.
    missingId: {
      id = R.id.tvAllow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundLinearLayout.
      return new DialogRequestNotifyPermissionBinding((RoundLinearLayout) rootView, tvAllow,
          tvRefuse);
    }
    // getResourceName turns the ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
