/*
 * Binds the six children of the fm_home layout to typed fields and checks each one before the
 * private constructor runs. inflate turns the layout into views, adds the root to a parent if
 * asked, then hands off to bind. bind looks the IDs up in order and throws with the name of the
 * first one absent. All fields are final and set once.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DeviceCharingView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.CenterRecyclerView;

public final class FmHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same ID name as FmDeviceBinding.deviceStatus but typed DeviceCharingView here; each binding
   * casts to the type in its own layout.
   */
  @NonNull
  public final DeviceCharingView deviceStatus;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CenterRecyclerView tabRv;

  @NonNull
  public final ViewPager2 vp;

  private FmHomeBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceCharingView deviceStatus, @NonNull ImageView ivMenu, @NonNull ImageView ivTop,
      @NonNull RelativeLayout rlTop, @NonNull CenterRecyclerView tabRv, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.deviceStatus = deviceStatus;
    this.ivMenu = ivMenu;
    this.ivTop = ivTop;
    this.rlTop = rlTop;
    this.tabRv = tabRv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root; addView then attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id holds the ID being checked, so a break leaves it on the failing one; for example, a
    // layout without tab_rv passes deviceStatus through rlTop, stops there and never checks vp.
    missingId: {
      id = R.id.deviceStatus;
      DeviceCharingView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_rv;
      CenterRecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after the six lookups, so a root of another class
      // fails here with ClassCastException.
      return new FmHomeBinding((LinearLayout) rootView, deviceStatus, ivMenu, ivTop, rlTop, tabRv,
          vp);
    }
    // The message names the failing ID by its resource name, not its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
