/*
 * Wraps the touch_mode_item layout in typed fields for its ConstraintLayout root and eight
 * children: a plain View, four ImageViews and three TextViews. inflate hands the inflated root to
 * bind, which looks up each child by id in turn. The first null lookup aborts with a
 * NullPointerException naming that id, and only a complete set reaches the private constructor.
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

public final class TouchModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView tmiArrowRight;

  @NonNull
  public final TextView tmiContent;

  @NonNull
  public final TextView tmiContent2;

  @NonNull
  public final ImageView tmiIcon;

  @NonNull
  public final ImageView tmiSelect;

  @NonNull
  public final ImageView tmiTip;

  @NonNull
  public final TextView tmiTitle;

  /**
   * Parameter order matches bind's lookup order, and every argument has already been checked
   * non-null.
   */
  private TouchModeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ImageView tmiArrowRight, @NonNull TextView tmiContent, @NonNull TextView tmiContent2,
      @NonNull ImageView tmiIcon, @NonNull ImageView tmiSelect, @NonNull ImageView tmiTip,
      @NonNull TextView tmiTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tmiArrowRight = tmiArrowRight;
    this.tmiContent = tmiContent;
    this.tmiContent2 = tmiContent2;
    this.tmiIcon = tmiIcon;
    this.tmiSelect = tmiSelect;
    this.tmiTip = tmiTip;
    this.tmiTitle = tmiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; the optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.touch_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchModeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in the order line, tmi_arrow_right, tmi_content, tmi_content2, tmi_icon,
    // tmi_select, tmi_tip, tmi_title; a break at any of them leaves id set to that view's id for
    // the message.
    missingId: {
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

      // tmi_content2 is a separate id from tmi_content, so the layout needs both TextViews for
      // bind to succeed.
      id = R.id.tmi_content2;
      TextView tmiContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tmiContent2 == null) {
        break missingId;
      }

      id = R.id.tmi_icon;
      ImageView tmiIcon = ViewBindings.findChildViewById(rootView, id);
      if (tmiIcon == null) {
        break missingId;
      }

      id = R.id.tmi_select;
      ImageView tmiSelect = ViewBindings.findChildViewById(rootView, id);
      if (tmiSelect == null) {
        break missingId;
      }

      id = R.id.tmi_tip;
      ImageView tmiTip = ViewBindings.findChildViewById(rootView, id);
      if (tmiTip == null) {
        break missingId;
      }

      id = R.id.tmi_title;
      TextView tmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tmiTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new TouchModeItemBinding((ConstraintLayout) rootView, line, tmiArrowRight, tmiContent,
          tmiContent2, tmiIcon, tmiSelect, tmiTip, tmiTitle);
    }
    // getResourceName maps the id back to its resource name, so the message reads by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
