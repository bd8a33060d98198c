/*
 * Holds typed references to the RoundLinearLayout root of the weight_dia layout and eight of its
 * children: the cancelBut and confirmBut TextViews, the imperial and metric TextViews with their
 * ConstraintLayout containers, and the weightImperial and weightMetric StringPickers. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves every child by id and
 * builds the object only when all of them are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravan.picker.StringPicker;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class WeightDiaBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to RoundLinearLayout, so the root of
   * weight_dia must be that class or a ClassCastException follows.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  @NonNull
  public final TextView imperial;

  @NonNull
  public final ConstraintLayout imperialLay;

  @NonNull
  public final TextView metric;

  @NonNull
  public final ConstraintLayout metricLay;

  @NonNull
  public final StringPicker weightImperial;

  @NonNull
  public final StringPicker weightMetric;

  private WeightDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull TextView imperial,
      @NonNull ConstraintLayout imperialLay, @NonNull TextView metric,
      @NonNull ConstraintLayout metricLay, @NonNull StringPicker weightImperial,
      @NonNull StringPicker weightMetric) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.imperial = imperial;
    this.imperialLay = imperialLay;
    this.metric = metric;
    this.metricLay = metricLay;
    this.weightImperial = weightImperial;
    this.weightMetric = weightMetric;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.weight_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightDiaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view; e.g. if
    // metric and weightMetric are both missing, the error names metric.
    missingId: {
      id = R.id.cancel_but;
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.confirm_but;
      TextView confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
        break missingId;
      }

      id = R.id.imperial;
      TextView imperial = ViewBindings.findChildViewById(rootView, id);
      if (imperial == null) {
        break missingId;
      }

      id = R.id.imperial_lay;
      // imperialLay and metricLay are requested as ConstraintLayout; a view of another type under
      // those ids throws ClassCastException here rather than breaking out of the block.
      ConstraintLayout imperialLay = ViewBindings.findChildViewById(rootView, id);
      if (imperialLay == null) {
        break missingId;
      }

      id = R.id.metric;
      TextView metric = ViewBindings.findChildViewById(rootView, id);
      if (metric == null) {
        break missingId;
      }

      id = R.id.metric_lay;
      ConstraintLayout metricLay = ViewBindings.findChildViewById(rootView, id);
      if (metricLay == null) {
        break missingId;
      }

      id = R.id.weight_imperial;
      StringPicker weightImperial = ViewBindings.findChildViewById(rootView, id);
      if (weightImperial == null) {
        break missingId;
      }

      id = R.id.weight_metric;
      StringPicker weightMetric = ViewBindings.findChildViewById(rootView, id);
      if (weightMetric == null) {
        break missingId;
      }

      // Every lookup has passed, so the constructor receives eight non-null children.
      return new WeightDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut, imperial,
          imperialLay, metric, metricLay, weightImperial, weightMetric);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
