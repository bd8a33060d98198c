/*
 * Turns the item_care_medicine layout into a typed set of views for a list item that also holds a
 * nested RecyclerView inside a LinearLayout. inflate builds the tree, and bind checks the nine
 * required children in a fixed order before calling the private constructor, so callers reading
 * the public fields never see null. The root must be a ShapeConstraintLayout and doubles as
 * container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;

public final class ItemCareMedicineBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout rvContainer;

  @NonNull
  public final ConstraintLayout scContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View top;

  private ItemCareMedicineBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull TextView content,
      @NonNull ImageView deleteIcon, @NonNull ImageView icon, @NonNull ImageView notification,
      @NonNull RecyclerView rv, @NonNull LinearLayout rvContainer,
      @NonNull ConstraintLayout scContainer, @NonNull TextView title, @NonNull View top) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.notification = notification;
    this.rv = rv;
    this.rvContainer = rvContainer;
    this.scContainer = scContainer;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout parameters
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only informs the layout parameters. Attaching
    // happens below if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_care_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareMedicineBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      // Cast instead of looked up because the root is its own container; a different root type
      // throws ClassCastException before any child lookup.
      ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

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

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.rv;
      // Only the RecyclerView reference is found here; this binding sets no adapter or layout
      // manager on it.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_container;
      LinearLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.sc_container;
      ConstraintLayout scContainer = ViewBindings.findChildViewById(rootView, id);
      if (scContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every argument is non-null; container and the root are the
      // same view.
      return new ItemCareMedicineBinding((ShapeConstraintLayout) rootView, container, content,
          deleteIcon, icon, notification, rv, rvContainer, scContainer, title, top);
    }
    // id still holds the first lookup that failed. A layout missing both rv and title reports rv,
    // because rv is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
