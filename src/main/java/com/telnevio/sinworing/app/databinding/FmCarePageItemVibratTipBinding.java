/*
 * Wraps the fm_care_page_item_vibrat_tip layout, whose root is itself a TextView. inflate inflates
 * the layout and passes its root to bind. bind exposes that single view both through getRoot() and
 * as tvVibratTip.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class FmCarePageItemVibratTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so a change made through either reference applies to the one view.
   */
  @NonNull
  public final TextView tvVibratTip;

  private FmCarePageItemVibratTipBinding(@NonNull TextView rootView,
      @NonNull TextView tvVibratTip) {
    this.rootView = rootView;
    this.tvVibratTip = tvVibratTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCarePageItemVibratTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCarePageItemVibratTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_care_page_item_vibrat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCarePageItemVibratTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the layout's root is a TextView. Any other root type throws ClassCastException here,
    // after the null check has passed.
    TextView tvVibratTip = (TextView) rootView;

    return new FmCarePageItemVibratTipBinding((TextView) rootView, tvVibratTip);
  }
}
