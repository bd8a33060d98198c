/*
 * Binds the item_center_dia_lay layout, whose ConstraintLayout root carries three text views and
 * an image. bind looks up content, desc and icon, casts the root as scContainer, then looks up
 * title. The first missing child ends binding with a NullPointerException naming its id, so
 * scContainer and getRoot always refer to the same view.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ItemCenterDiaLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout scContainer;

  @NonNull
  public final TextView title;

  private ItemCenterDiaLayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView desc, @NonNull ImageView icon, @NonNull ConstraintLayout scContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.desc = desc;
    this.icon = icon;
    this.scContainer = scContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterDiaLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterDiaLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_center_dia_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterDiaLayBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById looks below the root, never at the root itself, which is why scContainer
      // is cast rather than looked up.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type raises ClassCastException only if
      // content, desc and icon were all found, and before title is checked.
      ConstraintLayout scContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCenterDiaLayBinding((ConstraintLayout) rootView, content, desc, icon,
          scContainer, title);
    }
    // id holds the last lookup attempted, which is the one that failed; with only title absent,
    // the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
