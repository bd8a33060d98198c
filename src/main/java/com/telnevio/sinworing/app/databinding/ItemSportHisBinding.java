/*
 * Binds the item_sport_his layout: a ConstraintLayout root with four TextViews (spKcal,
 * spStartTime, spTime, spType) and a plain View. inflate feeds bind, and bind checks each child in
 * declaration order, so every field of a returned binding is filled. A missing child stops the
 * lookups at once and becomes a NullPointerException naming that child's resource.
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

public final class ItemSportHisBinding implements ViewBinding {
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
   * Held as a plain View because bind only checks that a child with this id exists and does no
   * cast on it.
   */
  @NonNull
  public final View view;

  private ItemSportHisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView spKcal,
      @NonNull TextView spStartTime, @NonNull TextView spTime, @NonNull TextView spType,
      @NonNull View view) {
    this.rootView = rootView;
    this.spKcal = spKcal;
    this.spStartTime = spStartTime;
    this.spTime = spTime;
    this.spType = spType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so its layout params fit parent
    // while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.item_sport_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportHisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order of the five lookups decides which id is reported: with sp_time and view both absent,
    // id is R.id.sp_time when the break happens.
    missingId: {
      id = R.id.sp_kcal;
      TextView spKcal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spKcal == null) {
        break missingId;
      }

      id = R.id.sp_start_time;
      TextView spStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spStartTime == null) {
        break missingId;
      }

      id = R.id.sp_time;
      TextView spTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spTime == null) {
        break missingId;
      }

      id = R.id.sp_type;
      TextView spType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, so any view type carrying this id passes the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only this return leaves the block normally; the root cast fails with ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ItemSportHisBinding((ConstraintLayout) rootView, spKcal, spStartTime, spTime,
          spType, view);
    }
    // id cannot be unset here, since every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
