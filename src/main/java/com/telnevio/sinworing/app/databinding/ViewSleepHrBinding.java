/*
 * Gives typed access to the view_sleep_hr layout: a LinearLayout root plus seven named descendants
 * held as final fields. Both inflate overloads create the tree and hand its root to bind, which
 * also works on a tree inflated elsewhere. An instance exists only when bind has found every
 * descendant, so no public field of one is ever null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.chart.TabHrView;

public final class ViewSleepHrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc1;

  /**
   * Declared as plain View, so bind accepts any widget carrying this id.
   */
  @NonNull
  public final View desc2;

  @NonNull
  public final TabHrView hrView;

  @NonNull
  public final TextView nullData;

  @NonNull
  public final ConstraintLayout slChartPart;

  @NonNull
  public final DescTextView tvAvgTime;

  @NonNull
  public final DescTextView tvTime;

  private ViewSleepHrBinding(@NonNull LinearLayout rootView, @NonNull TextView desc1,
      @NonNull View desc2, @NonNull TabHrView hrView, @NonNull TextView nullData,
      @NonNull ConstraintLayout slChartPart, @NonNull DescTextView tvAvgTime,
      @NonNull DescTextView tvTime) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.hrView = hrView;
    this.nullData = nullData;
    this.slChartPart = slChartPart;
    this.tvAvgTime = tvAvgTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root rather than the
    // parent, while the parent still supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_sleep_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepHrBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a null result breaks out with id naming that view. For
    // example, with desc1 and desc2 present but hrView absent, id holds R.id.hrView and the later
    // lookups are skipped.
    missingId: {
      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      View desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.hrView;
      TabHrView hrView = ViewBindings.findChildViewById(rootView, id);
      if (hrView == null) {
        break missingId;
      }

      id = R.id.null_data;
      TextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.sl_chart_part;
      ConstraintLayout slChartPart = ViewBindings.findChildViewById(rootView, id);
      if (slChartPart == null) {
        break missingId;
      }

      id = R.id.tvAvgTime;
      DescTextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DescTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewSleepHrBinding((LinearLayout) rootView, desc1, desc2, hrView, nullData,
          slChartPart, tvAvgTime, tvTime);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // in id/hrView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
