/*
 * Wraps an inflated ring_status_card layout: a ConstraintLayout root holding an ImageView, a
 * TextView and a RadiusImageView, all required. inflate builds the tree and hands it to bind. bind
 * finds the three children by ID and either returns the binding or throws, naming the first absent
 * ID.
 */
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

import com.brinobex.product.view.RadiusImageView;
import com.telnevio.sinworing.app.R;

/**
 * Backing class for the layout specified by @layout/ring_status_card.xml
 */
public final class RingStatusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RadiusImageView userHeadImage;

  private RingStatusCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvStatus, @NonNull RadiusImageView userHeadImage) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.userHeadImage = userHeadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root. If it attached, it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.ring_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingStatusCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ivStatus, tvStatus, user_head_image. If both tvStatus and
      // user_head_image were absent, only tvStatus would be reported, because the block exits at
      // the first null.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      RadiusImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      return new RingStatusCardBinding((ConstraintLayout) rootView, ivStatus, tvStatus,
          userHeadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
