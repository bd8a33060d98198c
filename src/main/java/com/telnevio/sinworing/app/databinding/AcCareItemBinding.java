package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.brinobex.product.view.SwitchButtonView;
import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the ac_care_item.xml layout file.
 *
 * This class holds references to all the views in the layout, making it easy to access them from
 * your activity.
 */
public final class AcCareItemBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout, because bind casts to it without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the ID "fm_container"
   */
  @NonNull
  public final FrameLayout fmContainer;

  /**
   * The view with the ID "left_view"
   */
  @NonNull
  public final ImageView leftView;

  /**
   * The view with the ID "save"
   */
  @NonNull
  public final ImageView save;

  /**
   * The view with the ID "sbv1"
   */
  @NonNull
  public final StatusBarView sbv1;

  /**
   * The view with the ID "title"
   */
  @NonNull
  public final TextView title;

  /**
   * The view with the ID "titleRoot"
   */
  @NonNull
  public final RelativeLayout titleRoot;

  /**
   * The view with the ID "touch_sbv"
   */
  @NonNull
  public final SwitchButtonView touchSbv;

  /**
   * Only bind calls this, so every field holds a view that was already found, and none of them is
   * null.
   */
  private AcCareItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmContainer,
      @NonNull ImageView leftView, @NonNull ImageView save, @NonNull StatusBarView sbv1,
      @NonNull TextView title, @NonNull RelativeLayout titleRoot,
      @NonNull SwitchButtonView touchSbv) {
    this.rootView = rootView;
    this.fmContainer = fmContainer;
    this.leftView = leftView;
    this.save = save;
    this.sbv1 = sbv1;
    this.title = title;
    this.titleRoot = titleRoot;
    this.touchSbv = touchSbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are dropped, so the caller supplies
   * LayoutParams when it adds the root.
   */
  @NonNull
  public static AcCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and the inflater never attaches it. Attaching happens
    // once, below, and only if the caller asks for it.
    View root = inflater.inflate(R.layout.ac_care_item, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCareItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each missing view exits this block with id set to its ID, so the exception names the first
    // absent one in this order.
    missingId: {
      id = R.id.fm_container;
      FrameLayout fmContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sbv1;
      // The result is cast to the declared field type. If the ID is reused on a view of another
      // class, this throws ClassCastException, not the missing-view exception.
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.touch_sbv;
      SwitchButtonView touchSbv = ViewBindings.findChildViewById(rootView, id);
      if (touchSbv == null) {
        break missingId;
      }

      // This throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new AcCareItemBinding((LinearLayout) rootView, fmContainer, leftView, save, sbv1, title,
          titleRoot, touchSbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
