/*
 * Binds the device_touch_sleep_delay_item layout by finding four required children under a
 * ConstraintLayout root: a RoundTextView, two TextViews and an ImageView. The constructor is
 * private, so instances come only from inflate or bind. bind either returns a binding with all
 * four views set or throws.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class DeviceTouchSleepDelayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * delayDef is typed as RoundTextView, so the cast in bind needs the layout to declare that class
   * or a subclass under delay_def.
   */
  @NonNull
  public final RoundTextView delayDef;

  @NonNull
  public final TextView delayHint;

  @NonNull
  public final TextView delayName;

  @NonNull
  public final ImageView delaySelect;

  private DeviceTouchSleepDelayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView delayDef, @NonNull TextView delayHint, @NonNull TextView delayName,
      @NonNull ImageView delaySelect) {
    this.rootView = rootView;
    this.delayDef = delayDef;
    this.delayHint = delayHint;
    this.delayName = delayName;
    this.delaySelect = delaySelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTouchSleepDelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTouchSleepDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through addView below; passing true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.device_touch_sleep_delay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTouchSleepDelayItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if delay_def and delay_hint are found but delay_name is not, id is delay_name at
    // the break and the exception names it, while delay_select is never looked up.
    missingId: {
      id = R.id.delay_def;
      // If a view exists under this ID but is of another class, the cast throws ClassCastException
      // instead of the missing-view exception.
      RoundTextView delayDef = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (delayDef == null) {
        break missingId;
      }

      id = R.id.delay_hint;
      TextView delayHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delayHint == null) {
        break missingId;
      }

      id = R.id.delay_name;
      TextView delayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delayName == null) {
        break missingId;
      }

      id = R.id.delay_select;
      ImageView delaySelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delaySelect == null) {
        break missingId;
      }

      return new DeviceTouchSleepDelayItemBinding((ConstraintLayout) rootView, delayDef, delayHint,
          delayName, delaySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
