/*
 * Binds the fm_device layout's views to typed fields so callers don't have to look them up.
 * Callers either use an inflate overload, which inflates the layout and ends in bind, or pass an
 * already inflated root straight to bind. bind checks seventeen child IDs in a fixed order and
 * builds the object only after it finds every one; otherwise it throws and names the first absent
 * ID. Every field is final and set once in the private constructor, so the instance holds no
 * changing state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.CustomGestureTile;
import com.telnevio.sinworing.app.sinwocomp.VibrateTabTile;
import com.telnevio.sinworing.app.sinwocomp.module_smart.CommonSetView;
import com.telnevio.sinworing.app.sinwocomp.module_smart.DeviceCharingNewView;
import com.telnevio.sinworing.app.sinwocomp.module_smart.DeviceSwitchView;
import com.telnevio.sinworing.app.sinwocomp.module_smart.DeviceTouchGuide;
import com.telnevio.sinworing.app.sinwocomp.module_smart.DeviceUserGuide;
import com.telnevio.sinworing.app.sinwocomp.module_smart.SmartTouchView;
import com.telnevio.sinworing.app.sinwocomp.module_smart.SosView;

public final class FmDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; bind casts the root
   * to LinearLayout, so a root of any other class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public child views are non-null by construction: the constructor is private, and bind calls it
   * only after every lookup has returned a view.
   */
  @NonNull
  public final CommonSetView commonSetView;

  @NonNull
  public final DeviceTouchGuide devTouchGuide;

  @NonNull
  public final ImageView deviceSetting;

  @NonNull
  public final DeviceCharingNewView deviceStatus;

  @NonNull
  public final DeviceSwitchView dv;

  @NonNull
  public final DeviceUserGuide guide;

  @NonNull
  public final RadiusImageView headImage;

  @NonNull
  public final CustomGestureTile itemCustomGesture;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SosView sosView;

  @NonNull
  public final SmartTouchView stv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ConstraintLayout user;

  @NonNull
  public final TextView userManager;

  @NonNull
  public final VibrateTabTile vibrateTile;

  /**
   * Reached only from bind, after all seventeen lookups have succeeded; it stores the references
   * as given and does no checks of its own.
   */
  private FmDeviceBinding(@NonNull LinearLayout rootView, @NonNull CommonSetView commonSetView,
      @NonNull DeviceTouchGuide devTouchGuide, @NonNull ImageView deviceSetting,
      @NonNull DeviceCharingNewView deviceStatus, @NonNull DeviceSwitchView dv,
      @NonNull DeviceUserGuide guide, @NonNull RadiusImageView headImage,
      @NonNull CustomGestureTile itemCustomGesture, @NonNull TextView nickName,
      @NonNull SmartRefreshLayout smart, @NonNull SosView sosView, @NonNull SmartTouchView stv,
      @NonNull TextView tvTime, @NonNull TextView tvTitleName, @NonNull ConstraintLayout user,
      @NonNull TextView userManager, @NonNull VibrateTabTile vibrateTile) {
    this.rootView = rootView;
    this.commonSetView = commonSetView;
    this.devTouchGuide = devTouchGuide;
    this.deviceSetting = deviceSetting;
    this.deviceStatus = deviceStatus;
    this.dv = dv;
    this.guide = guide;
    this.headImage = headImage;
    this.itemCustomGesture = itemCustomGesture;
    this.nickName = nickName;
    this.smart = smart;
    this.sosView = sosView;
    this.stv = stv;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.user = user;
    this.userManager = userManager;
    this.vibrateTile = vibrateTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root's own layout attributes are not turned into
   * LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static FmDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FmDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that fit
    // parent and still return the layout's own root; inflating with attach set to true would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fm_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds the fm_device IDs, including one inflated elsewhere, as long
   * as rootView itself is a LinearLayout.
   */
  @NonNull
  public static FmDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed, and no
    // later lookups run; for example, if common_set_view is found but dev_touch_guide is not, id
    // is left at R.id.dev_touch_guide and the message names it.
    missingId: {
      id = R.id.common_set_view;
      // findChildViewById returns null when no view with the ID is found under rootView; the
      // result is cast to the declared type on assignment, so a view of another class under this
      // ID throws ClassCastException instead of breaking out.
      CommonSetView commonSetView = ViewBindings.findChildViewById(rootView, id);
      if (commonSetView == null) {
        break missingId;
      }

      id = R.id.dev_touch_guide;
      DeviceTouchGuide devTouchGuide = ViewBindings.findChildViewById(rootView, id);
      if (devTouchGuide == null) {
        break missingId;
      }

      id = R.id.device_setting;
      ImageView deviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetting == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      DeviceCharingNewView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.dv;
      DeviceSwitchView dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.guide;
      DeviceUserGuide guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.head_image;
      RadiusImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.item_custom_gesture;
      CustomGestureTile itemCustomGesture = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomGesture == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.sos_view;
      SosView sosView = ViewBindings.findChildViewById(rootView, id);
      if (sosView == null) {
        break missingId;
      }

      id = R.id.stv;
      SmartTouchView stv = ViewBindings.findChildViewById(rootView, id);
      if (stv == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.user;
      ConstraintLayout user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_manager;
      TextView userManager = ViewBindings.findChildViewById(rootView, id);
      if (userManager == null) {
        break missingId;
      }

      id = R.id.vibrate_tile;
      VibrateTabTile vibrateTile = ViewBindings.findChildViewById(rootView, id);
      if (vibrateTile == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after the lookups, so a root of another class passes
      // every lookup and then throws ClassCastException here.
      return new FmDeviceBinding((LinearLayout) rootView, commonSetView, devTouchGuide,
          deviceSetting, deviceStatus, dv, guide, headImage, itemCustomGesture, nickName, smart,
          sosView, stv, tvTime, tvTitleName, user, userManager, vibrateTile);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
