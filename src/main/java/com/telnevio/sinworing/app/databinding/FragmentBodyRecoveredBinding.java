/*
 * Wraps the views of the fragment_body_recovered layout in typed fields, so callers reach each
 * view without their own findViewById calls. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up every required child in a fixed order and either returns a filled
 * binding or throws, naming the first id it could not find. The binding only holds view
 * references, and each call to bind makes a new instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.NumTextView;
import com.telnevio.sinworing.app.sinwocomp.VitalityProgressView;

public final class FragmentBodyRecoveredBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityConsumptionLay;

  @NonNull
  public final TextView activityConsumptionTv;

  @NonNull
  public final TextView bodyRecoveredDate;

  @NonNull
  public final TextView bodyRecoveredTitle;

  @NonNull
  public final ConstraintLayout dataTextLay;

  @NonNull
  public final NumTextView healthScoreTv;

  @NonNull
  public final TextView healthyHabitsTip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView loadImg;

  @NonNull
  public final VitalityProgressView proVpv;

  /**
   * This is the same object as rootView. bind takes it by casting the root rather than by an id
   * lookup, so it can never trigger the missing-view error.
   */
  @NonNull
  public final ShapeConstraintLayout recoveredMain;

  @NonNull
  public final LinearLayout sleepTimeLay;

  @NonNull
  public final TextView sleepTimeTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * once a binding exists, none of its fields is null.
   */
  private FragmentBodyRecoveredBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout activityConsumptionLay, @NonNull TextView activityConsumptionTv,
      @NonNull TextView bodyRecoveredDate, @NonNull TextView bodyRecoveredTitle,
      @NonNull ConstraintLayout dataTextLay, @NonNull NumTextView healthScoreTv,
      @NonNull TextView healthyHabitsTip, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView loadImg, @NonNull VitalityProgressView proVpv,
      @NonNull ShapeConstraintLayout recoveredMain, @NonNull LinearLayout sleepTimeLay,
      @NonNull TextView sleepTimeTv) {
    this.rootView = rootView;
    this.activityConsumptionLay = activityConsumptionLay;
    this.activityConsumptionTv = activityConsumptionTv;
    this.bodyRecoveredDate = bodyRecoveredDate;
    this.bodyRecoveredTitle = bodyRecoveredTitle;
    this.dataTextLay = dataTextLay;
    this.healthScoreTv = healthScoreTv;
    this.healthyHabitsTip = healthyHabitsTip;
    this.ivArrow = ivArrow;
    this.loadImg = loadImg;
    this.proVpv = proVpv;
    this.recoveredMain = recoveredMain;
    this.sleepTimeLay = sleepTimeLay;
    this.sleepTimeTv = sleepTimeTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Returns the concrete root type, so callers can use ShapeConstraintLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentBodyRecoveredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyRecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters suited
    // to the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_body_recovered, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a missing child still leaves the root attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyRecoveredBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_consumption_lay;
      // The lookup's generic result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
      LinearLayout activityConsumptionLay = ViewBindings.findChildViewById(rootView, id);
      if (activityConsumptionLay == null) {
        break missingId;
      }

      id = R.id.activity_consumption_tv;
      TextView activityConsumptionTv = ViewBindings.findChildViewById(rootView, id);
      if (activityConsumptionTv == null) {
        break missingId;
      }

      id = R.id.body_recovered_date;
      TextView bodyRecoveredDate = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecoveredDate == null) {
        break missingId;
      }

      id = R.id.body_recovered_title;
      TextView bodyRecoveredTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecoveredTitle == null) {
        break missingId;
      }

      id = R.id.data_text_lay;
      ConstraintLayout dataTextLay = ViewBindings.findChildViewById(rootView, id);
      if (dataTextLay == null) {
        break missingId;
      }

      id = R.id.health_score_tv;
      NumTextView healthScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (healthScoreTv == null) {
        break missingId;
      }

      id = R.id.healthy_habits_tip;
      TextView healthyHabitsTip = ViewBindings.findChildViewById(rootView, id);
      if (healthyHabitsTip == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.load_img;
      AppCompatImageView loadImg = ViewBindings.findChildViewById(rootView, id);
      if (loadImg == null) {
        break missingId;
      }

      id = R.id.pro_vpv;
      VitalityProgressView proVpv = ViewBindings.findChildViewById(rootView, id);
      if (proVpv == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged here; this is harmless because the next lookup sets
      // id before it can break.
      ShapeConstraintLayout recoveredMain = (ShapeConstraintLayout) rootView;

      id = R.id.sleep_time_lay;
      LinearLayout sleepTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeLay == null) {
        break missingId;
      }

      id = R.id.sleep_time_tv;
      TextView sleepTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root is passed twice, as
      // rootView and as recoveredMain.
      return new FragmentBodyRecoveredBinding((ShapeConstraintLayout) rootView,
          activityConsumptionLay, activityConsumptionTv, bodyRecoveredDate, bodyRecoveredTitle,
          dataTextLay, healthScoreTv, healthyHabitsTip, ivArrow, loadImg, proVpv, recoveredMain,
          sleepTimeLay, sleepTimeTv);
    }
    // id still holds the value set just before the failed lookup. The message reads like
    // "com.telnevio.sinworing.app:id/load_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. For example, if both iv_arrow and sleep_time_lay are
    // absent, seven lookups succeed, the eighth breaks, and the message names iv_arrow alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
