/*
 * Gives typed access to the views of the home-screen layout. inflate builds the fm_home_new tree
 * and hands its root to bind, which finds each required child by id and passes them all to the
 * private constructor for storage in final fields. The low-battery area is stored as a nested
 * binding rather than as a view. A missing id stops bind with an exception naming it, so a caller
 * gets either every field filled or no object at all.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.RingStatusCard;
import com.telnevio.sinworing.app.sinwocomp.maincard.BMIMainCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.BloodGluMainCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.BloodOxygenMainCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.BodyCompositionMainCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.ECGMainCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.HeartRateMainCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.MenstrualMainCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.PressureMainCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.TemperatureMainCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood.RecoveredAndEmotionMainCardView;
import com.telnevio.sinworing.app.sinwocomp.module_smart.DeviceCharingNewView;

public final class FmHomeNewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the incoming view to LinearLayout before storing
   * it here, so no other root type reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final BloodOxygenMainCardView boMc;

  @NonNull
  public final BodyCompositionMainCardView bodyComp;

  @NonNull
  public final BMIMainCardView bodycompMc;

  @NonNull
  public final BloodGluMainCardView bsMc;

  @NonNull
  public final DeviceCharingNewView deviceStatus;

  @NonNull
  public final ECGMainCardView ecgMc;

  @NonNull
  public final HeartRateMainCardView hrMc;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RingStatusCard ivTop;

  @NonNull
  public final MenstrualMainCardView menMc;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PressureMainCardView pressureMc;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TemperatureMainCardView tempMc;

  /**
   * Unlike the other fields this holds a binding, not a view. bind finds the included layout's
   * root by id and wraps it with ViewLowBatteryBinding.bind, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final ViewLowBatteryBinding viewLowBattery;

  @NonNull
  public final RecoveredAndEmotionMainCardView viewRecoveredMood;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. The
   * constructor only stores references.
   */
  private FmHomeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull BloodOxygenMainCardView boMc, @NonNull BodyCompositionMainCardView bodyComp,
      @NonNull BMIMainCardView bodycompMc, @NonNull BloodGluMainCardView bsMc,
      @NonNull DeviceCharingNewView deviceStatus, @NonNull ECGMainCardView ecgMc,
      @NonNull HeartRateMainCardView hrMc, @NonNull ImageView ivMenu, @NonNull RingStatusCard ivTop,
      @NonNull MenstrualMainCardView menMc, @NonNull NestedScrollView nsv,
      @NonNull PressureMainCardView pressureMc, @NonNull ConstraintLayout rlTop,
      @NonNull SmartRefreshLayout smart, @NonNull TemperatureMainCardView tempMc,
      @NonNull ViewLowBatteryBinding viewLowBattery,
      @NonNull RecoveredAndEmotionMainCardView viewRecoveredMood) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.boMc = boMc;
    this.bodyComp = bodyComp;
    this.bodycompMc = bodycompMc;
    this.bsMc = bsMc;
    this.deviceStatus = deviceStatus;
    this.ecgMc = ecgMc;
    this.hrMc = hrMc;
    this.ivMenu = ivMenu;
    this.ivTop = ivTop;
    this.menMc = menMc;
    this.nsv = nsv;
    this.pressureMc = pressureMc;
    this.rlTop = rlTop;
    this.smart = smart;
    this.tempMc = tempMc;
    this.viewLowBattery = viewLowBattery;
    this.viewRecoveredMood = viewRecoveredMood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout
    // attributes on the XML root are not turned into LayoutParams. Use the three-argument overload
    // when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is refused here, so the inflater can still create
    // layout params for it. Refusing attachment also makes inflate return the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fm_home_new, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that was not found. The lookups run in a fixed order, so only the first missing view is
    // reported. findChildViewById searches the views below rootView, not rootView itself.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bo_mc;
      BloodOxygenMainCardView boMc = ViewBindings.findChildViewById(rootView, id);
      if (boMc == null) {
        break missingId;
      }

      id = R.id.body_comp;
      BodyCompositionMainCardView bodyComp = ViewBindings.findChildViewById(rootView, id);
      if (bodyComp == null) {
        break missingId;
      }

      id = R.id.bodycomp_mc;
      BMIMainCardView bodycompMc = ViewBindings.findChildViewById(rootView, id);
      if (bodycompMc == null) {
        break missingId;
      }

      id = R.id.bs_mc;
      BloodGluMainCardView bsMc = ViewBindings.findChildViewById(rootView, id);
      if (bsMc == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      DeviceCharingNewView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.ecg_mc;
      ECGMainCardView ecgMc = ViewBindings.findChildViewById(rootView, id);
      if (ecgMc == null) {
        break missingId;
      }

      id = R.id.hr_mc;
      HeartRateMainCardView hrMc = ViewBindings.findChildViewById(rootView, id);
      if (hrMc == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivTop;
      RingStatusCard ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.men_mc;
      MenstrualMainCardView menMc = ViewBindings.findChildViewById(rootView, id);
      if (menMc == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pressure_mc;
      PressureMainCardView pressureMc = ViewBindings.findChildViewById(rootView, id);
      if (pressureMc == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.temp_mc;
      TemperatureMainCardView tempMc = ViewBindings.findChildViewById(rootView, id);
      if (tempMc == null) {
        break missingId;
      }

      id = R.id.view_low_battery;
      View viewLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (viewLowBattery == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, which happens before
      // view_recovered_mood is looked up.
      ViewLowBatteryBinding binding_viewLowBattery = ViewLowBatteryBinding.bind(viewLowBattery);

      id = R.id.view_recovered_mood;
      RecoveredAndEmotionMainCardView viewRecoveredMood = ViewBindings.findChildViewById(rootView, id);
      if (viewRecoveredMood == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout, for example when the root of another layout is passed in.
      return new FmHomeNewBinding((LinearLayout) rootView, arrow, boMc, bodyComp, bodycompMc, bsMc,
          deviceStatus, ecgMc, hrMc, ivMenu, ivTop, menMc, nsv, pressureMc, rlTop, smart, tempMc,
          binding_viewLowBattery, viewRecoveredMood);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. If bo_mc were
    // absent, for example, the message would end in id/bo_mc. Throwing here keeps bind's non-null
    // return contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
