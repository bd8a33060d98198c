/*
 * Binds the item_vibrate_manager layout, whose ShapeLinearLayout root also serves as the container
 * field, to typed references for two TextViews, two ImageViews, a plain View, a LinearLayout and a
 * SwitchButtonView. The inflate overloads produce the root and pass it to bind, which takes
 * container from the root and then looks up the seven children in a fixed order. The binding is
 * built only if every lookup finds its view; the first absent child ends bind with an exception
 * naming its resource.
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

public final class ItemVibrateManagerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root; changing one
   * changes the other.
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
   * Typed as a plain View because bind checks only that a child with this id exists.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchButtonView vibrateSbv;

  private ItemVibrateManagerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout container, @NonNull TextView content, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull View line2, @NonNull LinearLayout llExperience,
      @NonNull TextView title, @NonNull SwitchButtonView vibrateSbv) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.icon = icon;
    this.image = image;
    this.line2 = line2;
    this.llExperience = llExperience;
    this.title = title;
    this.vibrateSbv = vibrateSbv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVibrateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVibrateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root, which it needs because
    // container is that root.
    View root = inflater.inflate(R.layout.item_vibrate_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVibrateManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself, so it is taken by cast instead of a child lookup and is
      // never checked for null; this cast runs before any lookup, so a root of the wrong type
      // fails with ClassCastException ahead of any missing-view report.
      ShapeLinearLayout container = (ShapeLinearLayout) rootView;

      // Seven lookups follow in the order content, icon, image, line2, ll_experience, title,
      // vibrate_sbv; with both title and vibrate_sbv absent, the exception names title.
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line2;
      // No cast, so any view type with this id satisfies the check.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vibrate_sbv;
      SwitchButtonView vibrateSbv = (SwitchButtonView) ViewBindings.findChildViewById(rootView, id);
      if (vibrateSbv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new ItemVibrateManagerBinding((ShapeLinearLayout) rootView, container, content, icon,
          image, line2, llExperience, title, vibrateSbv);
    }
    // Every break follows an assignment to id, so it always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
