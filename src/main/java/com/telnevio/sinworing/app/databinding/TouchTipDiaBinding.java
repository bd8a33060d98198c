/*
 * Wraps the touch_tip_dia layout in typed fields for a FrameLayout root, a TextView, four
 * ShapeViews and a ViewPager2. inflate feeds bind, which looks up the six children in order and
 * throws a NullPointerException naming the first missing id; otherwise it builds the holder. The
 * binding only locates the views: nothing here links the pager to the four ShapeViews or sets
 * listeners, so callers must do that.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;

public final class TouchTipDiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView okBut;

  /**
   * point1 through point4 are four separately named ids and each is required; a layout with only
   * three of them fails at the point4 lookup.
   */
  @NonNull
  public final ShapeView point1;

  @NonNull
  public final ShapeView point2;

  @NonNull
  public final ShapeView point3;

  @NonNull
  public final ShapeView point4;

  /**
   * bind sets no adapter on this pager; that is left to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private TouchTipDiaBinding(@NonNull FrameLayout rootView, @NonNull TextView okBut,
      @NonNull ShapeView point1, @NonNull ShapeView point2, @NonNull ShapeView point3,
      @NonNull ShapeView point4, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.okBut = okBut;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchTipDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchTipDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens in the addView branch, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.touch_tip_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchTipDiaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookup order is ok_but, point1, point2, point3, point4, view_pager; the first null breaks to
    // the throw while id still holds that view's id.
    missingId: {
      id = R.id.ok_but;
      TextView okBut = ViewBindings.findChildViewById(rootView, id);
      if (okBut == null) {
        break missingId;
      }

      id = R.id.point1;
      ShapeView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      ShapeView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      ShapeView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      ShapeView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the ConstraintLayout roots of the item layouts, so
      // any other root type throws ClassCastException.
      return new TouchTipDiaBinding((FrameLayout) rootView, okBut, point1, point2, point3, point4,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
