/*
 * Gives typed access to the views of the smart_touch_view layout: a ConstraintLayout root with
 * seven children, including a SwitchButtonView, two ShapeTextView instances and a RecyclerView.
 * The inflate overloads inflate the layout and pass the root to bind, and bind finds each child by
 * ID in a fixed order. An instance is created only after every lookup succeeds, so none of its
 * fields is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.SwitchButtonView;
import com.brinobex.product.view.shape.ShapeTextView;
import com.telnevio.sinworing.app.R;

public final class SmartTouchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final SwitchButtonView smartTouchSbv;

  @NonNull
  public final ShapeTextView smartTouchState;

  @NonNull
  public final ShapeTextView smartTouchTextContent;

  @NonNull
  public final ImageView smartTouchTipDia;

  @NonNull
  public final TextView smartTouchTitle;

  /**
   * Only found here. This class sets no adapter or layout manager on it, so the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView touchRv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private SmartTouchViewBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull SwitchButtonView smartTouchSbv, @NonNull ShapeTextView smartTouchState,
      @NonNull ShapeTextView smartTouchTextContent, @NonNull ImageView smartTouchTipDia,
      @NonNull TextView smartTouchTitle, @NonNull RecyclerView touchRv) {
    this.rootView = rootView;
    this.line1 = line1;
    this.smartTouchSbv = smartTouchSbv;
    this.smartTouchState = smartTouchState;
    this.smartTouchTextContent = smartTouchTextContent;
    this.smartTouchTipDia = smartTouchTipDia;
    this.smartTouchTitle = smartTouchTitle;
    this.touchRv = touchRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartTouchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartTouchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.smart_touch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartTouchViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups search below rootView and never match it. The first missing view ends the block, and
    // only that ID is reported.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.smart_touch_sbv;
      SwitchButtonView smartTouchSbv = ViewBindings.findChildViewById(rootView, id);
      if (smartTouchSbv == null) {
        break missingId;
      }

      id = R.id.smart_touch_state;
      ShapeTextView smartTouchState = ViewBindings.findChildViewById(rootView, id);
      if (smartTouchState == null) {
        break missingId;
      }

      id = R.id.smart_touch_text_content;
      ShapeTextView smartTouchTextContent = ViewBindings.findChildViewById(rootView, id);
      if (smartTouchTextContent == null) {
        break missingId;
      }

      id = R.id.smart_touch_tip_dia;
      ImageView smartTouchTipDia = ViewBindings.findChildViewById(rootView, id);
      if (smartTouchTipDia == null) {
        break missingId;
      }

      id = R.id.smart_touch_title;
      TextView smartTouchTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartTouchTitle == null) {
        break missingId;
      }

      id = R.id.touch_rv;
      RecyclerView touchRv = ViewBindings.findChildViewById(rootView, id);
      if (touchRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new SmartTouchViewBinding((ConstraintLayout) rootView, line1, smartTouchSbv,
          smartTouchState, smartTouchTextContent, smartTouchTipDia, smartTouchTitle, touchRv);
    }
    // The message names the view by resource name, for example "Missing required view with ID:
    // <package>:id/touch_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
