/*
 * Wraps the fm_care_page_item_effective_title layout, whose root is itself a TextView. inflate
 * inflates the layout and passes its root to bind. bind exposes that single view both through
 * getRoot() and as tvEffect.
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

public final class FmCarePageItemEffectiveTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so text or visibility set through tvEffect shows on getRoot() and the
   * reverse.
   */
  @NonNull
  public final TextView tvEffect;

  private FmCarePageItemEffectiveTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvEffect) {
    this.rootView = rootView;
    this.tvEffect = tvEffect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCarePageItemEffectiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCarePageItemEffectiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_care_page_item_effective_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCarePageItemEffectiveTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the layout's root is a TextView. Any other root type throws ClassCastException here,
    // after the null check has passed.
    TextView tvEffect = (TextView) rootView;

    return new FmCarePageItemEffectiveTitleBinding((TextView) rootView, tvEffect);
  }
}
