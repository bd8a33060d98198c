/*
 * Wraps the pressure_ac layout, whose root is a ConstraintLayout, and exposes its
 * HealthInfoTopView and ViewPager2 children as final fields. Both inflate overloads lead into
 * bind. bind looks up each required child by id in a fixed order and either builds the binding or
 * throws, naming the first absent id. A caller holding an instance can therefore rely on every
 * field being non-null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.HealthInfoTopView;

public final class PressureAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HealthInfoTopView topView;

  @NonNull
  public final ViewPager2 viewPager;

  private PressureAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull HealthInfoTopView topView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PressureAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while this method decides below whether to attach. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.pressure_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_view;
      HealthInfoTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PressureAcBinding((ConstraintLayout) rootView, topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
