/*
 * Gives typed access to the ten required children of the body_recovered_ac layout, whose root is a
 * ConstraintLayout. Either inflate method inflates the layout and passes the result to bind, and
 * bind may also be used on a view inflated elsewhere. bind checks the ids one after another and
 * either builds the holder or throws for the first id it cannot find. The holder keeps no state
 * other than these view references.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.AppTitleView2;
import com.telnevio.sinworing.app.sinwocomp.bodyrec.BodyActiveScoreView;
import com.telnevio.sinworing.app.sinwocomp.bodyrec.BodyBloodOxygenView;
import com.telnevio.sinworing.app.sinwocomp.bodyrec.BodyHeartRateView;
import com.telnevio.sinworing.app.sinwocomp.bodyrec.BodySleepScoreView;
import com.telnevio.sinworing.app.sinwocomp.bodyrec.BodyTemperatureView;
import com.telnevio.sinworing.app.sinwocomp.bodyrec.RecoverScoreView;

/**
 * Every field is final and assigned once by the private constructor, so all ten children and the
 * root are present for as long as the object exists.
 */
public final class BodyRecoveredAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BodyActiveScoreView bodyActiveScoreView;

  @NonNull
  public final BodyBloodOxygenView bodyBloodOxygenView;

  @NonNull
  public final BodyHeartRateView bodyHeartRateView;

  @NonNull
  public final BodySleepScoreView bodySleepScoreView;

  @NonNull
  public final BodyTemperatureView bodyTemperatureView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RecoverScoreView recoverScoreView;

  /**
   * Must be found as a SmartRefreshLayout. A view with id smart of any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppTitleView2 tvTitleName;

  /**
   * Only bind calls this, so every argument has already been checked for null before it is stored.
   */
  private BodyRecoveredAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyActiveScoreView bodyActiveScoreView,
      @NonNull BodyBloodOxygenView bodyBloodOxygenView,
      @NonNull BodyHeartRateView bodyHeartRateView,
      @NonNull BodySleepScoreView bodySleepScoreView,
      @NonNull BodyTemperatureView bodyTemperatureView, @NonNull ImageView ivCalendar,
      @NonNull RecoverScoreView recoverScoreView, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvTime, @NonNull AppTitleView2 tvTitleName) {
    this.rootView = rootView;
    this.bodyActiveScoreView = bodyActiveScoreView;
    this.bodyBloodOxygenView = bodyBloodOxygenView;
    this.bodyHeartRateView = bodyHeartRateView;
    this.bodySleepScoreView = bodySleepScoreView;
    this.bodyTemperatureView = bodyTemperatureView;
    this.ivCalendar = ivCalendar;
    this.recoverScoreView = recoverScoreView;
    this.smart = smart;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyRecoveredAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyRecoveredAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_recovered_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyRecoveredAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body_active_score_view;
      BodyActiveScoreView bodyActiveScoreView = ViewBindings.findChildViewById(rootView, id);
      if (bodyActiveScoreView == null) {
        break missingId;
      }

      id = R.id.body_blood_oxygen_view;
      BodyBloodOxygenView bodyBloodOxygenView = ViewBindings.findChildViewById(rootView, id);
      if (bodyBloodOxygenView == null) {
        break missingId;
      }

      id = R.id.body_heart_rate_view;
      BodyHeartRateView bodyHeartRateView = ViewBindings.findChildViewById(rootView, id);
      if (bodyHeartRateView == null) {
        break missingId;
      }

      id = R.id.body_sleep_score_view;
      BodySleepScoreView bodySleepScoreView = ViewBindings.findChildViewById(rootView, id);
      if (bodySleepScoreView == null) {
        break missingId;
      }

      id = R.id.body_temperature_view;
      BodyTemperatureView bodyTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTemperatureView == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.recover_score_view;
      RecoverScoreView recoverScoreView = ViewBindings.findChildViewById(rootView, id);
      if (recoverScoreView == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppTitleView2 tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned a view. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BodyRecoveredAcBinding((ConstraintLayout) rootView, bodyActiveScoreView,
          bodyBloodOxygenView, bodyHeartRateView, bodySleepScoreView, bodyTemperatureView, ivCalendar,
          recoverScoreView, smart, tvTime, tvTitleName);
    }
    // The id left over from the failed step is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
