/*
 * Wraps the touch_tip_vp_4 layout, a ConstraintLayout root with one ImageView, ring_image. inflate
 * passes its result to bind, which builds the holder when ring_image is found and otherwise throws
 * a NullPointerException with that id's resource name.
 */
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

public final class TouchTipVp4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ringImage;

  private TouchTipVp4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ringImage) {
    this.rootView = rootView;
    this.ringImage = ringImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchTipVp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchTipVp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params from the parent; attaching is
    // left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.touch_tip_vp_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchTipVp4Binding bind(@NonNull View rootView) {
    // The same ring_image id as the sibling pager layouts, but the search is confined to this
    // rootView, so pages do not pick up each other's images.
    int id = R.id.ring_image;
    ImageView ringImage = ViewBindings.findChildViewById(rootView, id);
    if (ringImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than ConstraintLayout makes this cast throw ClassCastException.
    return new TouchTipVp4Binding((ConstraintLayout) rootView, ringImage);
  }
}
