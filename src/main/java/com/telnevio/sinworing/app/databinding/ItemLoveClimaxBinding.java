/*
 * Binds the item_love_climax layout, a ConstraintLayout root holding a title text and a
 * LovingClimaxChart, to final typed fields. inflate creates the tree, optionally attaches it, and
 * passes the root to bind. bind finds tv_title and then view_loving_climax, and throws a
 * NullPointerException naming the first missing id. Callers then reach the chart directly through
 * viewLovingClimax.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoui.loving.LovingClimaxChart;

public final class ItemLoveClimaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LovingClimaxChart viewLovingClimax;

  private ItemLoveClimaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull LovingClimaxChart viewLovingClimax) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLovingClimax = viewLovingClimax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveClimaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveClimaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this item's root, not the parent.
    View root = inflater.inflate(R.layout.item_love_climax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveClimaxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_loving_climax;
      // The generic lookup casts to LovingClimaxChart, so a different view type under this id
      // throws ClassCastException instead of reaching the null check.
      LovingClimaxChart viewLovingClimax = ViewBindings.findChildViewById(rootView, id);
      if (viewLovingClimax == null) {
        break missingId;
      }

      return new ItemLoveClimaxBinding((ConstraintLayout) rootView, tvTitle, viewLovingClimax);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
