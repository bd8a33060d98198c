/*
 * Binds the device_user_guide_detail layout: a LinearLayout root holding six ShapeView children,
 * point1 to point6, a TextView tx_current and a ViewPager2. bind looks up all eight in a fixed
 * order and either returns a binding with each one set or throws, naming the first one that is
 * absent. Both inflate forms end in bind.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;

public final class DeviceUserGuideDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * point1 through point6 are six separate fields rather than an array, so there is no index over
   * them here; each is read by its own name.
   */
  @NonNull
  public final ShapeView point1;

  @NonNull
  public final ShapeView point2;

  @NonNull
  public final ShapeView point3;

  @NonNull
  public final ShapeView point4;

  @NonNull
  public final ShapeView point5;

  @NonNull
  public final ShapeView point6;

  @NonNull
  public final TextView txCurrent;

  /**
   * viewPager is bound like any other child; no adapter or pages are set on it here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DeviceUserGuideDetailBinding(@NonNull LinearLayout rootView, @NonNull ShapeView point1,
      @NonNull ShapeView point2, @NonNull ShapeView point3, @NonNull ShapeView point4,
      @NonNull ShapeView point5, @NonNull ShapeView point6, @NonNull TextView txCurrent,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.txCurrent = txCurrent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceUserGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUserGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the returned root is the layout's
    // LinearLayout, attached afterwards only if asked.
    View root = inflater.inflate(R.layout.device_user_guide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUserGuideDetailBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in order from point1 to view_pager. If point3 is missing, id equals
    // R.id.point3 at the break, point4 to point6, tx_current and view_pager are never searched,
    // and the message names point3.
    missingId: {
      id = R.id.point1;
      ShapeView point1 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      ShapeView point2 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      ShapeView point3 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      ShapeView point4 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point5;
      ShapeView point5 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.point6;
      ShapeView point6 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (point6 == null) {
        break missingId;
      }

      id = R.id.tx_current;
      TextView txCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txCurrent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to match the field type; a root of another class throws
      // ClassCastException at this line.
      return new DeviceUserGuideDetailBinding((LinearLayout) rootView, point1, point2, point3,
          point4, point5, point6, txCurrent, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, an unchecked exception, so callers of bind or
    // inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
