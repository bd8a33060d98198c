/*
 * Binds the inflated fm_sleep_type_day layout to typed references: a LinearLayout root holding a
 * SmartRefreshLayout and eight custom sleep views. Both inflate overloads build the view tree and
 * then hand it to bind, and callers that already have the tree call bind directly, so every path
 * ends in the same lookup. bind searches for each child by id in a fixed order and constructs the
 * binding only once all nine are found, so every public field is non-null after construction. A
 * missing child stops the lookup and raises a NullPointerException naming that id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepBreathQualityView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepHrNewView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepHrvNewView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepHypnogramViewX;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepNapsView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepPreViewNew;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepScoreView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepTimeDetailView;

public final class FmSleepTypeDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepPreViewNew preViewNew;

  @NonNull
  public final SleepBreathQualityView sleepBreathQuality;

  @NonNull
  public final SleepHrNewView sleepHr;

  @NonNull
  public final SleepHrvNewView sleepHrv;

  @NonNull
  public final SleepHypnogramViewX sleepHypnogramX;

  @NonNull
  public final SleepNapsView sleepNaps;

  @NonNull
  public final SleepScoreView sleepScore;

  @NonNull
  public final SleepTimeDetailView sleepTime;

  /**
   * Refresh container from the SmartRefreshLayout library; it is bound like any other child, so
   * its absence also fails bind.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FmSleepTypeDayBinding(@NonNull LinearLayout rootView, @NonNull SleepPreViewNew preViewNew,
      @NonNull SleepBreathQualityView sleepBreathQuality, @NonNull SleepHrNewView sleepHr,
      @NonNull SleepHrvNewView sleepHrv, @NonNull SleepHypnogramViewX sleepHypnogramX,
      @NonNull SleepNapsView sleepNaps, @NonNull SleepScoreView sleepScore,
      @NonNull SleepTimeDetailView sleepTime, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.preViewNew = preViewNew;
    this.sleepBreathQuality = sleepBreathQuality;
    this.sleepHr = sleepHr;
    this.sleepHrv = sleepHrv;
    this.sleepHypnogramX = sleepHypnogramX;
    this.sleepNaps = sleepNaps;
    this.sleepScore = sleepScore;
    this.sleepTime = sleepTime;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSleepTypeDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSleepTypeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attachToRoot is
    // false so that the view is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.fm_sleep_type_day, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSleepTypeDayBinding bind(@NonNull View rootView) {
    // Resolve every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing the exception names the
      // earliest; for example, if both sleepHr and smart are absent, the message names sleepHr.
      id = R.id.preViewNew;
      SleepPreViewNew preViewNew = ViewBindings.findChildViewById(rootView, id);
      if (preViewNew == null) {
        break missingId;
      }

      id = R.id.sleepBreathQuality;
      SleepBreathQualityView sleepBreathQuality = ViewBindings.findChildViewById(rootView, id);
      if (sleepBreathQuality == null) {
        break missingId;
      }

      id = R.id.sleepHr;
      SleepHrNewView sleepHr = ViewBindings.findChildViewById(rootView, id);
      if (sleepHr == null) {
        break missingId;
      }

      id = R.id.sleepHrv;
      SleepHrvNewView sleepHrv = ViewBindings.findChildViewById(rootView, id);
      if (sleepHrv == null) {
        break missingId;
      }

      id = R.id.sleepHypnogramX;
      SleepHypnogramViewX sleepHypnogramX = ViewBindings.findChildViewById(rootView, id);
      if (sleepHypnogramX == null) {
        break missingId;
      }

      id = R.id.sleepNaps;
      SleepNapsView sleepNaps = ViewBindings.findChildViewById(rootView, id);
      if (sleepNaps == null) {
        break missingId;
      }

      id = R.id.sleepScore;
      SleepScoreView sleepScore = ViewBindings.findChildViewById(rootView, id);
      if (sleepScore == null) {
        break missingId;
      }

      id = R.id.sleepTime;
      SleepTimeDetailView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout, otherwise it throws ClassCastException.
      return new FmSleepTypeDayBinding((LinearLayout) rootView, preViewNew, sleepBreathQuality,
          sleepHr, sleepHrv, sleepHypnogramX, sleepNaps, sleepScore, sleepTime, smart);
    }
    // id still holds the id whose lookup broke out of the block, because each step assigns id
    // before searching; for a missing sleepHr, getResourceName yields a name of the form
    // package:id/sleepHr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
