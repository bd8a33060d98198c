/*
 * Wraps the body_comp_demonstrate_ac layout, whose root is a NestedScrollView, and exposes only
 * that root. No child views are looked up, so bind just checks and casts the view it is given.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class BodyCompDemonstrateAcBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private BodyCompDemonstrateAcBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCompDemonstrateAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCompDemonstrateAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_comp_demonstrate_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCompDemonstrateAcBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only validation. Its message names
    // the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NestedScrollView.
    return new BodyCompDemonstrateAcBinding((NestedScrollView) rootView);
  }
}
