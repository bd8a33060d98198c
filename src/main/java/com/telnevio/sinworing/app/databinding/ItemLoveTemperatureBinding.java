/*
 * Binds the item_love_temperature layout, a ConstraintLayout root holding a title text and a
 * LovingTemperatureChart, to final typed fields. Both inflate overloads create the tree and
 * delegate to bind. bind resolves tv_title and then view_loving_temperature, returning the holder
 * when both exist and otherwise throwing a NullPointerException whose message carries the resource
 * name of the first missing id.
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
import com.telnevio.sinworing.app.sinwoui.loving.LovingTemperatureChart;

public final class ItemLoveTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LovingTemperatureChart viewLovingTemperature;

  private ItemLoveTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull LovingTemperatureChart viewLovingTemperature) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLovingTemperature = viewLovingTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params generated from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_temperature, parent, false);
    // Calling this with a null parent and true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveTemperatureBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_loving_temperature;
      // Searches only below rootView, so the chart must be a descendant and not the root itself.
      LovingTemperatureChart viewLovingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewLovingTemperature == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the return type of
      // getRoot.
      return new ItemLoveTemperatureBinding((ConstraintLayout) rootView, tvTitle,
          viewLovingTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
