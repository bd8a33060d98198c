/*
 * Binds the body_comp_meassure_ac2 layout to eighteen typed view fields. inflate creates the tree
 * from that layout and passes its root to bind, which resolves every ID in a fixed order and
 * throws on the first one it cannot find. On success it passes all the views to the private
 * constructor. getRoot returns the root unchanged, and no field is reassigned afterwards.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemCardView;
import com.telnevio.sinworing.app.sinwocomp.LoadImageView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class BodyCompMeassureAc2Binding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind casts the root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NestedScrollView despite its prefix, so the view with ID cl_def must be a
   * NestedScrollView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView clDef;

  @NonNull
  public final ConstraintLayout clStartAnim;

  @NonNull
  public final ItemCardView itemBirth;

  @NonNull
  public final ItemCardView itemGender;

  @NonNull
  public final ItemCardView itemHeight;

  @NonNull
  public final ItemCardView itemWeight;

  @NonNull
  public final ImageView ivStartAnim;

  @NonNull
  public final ImageView ivTopAnim;

  /**
   * Typed as plain View, so any view class at iv_top_anim_maske is accepted; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View ivTopAnimMaske;

  @NonNull
  public final ImageView ivTopAnimPlay;

  @NonNull
  public final LoadImageView livFail;

  @NonNull
  public final LinearLayout llMeasureError;

  @NonNull
  public final LinearLayout llMeasureIn;

  @NonNull
  public final LinearLayout llTvLay;

  @NonNull
  public final TextView measureBut;

  /**
   * AppCompatImageView rather than ImageView, so a plain ImageView at measure_load would fail the
   * cast in bind.
   */
  @NonNull
  public final AppCompatImageView measureLoad;

  @NonNull
  public final RoundLinearLayout rllInfo;

  @NonNull
  public final TextView tvAnimNumber;

  /**
   * Only bind calls this, after every argument has been checked for null; the constructor itself
   * only stores the references.
   */
  private BodyCompMeassureAc2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView clDef, @NonNull ConstraintLayout clStartAnim,
      @NonNull ItemCardView itemBirth, @NonNull ItemCardView itemGender,
      @NonNull ItemCardView itemHeight, @NonNull ItemCardView itemWeight,
      @NonNull ImageView ivStartAnim, @NonNull ImageView ivTopAnim, @NonNull View ivTopAnimMaske,
      @NonNull ImageView ivTopAnimPlay, @NonNull LoadImageView livFail,
      @NonNull LinearLayout llMeasureError, @NonNull LinearLayout llMeasureIn,
      @NonNull LinearLayout llTvLay, @NonNull TextView measureBut,
      @NonNull AppCompatImageView measureLoad, @NonNull RoundLinearLayout rllInfo,
      @NonNull TextView tvAnimNumber) {
    this.rootView = rootView;
    this.clDef = clDef;
    this.clStartAnim = clStartAnim;
    this.itemBirth = itemBirth;
    this.itemGender = itemGender;
    this.itemHeight = itemHeight;
    this.itemWeight = itemWeight;
    this.ivStartAnim = ivStartAnim;
    this.ivTopAnim = ivTopAnim;
    this.ivTopAnimMaske = ivTopAnimMaske;
    this.ivTopAnimPlay = ivTopAnimPlay;
    this.livFail = livFail;
    this.llMeasureError = llMeasureError;
    this.llMeasureIn = llMeasureIn;
    this.llTvLay = llTvLay;
    this.measureBut = measureBut;
    this.measureLoad = measureLoad;
    this.rllInfo = rllInfo;
    this.tvAnimNumber = tvAnimNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCompMeassureAc2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach: the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCompMeassureAc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever the caller asked, so root is always the inflated
    // layout and never the parent.
    View root = inflater.inflate(R.layout.body_comp_meassure_ac2, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here, before
    // any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCompMeassureAc2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null leaves the block with id still set to that lookup's ID. For
    // example, if ll_measure_in is absent, every earlier view was found and the exception names
    // ll_measure_in, even if later views are missing too.
    missingId: {
      id = R.id.cl_def;
      NestedScrollView clDef = ViewBindings.findChildViewById(rootView, id);
      if (clDef == null) {
        break missingId;
      }

      id = R.id.cl_start_anim;
      ConstraintLayout clStartAnim = ViewBindings.findChildViewById(rootView, id);
      if (clStartAnim == null) {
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

      id = R.id.iv_start_anim;
      ImageView ivStartAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAnim == null) {
        break missingId;
      }

      id = R.id.iv_top_anim;
      ImageView ivTopAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAnim == null) {
        break missingId;
      }

      id = R.id.iv_top_anim_maske;
      View ivTopAnimMaske = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAnimMaske == null) {
        break missingId;
      }

      id = R.id.iv_top_anim_play;
      ImageView ivTopAnimPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAnimPlay == null) {
        break missingId;
      }

      id = R.id.liv_fail;
      LoadImageView livFail = ViewBindings.findChildViewById(rootView, id);
      if (livFail == null) {
        break missingId;
      }

      id = R.id.ll_measure_error;
      LinearLayout llMeasureError = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureError == null) {
        break missingId;
      }

      id = R.id.ll_measure_in;
      LinearLayout llMeasureIn = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureIn == null) {
        break missingId;
      }

      id = R.id.ll_tv_lay;
      LinearLayout llTvLay = ViewBindings.findChildViewById(rootView, id);
      if (llTvLay == null) {
        break missingId;
      }

      id = R.id.measure_but;
      TextView measureBut = ViewBindings.findChildViewById(rootView, id);
      if (measureBut == null) {
        break missingId;
      }

      id = R.id.measure_load;
      AppCompatImageView measureLoad = ViewBindings.findChildViewById(rootView, id);
      if (measureLoad == null) {
        break missingId;
      }

      id = R.id.rll_info;
      RoundLinearLayout rllInfo = ViewBindings.findChildViewById(rootView, id);
      if (rllInfo == null) {
        break missingId;
      }

      id = R.id.tv_anim_number;
      TextView tvAnimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimNumber == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new BodyCompMeassureAc2Binding((ConstraintLayout) rootView, clDef, clStartAnim,
          itemBirth, itemGender, itemHeight, itemWeight, ivStartAnim, ivTopAnim, ivTopAnimMaske,
          ivTopAnimPlay, livFail, llMeasureError, llMeasureIn, llTvLay, measureBut, measureLoad,
          rllInfo, tvAnimNumber);
    }
    // getResourceName gives a name such as package:id/ll_measure_in for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
