/*
 * Binds the device_touch_sleep_delay_set layout, whose root is a LinearLayout holding one required
 * ShapeRecyclerView, select_delay. bind finds that child, and inflate builds the tree first.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeRecyclerView;
import com.telnevio.sinworing.app.R;

public final class DeviceTouchSleepDelaySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * selectDelay is the only bound child and is typed as ShapeRecyclerView, so the layout must
   * declare that class for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeRecyclerView selectDelay;

  private DeviceTouchSleepDelaySetBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView selectDelay) {
    this.rootView = rootView;
    this.selectDelay = selectDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns LinearLayout here, narrower than View, matching the root type that bind
    // casts to.
    return rootView;
  }

  @NonNull
  public static DeviceTouchSleepDelaySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTouchSleepDelaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_touch_sleep_delay_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTouchSleepDelaySetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_delay;
      ShapeRecyclerView selectDelay =
          (ShapeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      // When select_delay is absent, id still holds its value, so the message below names that
      // view.
      if (selectDelay == null) {
        break missingId;
      }

      return new DeviceTouchSleepDelaySetBinding((LinearLayout) rootView, selectDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
