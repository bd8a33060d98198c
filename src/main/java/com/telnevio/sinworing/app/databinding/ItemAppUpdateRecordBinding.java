/*
 * Binds the item_app_update_record layout: a ShapeLinearLayout root and two AppCompatTextView
 * children, tvDate and tvUpdateContent. inflate produces the view tree and bind fills the fields,
 * throwing with the resource name of whichever child is missing first.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class ItemAppUpdateRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  private ItemAppUpdateRecordBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvUpdateContent) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppUpdateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegated to by the one-argument form with a null parent and false, which yields a detached
   * root with no parent-derived layout params.
   */
  @NonNull
  public static ItemAppUpdateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_update_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppUpdateRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // tv_date is checked before tv_update_content, so if both are absent the exception names
      // tv_date.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // Both children were found; the cast of the root to ShapeLinearLayout is the last check and
      // throws ClassCastException on another root type.
      return new ItemAppUpdateRecordBinding((ShapeLinearLayout) rootView, tvDate, tvUpdateContent);
    }
    // Reached only through a break; id then holds the failed lookup, which getResourceName
    // converts to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
