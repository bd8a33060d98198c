/*
 * Binds the sos_touch_tip_dia layout, a FrameLayout root holding an ok_but TextView and a
 * ring_image ImageView. inflate produces the view tree and passes it to bind, which checks both
 * ids before building the object. A binding therefore always holds both views, or it is never
 * created.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class SosTouchTipDiaBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout. bind obtains it by casting the given view, so bind must
   * receive the layout root, not one of its children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView okBut;

  @NonNull
  public final ImageView ringImage;

  private SosTouchTipDiaBinding(@NonNull FrameLayout rootView, @NonNull TextView okBut,
      @NonNull ImageView ringImage) {
    this.rootView = rootView;
    this.okBut = okBut;
    this.ringImage = ringImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosTouchTipDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosTouchTipDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the FrameLayout root. Attaching
    // through addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sos_touch_tip_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosTouchTipDiaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // ok_but is checked before ring_image, so when both are missing the exception names ok_but.
    missingId: {
      id = R.id.ok_but;
      TextView okBut = ViewBindings.findChildViewById(rootView, id);
      if (okBut == null) {
        break missingId;
      }

      id = R.id.ring_image;
      ImageView ringImage = ViewBindings.findChildViewById(rootView, id);
      if (ringImage == null) {
        break missingId;
      }

      return new SosTouchTipDiaBinding((FrameLayout) rootView, okBut, ringImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
