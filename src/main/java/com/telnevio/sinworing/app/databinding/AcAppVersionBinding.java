/*
 * Binds the ac_app_version layout. It holds the ConstraintLayout root and final references to five
 * children: a button, a RadiusImageView and three text views. Both inflate overloads end in bind,
 * which resolves every child once, so a caller never gets a partly filled binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.RadiusImageView;
import com.telnevio.sinworing.app.R;

public final class AcAppVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRecover;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final TextView tvNewVersionShow;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so an instance can only come from bind, after each child has been found.
   */
  private AcAppVersionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btRecover,
      @NonNull RadiusImageView ivLogo, @NonNull TextView tvNewVersionShow,
      @NonNull TextView tvStatus, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btRecover = btRecover;
    this.ivLogo = ivLogo;
    this.tvNewVersionShow = tvNewVersionShow;
    this.tvStatus = tvStatus;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached nowhere
    // until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below still lets parent supply layout params for the root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break skips the constructor and falls to the error path with id still set to the child
    // that failed. If btRecover is found but ivLogo is not, the message names ivLogo, and the
    // later ids are never looked up.
    missingId: {
      id = R.id.btRecover;
      Button btRecover = ViewBindings.findChildViewById(rootView, id);
      if (btRecover == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvNewVersionShow;
      TextView tvNewVersionShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionShow == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // when all five children exist.
      return new AcAppVersionBinding((ConstraintLayout) rootView, btRecover, ivLogo,
          tvNewVersionShow, tvStatus, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
