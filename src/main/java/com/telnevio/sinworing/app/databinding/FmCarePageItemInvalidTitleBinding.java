/*
 * Wraps the fm_care_page_item_invalid_title layout, whose root is itself a TextView. inflate
 * inflates the layout and passes its root to bind. bind exposes that single view both through
 * getRoot() and as tvInvalid.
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

public final class FmCarePageItemInvalidTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so a change made through either reference applies to the one view.
   */
  @NonNull
  public final TextView tvInvalid;

  private FmCarePageItemInvalidTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvInvalid) {
    this.rootView = rootView;
    this.tvInvalid = tvInvalid;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCarePageItemInvalidTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCarePageItemInvalidTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_care_page_item_invalid_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCarePageItemInvalidTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the layout's root is a TextView. Any other root type throws ClassCastException here,
    // after the null check has passed.
    TextView tvInvalid = (TextView) rootView;

    return new FmCarePageItemInvalidTitleBinding((TextView) rootView, tvInvalid);
  }
}
