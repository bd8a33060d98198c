/*
 * Binds the item_lanterns_manager layout, a ShapeLinearLayout root with texts, two images, a
 * divider view, an experience row and a SwitchButtonView, to final typed fields. inflate builds
 * the tree and hands it to bind, which checks eight children one by one in declaration order and
 * throws naming the first missing id. The container field is the root itself rather than a child,
 * so it and getRoot return the same object.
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

import com.brinobex.product.view.SwitchButtonView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class ItemLanternsManagerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same instance as rootView, because bind assigns it from the cast root instead of an id lookup.
   */
  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so any view type carrying the line2 id satisfies the lookup.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLanternsEx;

  @NonNull
  public final SwitchButtonView vibrateSbv;

  private ItemLanternsManagerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout container, @NonNull TextView content, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull View line2, @NonNull LinearLayout llExperience,
      @NonNull TextView title, @NonNull TextView tvLanternsEx,
      @NonNull SwitchButtonView vibrateSbv) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.icon = icon;
    this.image = image;
    this.line2 = line2;
    this.llExperience = llExperience;
    this.title = title;
    this.tvLanternsEx = tvLanternsEx;
    this.vibrateSbv = vibrateSbv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanternsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanternsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; passing true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_lanterns_manager, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanternsManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Taken directly from rootView, since findChildViewById searches only the views below it; a
      // root of another type throws ClassCastException here before any lookup runs.
      ShapeLinearLayout container = (ShapeLinearLayout) rootView;
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_lanterns_ex;
      TextView tvLanternsEx = ViewBindings.findChildViewById(rootView, id);
      if (tvLanternsEx == null) {
        break missingId;
      }

      id = R.id.vibrate_sbv;
      // Last check: if the switch is missing after all seven earlier lookups succeed, the message
      // names vibrate_sbv.
      SwitchButtonView vibrateSbv = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSbv == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as container.
      return new ItemLanternsManagerBinding((ShapeLinearLayout) rootView, container, content, icon,
          image, line2, llExperience, title, tvLanternsEx, vibrateSbv);
    }
    // id holds the id of the failing lookup, for example R.id.title when content, icon, image,
    // line2 and llExperience were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
