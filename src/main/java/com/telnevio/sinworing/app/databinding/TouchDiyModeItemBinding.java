/*
 * Wraps the touch_diy_mode_item layout in typed fields for its ConstraintLayout root, two
 * ImageViews and two TextViews. Callers go through inflate, or call bind on an existing view. bind
 * looks up the four children in a fixed order and constructs the holder only when each lookup
 * returns a view, so a layout lacking one of these ids fails at bind time rather than on later
 * use.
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

public final class TouchDiyModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tdmiArrow;

  @NonNull
  public final TextView tdmiContext;

  @NonNull
  public final ImageView tdmiIc;

  @NonNull
  public final TextView tdmiTitle;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private TouchDiyModeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tdmiArrow,
      @NonNull TextView tdmiContext, @NonNull ImageView tdmiIc, @NonNull TextView tdmiTitle) {
    this.rootView = rootView;
    this.tdmiArrow = tdmiArrow;
    this.tdmiContext = tdmiContext;
    this.tdmiIc = tdmiIc;
    this.tdmiTitle = tdmiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchDiyModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchDiyModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching stays false here; the branch below does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.touch_diy_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchDiyModeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run as tdmi_arrow, tdmi_context, tdmi_ic, tdmi_title; if tdmi_ic is absent, id still
    // holds its value at the break, the message names tdmi_ic, and tdmi_title is never checked.
    missingId: {
      id = R.id.tdmi_arrow;
      ImageView tdmiArrow = ViewBindings.findChildViewById(rootView, id);
      if (tdmiArrow == null) {
        break missingId;
      }

      id = R.id.tdmi_context;
      TextView tdmiContext = ViewBindings.findChildViewById(rootView, id);
      if (tdmiContext == null) {
        break missingId;
      }

      id = R.id.tdmi_ic;
      ImageView tdmiIc = ViewBindings.findChildViewById(rootView, id);
      if (tdmiIc == null) {
        break missingId;
      }

      id = R.id.tdmi_title;
      TextView tdmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tdmiTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new TouchDiyModeItemBinding((ConstraintLayout) rootView, tdmiArrow, tdmiContext, tdmiIc,
          tdmiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
