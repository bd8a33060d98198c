/*
 * Binds the comm_setting_item layout, whose ConstraintLayout root is also exposed as the container
 * field, together with five required child views. inflate builds the tree and passes it to bind.
 * bind casts the root once, looks up the children by id in order, and passes the same root object
 * for both rootView and container. Fields are final, so an instance stays tied to one tree.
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

public final class CommSettingItemBinding implements ViewBinding {
  /**
   * Same object as container; private, so it is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root itself in bind rather than found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView tmiArrowRight;

  @NonNull
  public final TextView tmiContent;

  @NonNull
  public final ImageView tmiIcon;

  @NonNull
  public final TextView tmiTitle;

  /**
   * Private; only bind calls it, after checking every looked-up view for null.
   */
  private CommSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View line, @NonNull ImageView tmiArrowRight,
      @NonNull TextView tmiContent, @NonNull ImageView tmiIcon, @NonNull TextView tmiTitle) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.tmiArrowRight = tmiArrowRight;
    this.tmiContent = tmiContent;
    this.tmiIcon = tmiIcon;
    this.tmiTitle = tmiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; adding to the parent afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommSettingItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the "container" view
    ConstraintLayout __constraint = (ConstraintLayout) rootView;

    // Holds the id of the lookup in progress, so the exception can name the first one that failed.
    int id;
    missingId: {
      // Example: with line present but tmi_arrow_right absent, id holds the tmi_arrow_right id at
      // the break, and tmi_content and later are never searched.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tmi_arrow_right;
      ImageView tmiArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (tmiArrowRight == null) {
        break missingId;
      }

      id = R.id.tmi_content;
      TextView tmiContent = ViewBindings.findChildViewById(rootView, id);
      if (tmiContent == null) {
        break missingId;
      }

      id = R.id.tmi_icon;
      ImageView tmiIcon = ViewBindings.findChildViewById(rootView, id);
      if (tmiIcon == null) {
        break missingId;
      }

      id = R.id.tmi_title;
      TextView tmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tmiTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, filling rootView and container with the same view.
      return new CommSettingItemBinding(__constraint, __constraint, line, tmiArrowRight, tmiContent,
          tmiIcon, tmiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
