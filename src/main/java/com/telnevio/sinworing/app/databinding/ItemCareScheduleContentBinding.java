/*
 * Binds the item_care_schedule_content layout, whose ShapeConstraintLayout root holds a text view
 * and an image view. bind looks up desc and then icon, and only after both are found does it cast
 * the root, which is exposed both through getRoot and as sc.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;

public final class ItemCareScheduleContentBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ShapeConstraintLayout sc;

  private ItemCareScheduleContentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView icon,
      @NonNull ShapeConstraintLayout sc) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.sc = sc;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareScheduleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareScheduleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_care_schedule_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareScheduleContentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      id = R.id.desc;
      // Searched among the root's descendants. If it is absent, bind stops here and reports desc
      // without checking icon.
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast after the lookups, so a layout missing a child reports the missing id before a wrong
      // root type can raise ClassCastException.
      ShapeConstraintLayout sc = (ShapeConstraintLayout) rootView;

      return new ItemCareScheduleContentBinding((ShapeConstraintLayout) rootView, desc, icon, sc);
    }
    // Only reached through a break; the exception text carries the resource name of whichever of
    // desc or icon was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
