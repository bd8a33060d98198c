/*
 * Wraps the touch_video_op_mode_dia layout in typed fields for a ShapeLinearLayout root, two
 * ImageViews and two LinearLayouts. inflate hands the root to bind, which looks up quick_icon,
 * slow_icon, video_quick and video_slow in that order and throws a NullPointerException naming the
 * first missing one. Only a full set is passed to the private constructor.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class TouchVideoOpModeDiaBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ShapeLinearLayout, so callers get that type without
   * casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView quickIcon;

  @NonNull
  public final ImageView slowIcon;

  /**
   * Typed as LinearLayout, so the video_quick view in the layout must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout videoQuick;

  @NonNull
  public final LinearLayout videoSlow;

  private TouchVideoOpModeDiaBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView quickIcon, @NonNull ImageView slowIcon, @NonNull LinearLayout videoQuick,
      @NonNull LinearLayout videoSlow) {
    this.rootView = rootView;
    this.quickIcon = quickIcon;
    this.slowIcon = slowIcon;
    this.videoQuick = videoQuick;
    this.videoSlow = videoSlow;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchVideoOpModeDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchVideoOpModeDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false; the branch below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.touch_video_op_mode_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchVideoOpModeDiaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null from any of the four lookups breaks out here with id set to that view's id, skipping
    // the return and reaching the throw.
    missingId: {
      id = R.id.quick_icon;
      ImageView quickIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickIcon == null) {
        break missingId;
      }

      id = R.id.slow_icon;
      ImageView slowIcon = ViewBindings.findChildViewById(rootView, id);
      if (slowIcon == null) {
        break missingId;
      }

      id = R.id.video_quick;
      LinearLayout videoQuick = ViewBindings.findChildViewById(rootView, id);
      if (videoQuick == null) {
        break missingId;
      }

      id = R.id.video_slow;
      LinearLayout videoSlow = ViewBindings.findChildViewById(rootView, id);
      if (videoSlow == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new TouchVideoOpModeDiaBinding((ShapeLinearLayout) rootView, quickIcon, slowIcon,
          videoQuick, videoSlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
