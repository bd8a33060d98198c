/*
 * Binds fm_active_child, a NestedScrollView root holding four custom views from module_active, and
 * exposes them as typed fields. The two inflate overloads differ only in whether a parent is
 * supplied; both inflate detached and then hand the root to bind. bind looks up activeConstitute,
 * activeHigh, sportHisView and topView in that order. It throws, naming the first one it cannot
 * find, so a returned binding never holds a null field.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.module_active.ActiveConstituteView;
import com.telnevio.sinworing.app.sinwocomp.module_active.ActiveHightView;
import com.telnevio.sinworing.app.sinwocomp.module_active.ActiveSportHisView;
import com.telnevio.sinworing.app.sinwocomp.module_active.ActiveTopView;

public final class FmActiveChildBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ActiveConstituteView activeConstitute;

  @NonNull
  public final ActiveHightView activeHigh;

  @NonNull
  public final ActiveSportHisView sportHisView;

  @NonNull
  public final ActiveTopView topView;

  /**
   * Private, and called only from bind after all four lookups returned views.
   */
  private FmActiveChildBinding(@NonNull NestedScrollView rootView,
      @NonNull ActiveConstituteView activeConstitute, @NonNull ActiveHightView activeHigh,
      @NonNull ActiveSportHisView sportHisView, @NonNull ActiveTopView topView) {
    this.rootView = rootView;
    this.activeConstitute = activeConstitute;
    this.activeHigh = activeHigh;
    this.sportHisView = sportHisView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmActiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmActiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate always returns the new root itself. Attaching is
    // done by the next step, which dereferences parent and therefore needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fm_active_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmActiveChildBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // For example, with activeConstitute and activeHigh present but sportHisView absent, id holds
    // R.id.sportHisView when the block is left, and topView is never searched.
    missingId: {
      id = R.id.activeConstitute;
      ActiveConstituteView activeConstitute = ViewBindings.findChildViewById(rootView, id);
      if (activeConstitute == null) {
        break missingId;
      }

      id = R.id.activeHigh;
      ActiveHightView activeHigh = ViewBindings.findChildViewById(rootView, id);
      if (activeHigh == null) {
        break missingId;
      }

      id = R.id.sportHisView;
      ActiveSportHisView sportHisView = ViewBindings.findChildViewById(rootView, id);
      if (sportHisView == null) {
        break missingId;
      }

      id = R.id.topView;
      ActiveTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FmActiveChildBinding((NestedScrollView) rootView, activeConstitute, activeHigh,
          sportHisView, topView);
    }
    // Control only gets here through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
