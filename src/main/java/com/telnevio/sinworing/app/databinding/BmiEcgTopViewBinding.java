/*
 * Binds a ConstraintLayout-rooted layout of thirteen views (four ImageViews, five TextViews, three
 * ShapeViews and a StatusBarView) to public final fields. Both inflate overloads route through
 * bind, which looks up the thirteen ids one at a time in a fixed order. The first id not found
 * stops the bind with a NullPointerException carrying that id's resource name. Fields are assigned
 * once in the constructor, and only after every lookup succeeds, so a binding instance never holds
 * a null view.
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

import com.brinobex.product.view.StatusBarView;
import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;

public final class BmiEcgTopViewBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; it is typed ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeView dayBarSpv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ShapeView monthBarSpv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView previousIv;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final ImageView timeArrowDown;

  @NonNull
  public final TextView timeTextTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeView weekBarSpv;

  @NonNull
  public final TextView weekTv;

  private BmiEcgTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ShapeView dayBarSpv, @NonNull TextView dayTv, @NonNull ShapeView monthBarSpv,
      @NonNull TextView monthTv, @NonNull ImageView nextIv, @NonNull ImageView previousIv,
      @NonNull StatusBarView sbv, @NonNull ImageView timeArrowDown, @NonNull TextView timeTextTv,
      @NonNull TextView titleTv, @NonNull ShapeView weekBarSpv, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.back = back;
    this.dayBarSpv = dayBarSpv;
    this.dayTv = dayTv;
    this.monthBarSpv = monthBarSpv;
    this.monthTv = monthTv;
    this.nextIv = nextIv;
    this.previousIv = previousIv;
    this.sbv = sbv;
    this.timeArrowDown = timeArrowDown;
    this.timeTextTv = timeTextTv;
    this.titleTv = titleTv;
    this.weekBarSpv = weekBarSpv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot apply parent layout params to the root, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static BmiEcgTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmiEcgTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params but never attached there; attaching
    // happens through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bmi_ecg_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmiEcgTopViewBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in this order is reported, because the block
    // exits on the first null. The order runs from back first to week_tv last.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.day_bar_spv;
      ShapeView dayBarSpv = ViewBindings.findChildViewById(rootView, id);
      if (dayBarSpv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.month_bar_spv;
      ShapeView monthBarSpv = ViewBindings.findChildViewById(rootView, id);
      if (monthBarSpv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.previous_iv;
      ImageView previousIv = ViewBindings.findChildViewById(rootView, id);
      if (previousIv == null) {
        break missingId;
      }

      id = R.id.sbv;
      // findChildViewById is generic, so the declared local type fixes the cast. A view with this
      // id but another class throws ClassCastException here rather than reaching the missing-id
      // message.
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.time_arrow_down;
      ImageView timeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (timeArrowDown == null) {
        break missingId;
      }

      id = R.id.time_text_tv;
      TextView timeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTextTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.week_bar_spv;
      ShapeView weekBarSpv = ViewBindings.findChildViewById(rootView, id);
      if (weekBarSpv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast to
      // ConstraintLayout is the last check before construction.
      return new BmiEcgTopViewBinding((ConstraintLayout) rootView, back, dayBarSpv, dayTv,
          monthBarSpv, monthTv, nextIv, previousIv, sbv, timeArrowDown, timeTextTv, titleTv,
          weekBarSpv, weekTv);
    }
    // Example: if title_tv is missing, the lookups for back through time_text_tv succeed, id is
    // R.id.title_tv when the break fires, and the message ends with the qualified name for
    // id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
