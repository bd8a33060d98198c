/*
 * Binds the ac_love_userinfo_edit layout, whose root is a FrameLayout, to nine typed child fields.
 * inflate builds the view tree and hands its root to bind. bind finds each child by id in
 * declaration order and either returns a binding with every field set or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.AppTitleView2;
import com.telnevio.sinworing.app.sinwocomp.ItemCardView;

public final class AcLoveUserinfoEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to FrameLayout in bind runs only after all nine lookups succeed,
   * so a root of another type throws a ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout infoLay;

  /**
   * The four ItemCardView fields each come from their own id. If two of those ids were swapped in
   * the layout, bind would not notice, because both views would still exist with the expected
   * class.
   */
  @NonNull
  public final ItemCardView itemBirth;

  @NonNull
  public final ItemCardView itemGender;

  @NonNull
  public final ItemCardView itemHeight;

  @NonNull
  public final ItemCardView itemWeight;

  @NonNull
  public final TextView tip;

  @NonNull
  public final AppTitleView2 title;

  @NonNull
  public final TextView tvMeasureHr;

  /**
   * Private: the only path to an instance is bind, after each view has been checked for null.
   */
  private AcLoveUserinfoEditBinding(@NonNull FrameLayout rootView, @NonNull TextView confirm,
      @NonNull ConstraintLayout infoLay, @NonNull ItemCardView itemBirth,
      @NonNull ItemCardView itemGender, @NonNull ItemCardView itemHeight,
      @NonNull ItemCardView itemWeight, @NonNull TextView tip, @NonNull AppTitleView2 title,
      @NonNull TextView tvMeasureHr) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.infoLay = infoLay;
    this.itemBirth = itemBirth;
    this.itemGender = itemGender;
    this.itemHeight = itemHeight;
    this.itemWeight = itemWeight;
    this.tip = tip;
    this.title = title;
    this.tvMeasureHr = tvMeasureHr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoveUserinfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout parameters from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoveUserinfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.ac_love_userinfo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoveUserinfoEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.confirm;
      // Each lookup searches below rootView and casts to the declared type, so a view with this id
      // but another class throws a ClassCastException instead of leaving the block.
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.info_lay;
      ConstraintLayout infoLay = ViewBindings.findChildViewById(rootView, id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.itemBirth;
      ItemCardView itemBirth = ViewBindings.findChildViewById(rootView, id);
      if (itemBirth == null) {
        break missingId;
      }

      id = R.id.itemGender;
      ItemCardView itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.itemHeight;
      ItemCardView itemHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemHeight == null) {
        break missingId;
      }

      id = R.id.itemWeight;
      ItemCardView itemWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemWeight == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      AppTitleView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_measure_hr;
      TextView tvMeasureHr = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureHr == null) {
        break missingId;
      }

      // Every local here is non-null, because any lookup that found nothing has already left the
      // block.
      return new AcLoveUserinfoEditBinding((FrameLayout) rootView, confirm, infoLay, itemBirth,
          itemGender, itemHeight, itemWeight, tip, title, tvMeasureHr);
    }
    // For example, this gives com.telnevio.sinworing.app:id/tv_measure_hr when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
