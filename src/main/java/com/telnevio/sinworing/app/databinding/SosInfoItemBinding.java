/*
 * Binds the sos_info_item layout, whose root is a ShapeConstraintLayout, to four typed children:
 * the content and title text views and the delete_icon and icon images. inflate creates the layout
 * and delegates to bind, while bind alone can be used for a root inflated elsewhere. It uses the
 * same child ids and types as SosRecordItemBinding but inflates sos_info_item instead of
 * sos_record_item.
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

public final class SosInfoItemBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout so getRoot returns that subclass. bind casts to it, throwing
   * ClassCastException for any other root.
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

  private SosInfoItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView content,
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
  public static SosInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens in the next step, and a true
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.sos_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Stops at the first missing id in the order content, delete_icon, icon, title. Views found
    // before the miss are discarded, so no binding is ever partly filled.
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

      return new SosInfoItemBinding((ShapeConstraintLayout) rootView, content, deleteIcon, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
