/*
 * Binds the item_care_time_select layout, whose LinearLayout root holds an icon and a title. bind
 * casts the root first and exposes it both through getRoot and as container. It then looks up icon
 * and title in that order, and the first missing one ends binding with a NullPointerException that
 * names its id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ItemCareTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemCareTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_care_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareTimeSelectBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      // The root is the container, so a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.icon;
      // Null when no view under the root has this id, which sends control to the error below.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCareTimeSelectBinding((LinearLayout) rootView, container, icon, title);
    }
    // If icon exists but title does not, id holds R.id.title and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
