/*
 * Binds the body_comp_ac layout: a ConstraintLayout root plus thirteen descendants, including four
 * ItemCardView entries, a LoadImageView and a RoundLinearLayout. Both inflate overloads end in
 * bind, which resolves every child ID in turn and builds the binding only when none is missing.
 * The fields are final and assigned once in the private constructor, so each binding is tied to
 * one view tree. Inflating again yields new views and a new binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemCardView;
import com.telnevio.sinworing.app.sinwocomp.LoadImageView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class BodyCompAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopDef;

  @NonNull
  public final ItemCardView itemBirth;

  @NonNull
  public final ItemCardView itemGender;

  @NonNull
  public final ItemCardView itemHeight;

  @NonNull
  public final ItemCardView itemWeight;

  @NonNull
  public final LoadImageView livFail;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView measureBut;

  @NonNull
  public final TextView measureByTitle;

  @NonNull
  public final FrameLayout measureImgLay;

  @NonNull
  public final RoundLinearLayout rllInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipText;

  private BodyCompAcBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTopDef,
      @NonNull ItemCardView itemBirth, @NonNull ItemCardView itemGender,
      @NonNull ItemCardView itemHeight, @NonNull ItemCardView itemWeight,
      @NonNull LoadImageView livFail, @NonNull LinearLayout llUserInfo,
      @NonNull TextView measureBut, @NonNull TextView measureByTitle,
      @NonNull FrameLayout measureImgLay, @NonNull RoundLinearLayout rllInfo,
      @NonNull TextView tvContent, @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.flTopDef = flTopDef;
    this.itemBirth = itemBirth;
    this.itemGender = itemGender;
    this.itemHeight = itemHeight;
    this.itemWeight = itemWeight;
    this.livFail = livFail;
    this.llUserInfo = llUserInfo;
    this.measureBut = measureBut;
    this.measureByTitle = measureByTitle;
    this.measureImgLay = measureImgLay;
    this.rllInfo = rllInfo;
    this.tvContent = tvContent;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCompAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCompAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, and the root is added by hand
    // below. This way the inflater returns the root itself instead of the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.body_comp_ac, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCompAcBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is declared outside the block so it survives the break. Each step overwrites it just
    // before its lookup, so on exit it names the first absent view in this order. For example, if
    // itemGender and tvContent are both missing, the message reports itemGender because it is
    // checked earlier.
    missingId: {
      id = R.id.fl_top_def;
      FrameLayout flTopDef = ViewBindings.findChildViewById(rootView, id);
      if (flTopDef == null) {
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

      id = R.id.liv_fail;
      LoadImageView livFail = ViewBindings.findChildViewById(rootView, id);
      if (livFail == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.measure_but;
      TextView measureBut = ViewBindings.findChildViewById(rootView, id);
      if (measureBut == null) {
        break missingId;
      }

      id = R.id.measure_by_title;
      TextView measureByTitle = ViewBindings.findChildViewById(rootView, id);
      if (measureByTitle == null) {
        break missingId;
      }

      id = R.id.measure_img_lay;
      FrameLayout measureImgLay = ViewBindings.findChildViewById(rootView, id);
      if (measureImgLay == null) {
        break missingId;
      }

      id = R.id.rll_info;
      RoundLinearLayout rllInfo = ViewBindings.findChildViewById(rootView, id);
      if (rllInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view. Casting rootView to ConstraintLayout
      // assumes the layout's top element is one; any other root type throws ClassCastException
      // here.
      return new BodyCompAcBinding((ConstraintLayout) rootView, flTopDef, itemBirth, itemGender,
          itemHeight, itemWeight, livFail, llUserInfo, measureBut, measureByTitle, measureImgLay,
          rllInfo, tvContent, tvTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. This is what a
    // caller of bind sees when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
