/*
 * Binds the touch_diy_event_dia layout, whose root is a ShapeConstraintLayout, to an ImageView, a
 * TextView and a RecyclerView held in public fields. Both inflate overloads send the inflated root
 * to bind. bind resolves close_icon, select_touch_event_title and tded_rv in that order and stops
 * at the first one missing, throwing a NullPointerException that carries its resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;

public final class TouchDiyEventDiaBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout because bind casts the root to it, and getRoot hands back this
   * same instance.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView selectTouchEventTitle;

  @NonNull
  public final RecyclerView tdedRv;

  private TouchDiyEventDiaBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView selectTouchEventTitle,
      @NonNull RecyclerView tdedRv) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.selectTouchEventTitle = selectTouchEventTitle;
    this.tdedRv = tdedRv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchDiyEventDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but passing true for attachToParent with a null parent throws
   * NullPointerException at addView. With false, parent only supplies layout params.
   */
  @NonNull
  public static TouchDiyEventDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.touch_diy_event_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchDiyEventDiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.select_touch_event_title;
      TextView selectTouchEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTouchEventTitle == null) {
        break missingId;
      }

      id = R.id.tded_rv;
      RecyclerView tdedRv = ViewBindings.findChildViewById(rootView, id);
      if (tdedRv == null) {
        break missingId;
      }

      // Only when all three views are found does execution reach this constructor. Example: if
      // close_icon and select_touch_event_title exist but tded_rv does not, id holds R.id.tded_rv
      // at the break and the message names tded_rv.
      return new TouchDiyEventDiaBinding((ShapeConstraintLayout) rootView, closeIcon,
          selectTouchEventTitle, tdedRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
