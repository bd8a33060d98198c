/*
 * Binds the sport_info_tip_dia layout: a ShapeFrameLayout root with one required close_icon
 * ImageView. inflate builds the tree and calls bind, and bind returns a binding only when
 * close_icon is found.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeFrameLayout;
import com.telnevio.sinworing.app.R;

public final class SportInfoTipDiaBinding implements ViewBinding {
  /**
   * Returned by getRoot as ShapeFrameLayout. bind casts the passed view to that type, so it must
   * receive the layout root.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  private SportInfoTipDiaBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportInfoTipDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportInfoTipDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the ShapeFrameLayout root. A true
    // attachToParent then adds it to parent by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.sport_info_tip_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportInfoTipDiaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // With a single lookup, the exception can only ever name close_icon.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new SportInfoTipDiaBinding((ShapeFrameLayout) rootView, closeIcon);
    }
    // The name is resolved only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
