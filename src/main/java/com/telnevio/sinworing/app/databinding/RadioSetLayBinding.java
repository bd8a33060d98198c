/*
 * Binds the radio_set_lay layout: a LinearLayout root with a ShapeRecyclerView and a TextView
 * below it. inflate passes the new tree to bind, which resolves both ids and either builds the
 * binding or throws for the first missing one.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeRecyclerView;
import com.telnevio.sinworing.app.R;

public final class RadioSetLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView options;

  @NonNull
  public final TextView radioName;

  /**
   * Fields are set once here, and only bind calls this constructor, after both lookups have
   * succeeded.
   */
  private RadioSetLayBinding(@NonNull LinearLayout rootView, @NonNull ShapeRecyclerView options,
      @NonNull TextView radioName) {
    this.rootView = rootView;
    this.options = options;
    this.radioName = radioName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioSetLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params can be derived, so the root's layout attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioSetLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root and not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.radio_set_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioSetLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.options;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // ShapeRecyclerView throws ClassCastException instead of returning null.
      ShapeRecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.radio_name;
      TextView radioName = ViewBindings.findChildViewById(rootView, id);
      if (radioName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RadioSetLayBinding((LinearLayout) rootView, options, radioName);
    }
    // If options is missing, its id is the one named here, because it is checked before
    // radio_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
