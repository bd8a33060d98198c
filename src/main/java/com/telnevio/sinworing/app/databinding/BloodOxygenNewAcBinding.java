/*
 * Binds the blood_oxygen_new_ac layout: a ConstraintLayout root holding a HealthInfoTopView and a
 * ViewPager2, both required. The inflate overloads create the tree and pass the root to bind. bind
 * searches for the two children in order, top view first, and builds the holder only if both
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class BloodOxygenNewAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HealthInfoTopView topView;

  /**
   * A pager widget from the androidx library; the typed assignment in bind fails if the view with
   * this ID is not a ViewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private BloodOxygenNewAcBinding(@NonNull ConstraintLayout rootView,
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
  public static BloodOxygenNewAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodOxygenNewAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent to create layout parameters. Attaching happens below when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.blood_oxygen_new_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodOxygenNewAcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // If the top view is missing, the break happens before the pager is searched, so the error
    // names the top view.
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

      // Constructed only when both children were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new BloodOxygenNewAcBinding((ConstraintLayout) rootView, topView, viewPager);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
