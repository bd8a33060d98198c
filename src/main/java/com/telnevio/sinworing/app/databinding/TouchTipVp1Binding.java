/*
 * Wraps the touch_tip_vp_1 layout, a ConstraintLayout root holding one ImageView with id
 * ring_image. inflate passes the inflated root to bind, which builds the holder or throws a
 * NullPointerException naming ring_image when that child is absent.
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

public final class TouchTipVp1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ringImage;

  private TouchTipVp1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ringImage) {
    this.rootView = rootView;
    this.ringImage = ringImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchTipVp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchTipVp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; addView below attaches when requested, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.touch_tip_vp_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchTipVp1Binding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the null check throws directly and puts
    // ring_image's resource name in the message.
    int id = R.id.ring_image;
    ImageView ringImage = ViewBindings.findChildViewById(rootView, id);
    if (ringImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException results if the root is not a ConstraintLayout.
    return new TouchTipVp1Binding((ConstraintLayout) rootView, ringImage);
  }
}
