/*
 * Wraps the view_sleep_time layout, a LinearLayout root holding four ItemTimeView children found
 * by ID. inflate creates the tree and calls bind. bind checks awakeSleep, deepSleep, eyeSleep and
 * lightSleep in that order and throws a NullPointerException for the first one absent, so a
 * returned binding never has a null field.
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

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemTimeView;

public final class ViewSleepTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTimeView awakeSleep;

  @NonNull
  public final ItemTimeView deepSleep;

  @NonNull
  public final ItemTimeView eyeSleep;

  @NonNull
  public final ItemTimeView lightSleep;

  private ViewSleepTimeBinding(@NonNull LinearLayout rootView, @NonNull ItemTimeView awakeSleep,
      @NonNull ItemTimeView deepSleep, @NonNull ItemTimeView eyeSleep,
      @NonNull ItemTimeView lightSleep) {
    this.rootView = rootView;
    this.awakeSleep = awakeSleep;
    this.deepSleep = deepSleep;
    this.eyeSleep = eyeSleep;
    this.lightSleep = lightSleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sleep_time, parent, false);
    // addView is called on parent directly, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to the ID just tried. This lets the shared code
    // after the block build one message for all four cases.
    missingId: {
      id = R.id.awakeSleep;
      ItemTimeView awakeSleep = ViewBindings.findChildViewById(rootView, id);
      if (awakeSleep == null) {
        break missingId;
      }

      id = R.id.deepSleep;
      ItemTimeView deepSleep = ViewBindings.findChildViewById(rootView, id);
      if (deepSleep == null) {
        break missingId;
      }

      id = R.id.eyeSleep;
      ItemTimeView eyeSleep = ViewBindings.findChildViewById(rootView, id);
      if (eyeSleep == null) {
        break missingId;
      }

      id = R.id.lightSleep;
      ItemTimeView lightSleep = ViewBindings.findChildViewById(rootView, id);
      if (lightSleep == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root passes the lookups but throws
      // ClassCastException here.
      return new ViewSleepTimeBinding((LinearLayout) rootView, awakeSleep, deepSleep, eyeSleep,
          lightSleep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
