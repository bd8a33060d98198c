/*
 * Binds the inflated fm_sleep_type_month layout to typed references: a LinearLayout root and five
 * custom sleep views. inflate creates the tree and passes it to bind, which looks up each child by
 * id and builds the binding only when all five are found, so the public fields are never null. The
 * first absent child ends the lookup with a NullPointerException that names its resource.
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
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepHrMonthViewX;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepHrvMonthViewX;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepNightDetailMonthView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepQualScoreMonthView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepTimeDistributionMonthView;

public final class FmSleepTypeMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepNightDetailMonthView sleepDetail;

  @NonNull
  public final SleepTimeDistributionMonthView sleepDistribution;

  @NonNull
  public final SleepHrvMonthViewX sleepHrvx;

  @NonNull
  public final SleepHrMonthViewX sleepHrx;

  @NonNull
  public final SleepQualScoreMonthView sleepScore;

  /**
   * Private so that the only way to get an instance is through bind, after every view has passed
   * the null check.
   */
  private FmSleepTypeMonthBinding(@NonNull LinearLayout rootView,
      @NonNull SleepNightDetailMonthView sleepDetail,
      @NonNull SleepTimeDistributionMonthView sleepDistribution,
      @NonNull SleepHrvMonthViewX sleepHrvx, @NonNull SleepHrMonthViewX sleepHrx,
      @NonNull SleepQualScoreMonthView sleepScore) {
    this.rootView = rootView;
    this.sleepDetail = sleepDetail;
    this.sleepDistribution = sleepDistribution;
    this.sleepHrvx = sleepHrvx;
    this.sleepHrx = sleepHrx;
    this.sleepScore = sleepScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSleepTypeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSleepTypeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the root is added to parent exactly once, by
    // addView below; parent still lets the inflater produce matching LayoutParams.
    View root = inflater.inflate(R.layout.fm_sleep_type_month, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSleepTypeMonthBinding bind(@NonNull View rootView) {
    // Resolve every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so if sleep_hrx and sleep_score are both absent, the error
      // names sleep_hrx.
      id = R.id.sleep_detail;
      SleepNightDetailMonthView sleepDetail = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetail == null) {
        break missingId;
      }

      id = R.id.sleep_distribution;
      SleepTimeDistributionMonthView sleepDistribution = ViewBindings.findChildViewById(rootView, id);
      if (sleepDistribution == null) {
        break missingId;
      }

      id = R.id.sleep_hrvx;
      SleepHrvMonthViewX sleepHrvx = ViewBindings.findChildViewById(rootView, id);
      if (sleepHrvx == null) {
        break missingId;
      }

      id = R.id.sleep_hrx;
      SleepHrMonthViewX sleepHrx = ViewBindings.findChildViewById(rootView, id);
      if (sleepHrx == null) {
        break missingId;
      }

      id = R.id.sleep_score;
      SleepQualScoreMonthView sleepScore = ViewBindings.findChildViewById(rootView, id);
      if (sleepScore == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new FmSleepTypeMonthBinding((LinearLayout) rootView, sleepDetail, sleepDistribution,
          sleepHrvx, sleepHrx, sleepScore);
    }
    // id was set just before the failing lookup, so this resolves the name of the missing child
    // rather than an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
