/*
 * Binds the tran_act layout by holding only its root View; no child fields exist, so bind does no
 * id lookups and accepts a root of any View type.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class TranActBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TranActBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TranActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater builds layout params from parent even when the view is not attached; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.tran_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranActBinding bind(@NonNull View rootView) {
    // Explicit check, because the constructor stores rootView without dereferencing it, so a null
    // would otherwise surface only later in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TranActBinding(rootView);
  }
}
