/*
 * Builds the body_temperature_view layout and keeps direct references to its root LinearLayout and
 * eleven child views, so callers do not repeat id lookups. Both inflate overloads create the view
 * tree and pass its root to bind. bind finds each child by id and calls the private constructor
 * only after all eleven are found. The fields are final and set once, so a binding always points
 * at a single inflated tree. If a child is missing, bind throws an exception naming that id and
 * never returns a partly filled binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;

public final class BodyTemperatureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgSleepTempChange;

  @NonNull
  public final TextView avgSleepTemperature;

  @NonNull
  public final TextView maxSleepTemp;

  @NonNull
  public final TextView minSleepTemp;

  @NonNull
  public final ShapeView point1;

  @NonNull
  public final ShapeView point2;

  @NonNull
  public final ShapeView point3;

  @NonNull
  public final ShapeLinearLayout readinessTemperatureTip;

  @NonNull
  public final ImageView sleepTemperatureIcon;

  @NonNull
  public final ImageView tempIv;

  @NonNull
  public final TextView temperatureHabitsTip;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private BodyTemperatureViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgSleepTempChange, @NonNull TextView avgSleepTemperature,
      @NonNull TextView maxSleepTemp, @NonNull TextView minSleepTemp, @NonNull ShapeView point1,
      @NonNull ShapeView point2, @NonNull ShapeView point3,
      @NonNull ShapeLinearLayout readinessTemperatureTip, @NonNull ImageView sleepTemperatureIcon,
      @NonNull ImageView tempIv, @NonNull TextView temperatureHabitsTip) {
    this.rootView = rootView;
    this.avgSleepTempChange = avgSleepTempChange;
    this.avgSleepTemperature = avgSleepTemperature;
    this.maxSleepTemp = maxSleepTemp;
    this.minSleepTemp = minSleepTemp;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.readinessTemperatureTip = readinessTemperatureTip;
    this.sleepTemperatureIcon = sleepTemperatureIcon;
    this.tempIv = tempIv;
    this.temperatureHabitsTip = temperatureHabitsTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyTemperatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no parent to build layout params
    // from, and the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the layout's own root, and bind needs that root. Passing parent still lets the root's
    // layout params be generated from it.
    View root = inflater.inflate(R.layout.body_temperature_view, parent, false);
    // With attachToParent set to true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyTemperatureViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that failed to resolve.
    int id;
    // Each step assigns id before searching, so a break leaves id at the first view that was not
    // found. Views are checked in this fixed order, and none after the failed one is searched. For
    // example, if max_sleep_temp is absent, both avg lookups succeed, the third one breaks, and
    // the message names max_sleep_temp.
    missingId: {
      id = R.id.avg_sleep_temp_change;
      TextView avgSleepTempChange = ViewBindings.findChildViewById(rootView, id);
      if (avgSleepTempChange == null) {
        break missingId;
      }

      id = R.id.avg_sleep_temperature;
      TextView avgSleepTemperature = ViewBindings.findChildViewById(rootView, id);
      if (avgSleepTemperature == null) {
        break missingId;
      }

      id = R.id.max_sleep_temp;
      TextView maxSleepTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxSleepTemp == null) {
        break missingId;
      }

      id = R.id.min_sleep_temp;
      TextView minSleepTemp = ViewBindings.findChildViewById(rootView, id);
      if (minSleepTemp == null) {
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

      id = R.id.readiness_temperature_tip;
      ShapeLinearLayout readinessTemperatureTip = ViewBindings.findChildViewById(rootView, id);
      if (readinessTemperatureTip == null) {
        break missingId;
      }

      id = R.id.sleep_temperature_icon;
      ImageView sleepTemperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepTemperatureIcon == null) {
        break missingId;
      }

      id = R.id.temp_iv;
      ImageView tempIv = ViewBindings.findChildViewById(rootView, id);
      if (tempIv == null) {
        break missingId;
      }

      id = R.id.temperature_habits_tip;
      TextView temperatureHabitsTip = ViewBindings.findChildViewById(rootView, id);
      if (temperatureHabitsTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of producing a binding.
      return new BodyTemperatureViewBinding((LinearLayout) rootView, avgSleepTempChange,
          avgSleepTemperature, maxSleepTemp, minSleepTemp, point1, point2, point3,
          readinessTemperatureTip, sleepTemperatureIcon, tempIv, temperatureHabitsTip);
    }
    // This is reached only through a break, so id is a real layout id, and getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
