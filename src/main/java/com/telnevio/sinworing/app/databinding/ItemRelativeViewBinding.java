/*
 * Binds R.layout.item_relative_view: a LinearLayout root holding a ShapeImageView named icon and
 * an AppCompatTextView named title. inflate creates the tree and bind resolves both children by
 * ID. bind throws if either child is absent, so a returned instance always has non-null fields.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeImageView;
import com.telnevio.sinworing.app.R;

public final class ItemRelativeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private ItemRelativeViewBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelativeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelativeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag below decides whether the root is added to the parent.
    View root = inflater.inflate(R.layout.item_relative_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelativeViewBinding bind(@NonNull View rootView) {
    int id;
    // icon is looked up before title, so if both are absent only icon is named in the exception.
    missingId: {
      id = R.id.icon;
      ShapeImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new ItemRelativeViewBinding((LinearLayout) rootView, icon, title);
    }
    // The numeric ID is turned back into its resource name, such as the name of title when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
