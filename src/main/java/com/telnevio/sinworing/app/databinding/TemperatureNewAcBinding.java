/*
 * Binds the temperature_new_ac layout, a ConstraintLayout root holding a HealthInfoTopView and a
 * ViewPager2, to typed fields. The inflate overloads build the layout and pass its root to bind.
 * bind looks up both ids in order and throws a NullPointerException naming the first one missing,
 * so a returned binding never holds a null view.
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

public final class TemperatureNewAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HealthInfoTopView topView;

  @NonNull
  public final ViewPager2 viewPager;

  private TemperatureNewAcBinding(@NonNull ConstraintLayout rootView,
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
  public static TemperatureNewAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. With attachToParent true, the root is added by addView
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static TemperatureNewAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.temperature_new_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks top_view before view_pager, so if both are missing only top_view is named. A root that
   * is not a ConstraintLayout fails the cast with ClassCastException after both lookups succeed.
   */
  @NonNull
  public static TemperatureNewAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      return new TemperatureNewAcBinding((ConstraintLayout) rootView, topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
