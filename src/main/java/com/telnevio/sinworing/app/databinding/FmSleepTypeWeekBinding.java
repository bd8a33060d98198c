/*
 * Binds the inflated fm_sleep_type_week layout to typed references: a LinearLayout root and five
 * custom sleep views. inflate builds the tree and delegates to bind, which looks up each child by
 * id in a fixed order and constructs the binding only when all are present, so no public field is
 * ever null. The first missing child aborts with a NullPointerException carrying its resource
 * name.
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
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepHrViewX;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepHrvViewX;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepNightDetailView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepQualScoreView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepTimeDistributionView;

public final class FmSleepTypeWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepNightDetailView sleepDetail;

  @NonNull
  public final SleepTimeDistributionView sleepDistribution;

  @NonNull
  public final SleepHrvViewX sleepHrvx;

  @NonNull
  public final SleepHrViewX sleepHrx;

  @NonNull
  public final SleepQualScoreView sleepScore;

  /**
   * Private so that instances come only from bind, after every child has passed its null check.
   */
  private FmSleepTypeWeekBinding(@NonNull LinearLayout rootView,
      @NonNull SleepNightDetailView sleepDetail,
      @NonNull SleepTimeDistributionView sleepDistribution, @NonNull SleepHrvViewX sleepHrvx,
      @NonNull SleepHrViewX sleepHrx, @NonNull SleepQualScoreView sleepScore) {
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
  public static FmSleepTypeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without LayoutParams from its layout_ attributes
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSleepTypeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView below and never twice.
    View root = inflater.inflate(R.layout.fm_sleep_type_week, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSleepTypeWeekBinding bind(@NonNull View rootView) {
    // Resolve every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // These id constants are the same ones FmSleepTypeMonthBinding uses, since R.id values are
      // shared across layouts; passing a month tree here would find views under those ids but fail
      // with ClassCastException, because their classes differ.
      id = R.id.sleep_detail;
      SleepNightDetailView sleepDetail = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetail == null) {
        break missingId;
      }

      id = R.id.sleep_distribution;
      SleepTimeDistributionView sleepDistribution = ViewBindings.findChildViewById(rootView, id);
      if (sleepDistribution == null) {
        break missingId;
      }

      id = R.id.sleep_hrvx;
      SleepHrvViewX sleepHrvx = ViewBindings.findChildViewById(rootView, id);
      if (sleepHrvx == null) {
        break missingId;
      }

      id = R.id.sleep_hrx;
      SleepHrViewX sleepHrx = ViewBindings.findChildViewById(rootView, id);
      if (sleepHrx == null) {
        break missingId;
      }

      id = R.id.sleep_score;
      SleepQualScoreView sleepScore = ViewBindings.findChildViewById(rootView, id);
      if (sleepScore == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FmSleepTypeWeekBinding((LinearLayout) rootView, sleepDetail, sleepDistribution,
          sleepHrvx, sleepHrx, sleepScore);
    }
    // id holds the id of the failed lookup, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
