/*
 * Wraps the fm_care_page_item_divider layout and keeps only its root view, with no child fields.
 * inflate inflates the layout and passes the root to bind, which just checks for null and wraps
 * it.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class FmCarePageItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FmCarePageItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCarePageItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCarePageItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_care_page_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCarePageItemDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the message
    // "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FmCarePageItemDividerBinding(rootView);
  }
}
