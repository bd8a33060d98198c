/*
 * Binds the device_base_dial_tips_item layout, a ConstraintLayout root with two required TextView
 * children, to typed fields that callers read after inflating a tree or binding an existing one.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class DeviceBaseDialTipsItemBinding implements ViewBinding {
  /**
   * rootView is kept private and exposed only through getRoot, which returns it as a
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBaseDesc;

  @NonNull
  public final TextView tvBaseTitle;

  private DeviceBaseDialTipsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBaseDesc, @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.tvBaseDesc = tvBaseDesc;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBaseDialTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBaseDialTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_base_dial_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBaseDialTipsItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_base_desc is checked before tv_base_title, so if both are missing the exception names
    // tv_base_desc.
    missingId: {
      id = R.id.tv_base_desc;
      TextView tvBaseDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      return new DeviceBaseDialTipsItemBinding((ConstraintLayout) rootView, tvBaseDesc,
          tvBaseTitle);
    }
    // getResourceName turns the failing numeric ID into a name of the form package:id/entry, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
