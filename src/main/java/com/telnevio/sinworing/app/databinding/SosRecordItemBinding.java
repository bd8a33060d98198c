/*
 * Wraps the sos_record_item layout: a ShapeConstraintLayout root plus content and title TextViews
 * and delete_icon and icon ImageViews, all required. Both inflate overloads inflate the layout and
 * then call bind. bind looks up each id once and stores the result in a final field that is never
 * reassigned. The child ids and types match those of SosInfoItemBinding; only the layout resource
 * differs.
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

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;

public final class SosRecordItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. The cast in bind decides its type, so a layout whose root is
   * not a ShapeConstraintLayout fails there.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private SosRecordItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView deleteIcon, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root gets no
    // parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item root that bind needs. With
    // attachToParent true, the root is then added to parent as its last child.
    View root = inflater.inflate(R.layout.sos_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // If icon is absent but content and delete_icon exist, id still holds icon when the break
    // runs, so the exception names icon.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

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

      return new SosRecordItemBinding((ShapeConstraintLayout) rootView, content, deleteIcon, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
