/*
 * Binds the views of the health_info_top_view layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind finds each of the eight required children by ID in a fixed order and builds the binding
 * only when all of them are found. The binding holds references to the views and does not own
 * them.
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

import com.google.android.material.tabs.TabLayout;
import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

public final class HealthInfoTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView hrSetting;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView previousIv;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeArrowDown;

  @NonNull
  public final TextView titleTv;

  private HealthInfoTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView hrSetting, @NonNull ImageView nextIv, @NonNull ImageView previousIv,
      @NonNull StatusBarView sbv, @NonNull TabLayout tabLayout, @NonNull TextView timeArrowDown,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.back = back;
    this.hrSetting = hrSetting;
    this.nextIv = nextIv;
    this.previousIv = previousIv;
    this.sbv = sbv;
    this.tabLayout = tabLayout;
    this.timeArrowDown = timeArrowDown;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthInfoTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout params declared on the root in the layout are
    // not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthInfoTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // bind needs, while a non-null parent still supplies layout params; attaching is therefore
    // done by hand below.
    View root = inflater.inflate(R.layout.health_info_top_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthInfoTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was absent. For example, if back is found but hr_setting is not, the break skips the last
    // six lookups and id still holds R.id.hr_setting.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hr_setting;
      ImageView hrSetting = ViewBindings.findChildViewById(rootView, id);
      if (hrSetting == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.previous_iv;
      ImageView previousIv = ViewBindings.findChildViewById(rootView, id);
      if (previousIv == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_arrow_down;
      TextView timeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (timeArrowDown == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast expects a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new HealthInfoTopViewBinding((ConstraintLayout) rootView, back, hrSetting, nextIv,
          previousIv, sbv, tabLayout, timeArrowDown, titleTv);
    }
    // getResourceName yields a package:type/entry string, so the message shows a readable name
    // ending in id/hr_setting rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
