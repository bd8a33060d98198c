/*
 * Binds the warning_record_item layout, whose root is a ShapeConstraintLayout, to six child views:
 * four TextViews and two ImageViews. inflate creates the tree, adds it to a parent if asked, and
 * hands the root to bind. bind looks up each id in a fixed order and either returns a holder with
 * every field non-null or throws NullPointerException naming the first missing id.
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

public final class WarningRecordItemBinding implements ViewBinding {
  /**
   * The only view not found by id; getRoot returns it typed as ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView levelIcon;

  private WarningRecordItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView date, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull TextView level, @NonNull ImageView levelIcon) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.desc = desc;
    this.icon = icon;
    this.level = level;
    this.levelIcon = levelIcon;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root view itself, so bind receives the
    // ShapeConstraintLayout even when a parent is supplied for its layout params.
    View root = inflater.inflate(R.layout.warning_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is content, date, desc, icon, level, level_icon; on the first null, id keeps that
    // view's id for the message below.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to remain a ShapeConstraintLayout.
      return new WarningRecordItemBinding((ShapeConstraintLayout) rootView, content, date, desc,
          icon, level, levelIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
