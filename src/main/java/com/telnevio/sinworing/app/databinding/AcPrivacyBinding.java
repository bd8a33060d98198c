/*
 * Wraps the ac_privacy layout, whose only bound view is its LinearLayout root; inflate creates the
 * tree and bind casts the root into the binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class AcPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcPrivacyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPrivacyBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast, which fails
    // with ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcPrivacyBinding((LinearLayout) rootView);
  }
}
