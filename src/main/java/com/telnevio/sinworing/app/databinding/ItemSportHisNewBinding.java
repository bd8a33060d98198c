/*
 * Binds the item_sport_his_new layout, whose ConstraintLayout root holds an ImageView logo, three
 * TextViews and a plain View. The inflate overloads produce a root view and hand it to bind; bind
 * finds each child in order, stops at the first one absent, and reports it by resource name. A
 * binding is built only after all five children are found, so its public fields never hold null.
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

public final class ItemSportHisNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView spType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept as a plain View with no cast in bind, so only its presence is required.
   */
  @NonNull
  public final View view;

  private ItemSportHisNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView spType, @NonNull TextView tvInfo, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.spType = spType;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHisNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_his_new, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this dereference fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportHisNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run ivLogo, sp_type, tvInfo, tvTime, view; a layout that lacks only tvInfo fails with
    // R.id.tvInfo in id after ivLogo and spType have already been found.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sp_type;
      TextView spType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view exception.
      return new ItemSportHisNewBinding((ConstraintLayout) rootView, ivLogo, spType, tvInfo, tvTime,
          view);
    }
    // getResourceName builds the package:id/entry text from the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
