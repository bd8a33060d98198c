/*
 * Holds typed references to every view in the R.layout.ac_blood_glu_measure layout so callers can
 * reach them without their own lookups. Callers use either inflate overload to build the view
 * tree, or call bind on a tree that already exists. bind looks up each required child by id, in a
 * fixed order, and fails on the first one it cannot find. On success it passes the root and every
 * view it found to the private constructor, which stores them in final fields that never change
 * afterwards. The nested progress section is exposed as its own binding object rather than as a
 * raw view.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemCardView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

/**
 * Immutable holder: each field is set once in the constructor, and an instance exists only when
 * bind found every required view, so no public field is ever null.
 */
public final class AcBloodGluMeasureBinding implements ViewBinding {
  /**
   * Private because getRoot is the public way to reach it; it is the same view object that was
   * passed to bind, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Unlike the other fields, this is a binding object, not a View. It wraps the child found under
   * R.id.blood_glu_progress_view, so that section's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final BloodSugarMeasureProgressBinding bloodGluProgressView;

  @NonNull
  public final AppCompatButton btnMeasure;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ConstraintLayout clMeasureFail;

  @NonNull
  public final ConstraintLayout clMeasureLayout;

  @NonNull
  public final ConstraintLayout clNoInfoLayout;

  @NonNull
  public final ItemCardView itemBirth;

  @NonNull
  public final ItemCardView itemFamilyDiabetesHis;

  @NonNull
  public final ItemCardView itemGender;

  @NonNull
  public final ItemCardView itemHeight;

  @NonNull
  public final ItemCardView itemWeight;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat llMeasureRulesLayout;

  @NonNull
  public final LinearLayoutCompat llMeasureStepOne;

  @NonNull
  public final LinearLayoutCompat llMeasureStepTwo;

  @NonNull
  public final LinearLayoutCompat llMeasuringLayout;

  @NonNull
  public final ScrollView nsInfo;

  @NonNull
  public final RoundLinearLayout rlInfo;

  @NonNull
  public final AppCompatTextView tvEditInfo;

  @NonNull
  public final AppCompatTextView tvEditInfoTip;

  @NonNull
  public final AppCompatTextView tvMeasure;

  @NonNull
  public final AppCompatTextView tvMeasureFail;

  @NonNull
  public final AppCompatTextView tvMeasureSuggestion;

  @NonNull
  public final AppCompatTextView tvMeasureTip;

  @NonNull
  public final RoundTextView tvOneMeasureOne;

  @NonNull
  public final RoundTextView tvOneMeasureTwo;

  @NonNull
  public final TextView tvThan2hTip;

  @NonNull
  public final RoundTextView tvTwoMeasureOne;

  @NonNull
  public final RoundTextView tvTwoMeasureTwo;

  /**
   * Private so the only way to get an instance is through bind, which checks every argument for
   * null before calling here; the constructor itself only assigns fields and performs no checks.
   */
  private AcBloodGluMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull BloodSugarMeasureProgressBinding bloodGluProgressView,
      @NonNull AppCompatButton btnMeasure, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnRetry, @NonNull ConstraintLayout clMeasureFail,
      @NonNull ConstraintLayout clMeasureLayout, @NonNull ConstraintLayout clNoInfoLayout,
      @NonNull ItemCardView itemBirth, @NonNull ItemCardView itemFamilyDiabetesHis,
      @NonNull ItemCardView itemGender, @NonNull ItemCardView itemHeight,
      @NonNull ItemCardView itemWeight, @NonNull AppCompatImageView ivInfo,
      @NonNull LinearLayoutCompat llMeasureRulesLayout,
      @NonNull LinearLayoutCompat llMeasureStepOne, @NonNull LinearLayoutCompat llMeasureStepTwo,
      @NonNull LinearLayoutCompat llMeasuringLayout, @NonNull ScrollView nsInfo,
      @NonNull RoundLinearLayout rlInfo, @NonNull AppCompatTextView tvEditInfo,
      @NonNull AppCompatTextView tvEditInfoTip, @NonNull AppCompatTextView tvMeasure,
      @NonNull AppCompatTextView tvMeasureFail, @NonNull AppCompatTextView tvMeasureSuggestion,
      @NonNull AppCompatTextView tvMeasureTip, @NonNull RoundTextView tvOneMeasureOne,
      @NonNull RoundTextView tvOneMeasureTwo, @NonNull TextView tvThan2hTip,
      @NonNull RoundTextView tvTwoMeasureOne, @NonNull RoundTextView tvTwoMeasureTwo) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.bloodGluProgressView = bloodGluProgressView;
    this.btnMeasure = btnMeasure;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.clMeasureFail = clMeasureFail;
    this.clMeasureLayout = clMeasureLayout;
    this.clNoInfoLayout = clNoInfoLayout;
    this.itemBirth = itemBirth;
    this.itemFamilyDiabetesHis = itemFamilyDiabetesHis;
    this.itemGender = itemGender;
    this.itemHeight = itemHeight;
    this.itemWeight = itemWeight;
    this.ivInfo = ivInfo;
    this.llMeasureRulesLayout = llMeasureRulesLayout;
    this.llMeasureStepOne = llMeasureStepOne;
    this.llMeasureStepTwo = llMeasureStepTwo;
    this.llMeasuringLayout = llMeasuringLayout;
    this.nsInfo = nsInfo;
    this.rlInfo = rlInfo;
    this.tvEditInfo = tvEditInfo;
    this.tvEditInfoTip = tvEditInfoTip;
    this.tvMeasure = tvMeasure;
    this.tvMeasureFail = tvMeasureFail;
    this.tvMeasureSuggestion = tvMeasureSuggestion;
    this.tvMeasureTip = tvMeasureTip;
    this.tvOneMeasureOne = tvOneMeasureOne;
    this.tvOneMeasureTwo = tvOneMeasureTwo;
    this.tvThan2hTip = tvThan2hTip;
    this.tvTwoMeasureOne = tvTwoMeasureOne;
    this.tvTwoMeasureTwo = tvTwoMeasureTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view of the layout, the one an activity or fragment would pass to
    // setContentView or return as its view.
    return rootView;
  }

  @NonNull
  public static AcBloodGluMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the returned root stands alone and the
    // caller must add it to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBloodGluMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater read the root's layout params against that container.
    // The literal false means the inflater never attaches the view itself; attaching is done
    // below, and only when the caller asked for it.
    View root = inflater.inflate(R.layout.ac_blood_glu_measure, parent, false);
    // When attachToParent is true, parent must not be null: with a null parent the addView call
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on a fresh tree in both overloads, so a layout missing any required id fails here
    // instead of later in the caller.
    return bind(root);
  }

  @NonNull
  public static AcBloodGluMeasureBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried, so after a break the error message below can
    // name exactly the view that was missing.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out, skips the constructor
    // call and falls through to the exception at the end. Only a fully successful run reaches the
    // return inside the block.
    missingId: {
      id = R.id.appCompatImageView;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when no
      // such view exists. The result is assigned to the declared field type without a runtime
      // check here.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.blood_glu_progress_view;
      // Fetched as a plain View because it is the root of another layout; its own children are
      // resolved by the nested bind call that follows.
      View bloodGluProgressView = ViewBindings.findChildViewById(rootView, id);
      if (bloodGluProgressView == null) {
        break missingId;
      }
      // The nested bind does its own id checks and can throw for a view missing inside the
      // progress section, even when every id in this layout is present.
      BloodSugarMeasureProgressBinding bindingBloodGluProgressView = BloodSugarMeasureProgressBinding.bind(bloodGluProgressView);

      // The remaining lookups all follow the same pattern. Their order only decides which missing
      // id is reported first when several are absent; it does not change the result when all of
      // them are present.
      id = R.id.btn_measure;
      AppCompatButton btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_measure_fail;
      ConstraintLayout clMeasureFail = ViewBindings.findChildViewById(rootView, id);
      if (clMeasureFail == null) {
        break missingId;
      }

      id = R.id.cl_measure_layout;
      ConstraintLayout clMeasureLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMeasureLayout == null) {
        break missingId;
      }

      id = R.id.cl_no_info_layout;
      ConstraintLayout clNoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoInfoLayout == null) {
        break missingId;
      }

      id = R.id.itemBirth;
      ItemCardView itemBirth = ViewBindings.findChildViewById(rootView, id);
      if (itemBirth == null) {
        break missingId;
      }

      id = R.id.itemFamilyDiabetesHis;
      ItemCardView itemFamilyDiabetesHis = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyDiabetesHis == null) {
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

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_measure_rules_layout;
      LinearLayoutCompat llMeasureRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureRulesLayout == null) {
        break missingId;
      }

      id = R.id.ll_measure_step_one;
      LinearLayoutCompat llMeasureStepOne = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureStepOne == null) {
        break missingId;
      }

      id = R.id.ll_measure_step_two;
      LinearLayoutCompat llMeasureStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureStepTwo == null) {
        break missingId;
      }

      id = R.id.ll_measuring_layout;
      LinearLayoutCompat llMeasuringLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMeasuringLayout == null) {
        break missingId;
      }

      id = R.id.ns_info;
      ScrollView nsInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsInfo == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RoundLinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      AppCompatTextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_info_tip;
      AppCompatTextView tvEditInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      AppCompatTextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_measure_fail;
      AppCompatTextView tvMeasureFail = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureFail == null) {
        break missingId;
      }

      id = R.id.tv_measure_suggestion;
      AppCompatTextView tvMeasureSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_measure_tip;
      AppCompatTextView tvMeasureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTip == null) {
        break missingId;
      }

      id = R.id.tv_one_measure_one;
      RoundTextView tvOneMeasureOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMeasureOne == null) {
        break missingId;
      }

      id = R.id.tv_one_measure_two;
      RoundTextView tvOneMeasureTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMeasureTwo == null) {
        break missingId;
      }

      id = R.id.tv_than_2h_tip;
      TextView tvThan2hTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThan2hTip == null) {
        break missingId;
      }

      id = R.id.tv_two_measure_one;
      RoundTextView tvTwoMeasureOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoMeasureOne == null) {
        break missingId;
      }

      id = R.id.tv_two_measure_two;
      RoundTextView tvTwoMeasureTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoMeasureTwo == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a ConstraintLayout; if bind is handed
      // any other kind of root view, this line throws ClassCastException.
      return new AcBloodGluMeasureBinding((ConstraintLayout) rootView, appCompatImageView,
          bindingBloodGluProgressView, btnMeasure, btnNext, btnRetry, clMeasureFail,
          clMeasureLayout, clNoInfoLayout, itemBirth, itemFamilyDiabetesHis, itemGender, itemHeight,
          itemWeight, ivInfo, llMeasureRulesLayout, llMeasureStepOne, llMeasureStepTwo,
          llMeasuringLayout, nsInfo, rlInfo, tvEditInfo, tvEditInfoTip, tvMeasure, tvMeasureFail,
          tvMeasureSuggestion, tvMeasureTip, tvOneMeasureOne, tvOneMeasureTwo, tvThan2hTip,
          tvTwoMeasureOne, tvTwoMeasureTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the view by its layout name, not by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers get either a complete
    // binding or an exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
