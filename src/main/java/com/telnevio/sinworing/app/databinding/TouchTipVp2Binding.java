/*
 * Wraps the touch_tip_vp_2 layout, a ConstraintLayout root with one required ImageView,
 * ring_image. Inflation goes through inflate to bind, which either returns the holder or throws a
 * NullPointerException carrying ring_image's resource name.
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

public final class TouchTipVp2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ringImage;

  private TouchTipVp2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ringImage) {
    this.rootView = rootView;
    this.ringImage = ringImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchTipVp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchTipVp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below so the parent only shapes layout params; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.touch_tip_vp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchTipVp2Binding bind(@NonNull View rootView) {
    // ring_image is also the id used by the other touch_tip_vp layouts; the lookup runs only
    // inside this rootView, so each page binds its own image.
    int id = R.id.ring_image;
    ImageView ringImage = ViewBindings.findChildViewById(rootView, id);
    if (ringImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException for a root that is not a ConstraintLayout.
    return new TouchTipVp2Binding((ConstraintLayout) rootView, ringImage);
  }
}
