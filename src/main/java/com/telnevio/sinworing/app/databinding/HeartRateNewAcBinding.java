/*
 * Binds the heart_rate_new_ac layout, whose root is a ConstraintLayout, to its HealthInfoTopView
 * and ViewPager2 children. inflate builds the hierarchy and delegates to bind, which returns an
 * instance only when both views are found and otherwise throws, naming the missing id.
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

public final class HeartRateNewAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HealthInfoTopView topView;

  @NonNull
  public final ViewPager2 viewPager;

  private HeartRateNewAcBinding(@NonNull ConstraintLayout rootView,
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
  public static HeartRateNewAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateNewAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately so that bind
    // receives the layout root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.heart_rate_new_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateNewAcBinding bind(@NonNull View rootView) {
    int id;
    // If top_view is missing, id stays at R.id.top_view and the view_pager lookup is skipped, so
    // only the first missing id is reported.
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

      // rootView must itself be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new HeartRateNewAcBinding((ConstraintLayout) rootView, topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
