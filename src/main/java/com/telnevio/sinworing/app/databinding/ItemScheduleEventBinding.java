/*
 * Binds R.layout.item_schedule_event, a ShapeRelativeLayout root with an ImageView icon and a
 * TextView title. inflate builds the tree and bind resolves the two children. bind then returns
 * the wrapper or throws with the resource name of the first missing ID.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeRelativeLayout;
import com.telnevio.sinworing.app.R;

public final class ItemScheduleEventBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemScheduleEventBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a parent are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleEventBinding bind(@NonNull View rootView) {
    int id;
    // icon is checked before title, so if both are absent the message names only icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemScheduleEventBinding((ShapeRelativeLayout) rootView, icon, title);
    }
    // The numeric ID left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
