/*
 * Binds the sport_total_lay layout to a holder object for its ConstraintLayout root and four
 * TextViews. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * the four child ids in a fixed order and builds the holder only when every lookup finds a view.
 * If any lookup fails, it throws, naming the first id that was absent. Once built, the holder's
 * fields never change.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class SportTotalLayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spKcal;

  @NonNull
  public final TextView spStartTime;

  @NonNull
  public final TextView spTime;

  @NonNull
  public final TextView spType;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field holds
   * a view that was found.
   */
  private SportTotalLayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView spKcal,
      @NonNull TextView spStartTime, @NonNull TextView spTime, @NonNull TextView spType) {
    this.rootView = rootView;
    this.spKcal = spKcal;
    this.spStartTime = spStartTime;
    this.spTime = spTime;
    this.spType = spType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTotalLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTotalLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from the parent
    // type without attaching the root. Attaching, when asked for, is done separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_total_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTotalLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sp_kcal;
      TextView spKcal = ViewBindings.findChildViewById(rootView, id);
      if (spKcal == null) {
        break missingId;
      }

      id = R.id.sp_start_time;
      TextView spStartTime = ViewBindings.findChildViewById(rootView, id);
      if (spStartTime == null) {
        break missingId;
      }

      id = R.id.sp_time;
      TextView spTime = ViewBindings.findChildViewById(rootView, id);
      if (spTime == null) {
        break missingId;
      }

      id = R.id.sp_type;
      TextView spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // If the root handed to bind is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view exception.
      return new SportTotalLayBinding((ConstraintLayout) rootView, spKcal, spStartTime, spTime,
          spType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
