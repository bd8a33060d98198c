/*
 * Wraps the touch_tip_vp_3 layout, a ConstraintLayout root whose only required child is the
 * ImageView ring_image. bind, reached from either inflate overload or called directly, returns the
 * holder or throws a NullPointerException naming ring_image.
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

public final class TouchTipVp3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ringImage;

  private TouchTipVp3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ringImage) {
    this.rootView = rootView;
    this.ringImage = ringImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchTipVp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchTipVp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView attaches only when asked and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.touch_tip_vp_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchTipVp3Binding bind(@NonNull View rootView) {
    // A single lookup, so a null result throws at once; the id is turned into its resource name
    // for the message.
    int id = R.id.ring_image;
    ImageView ringImage = ViewBindings.findChildViewById(rootView, id);
    if (ringImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new TouchTipVp3Binding((ConstraintLayout) rootView, ringImage);
  }
}
