/*
 * Holds typed references to the views of the body_comp_info_ac layout, so callers reach them as
 * fields instead of looking each one up by ID. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up twenty required child views by ID, stops at the first one
 * that is absent, and otherwise passes them all to the private constructor. Every field is final
 * and set once, and getRoot returns the same view that bind received.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwoui.bodycomp.BodyCompChartView;

public final class BodyCompInfoAcBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null because bind creates the object only after each lookup has
   * succeeded.
   */
  @NonNull
  public final BodyCompChartView bccv;

  @NonNull
  public final Space imgCenter;

  @NonNull
  public final ImageView ivBodyBg;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final ShapeConstraintLayout sclChartLay;

  @NonNull
  public final ShapeLinearLayout sllInformation;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final DescTextView tvBodyFat;

  @NonNull
  public final DescTextView tvBodyFatPercentage;

  /**
   * Declared as a plain TextView, unlike the DescTextView fields around it. The lookup result is
   * cast to this type on assignment in bind, so a view of an unrelated class at that ID fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView tvBodyFatPercentage2;

  @NonNull
  public final DescTextView tvBoneSaltContent;

  @NonNull
  public final DescTextView tvMoistureRate;

  @NonNull
  public final DescTextView tvProtein;

  @NonNull
  public final TextView tvTimeTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given and does
   * no checks of its own.
   */
  private BodyCompInfoAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyCompChartView bccv, @NonNull Space imgCenter, @NonNull ImageView ivBodyBg,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivProBg, @NonNull ImageView leftView,
      @NonNull RecyclerView rvCard, @NonNull StatusBarView sbv,
      @NonNull ShapeConstraintLayout sclChartLay, @NonNull ShapeLinearLayout sllInformation,
      @NonNull ConstraintLayout titleRoot, @NonNull DescTextView tvBodyFat,
      @NonNull DescTextView tvBodyFatPercentage, @NonNull TextView tvBodyFatPercentage2,
      @NonNull DescTextView tvBoneSaltContent, @NonNull DescTextView tvMoistureRate,
      @NonNull DescTextView tvProtein, @NonNull TextView tvTimeTop, @NonNull TextView tvTitle,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.bccv = bccv;
    this.imgCenter = imgCenter;
    this.ivBodyBg = ivBodyBg;
    this.ivCalendar = ivCalendar;
    this.ivProBg = ivProBg;
    this.leftView = leftView;
    this.rvCard = rvCard;
    this.sbv = sbv;
    this.sclChartLay = sclChartLay;
    this.sllInformation = sllInformation;
    this.titleRoot = titleRoot;
    this.tvBodyFat = tvBodyFat;
    this.tvBodyFatPercentage = tvBodyFatPercentage;
    this.tvBodyFatPercentage2 = tvBodyFatPercentage2;
    this.tvBoneSaltContent = tvBoneSaltContent;
    this.tvMoistureRate = tvMoistureRate;
    this.tvProtein = tvProtein;
    this.tvTimeTop = tvTimeTop;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCompInfoAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCompInfoAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A given parent only supplies layout parameters,
    // and the manual addView below means root is the inflated layout itself; with attach set to
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.body_comp_info_ac, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCompInfoAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks straight to the error code after this block. id always holds the
    // ID tried last, so it names the first missing view in this order: if bccv is found but
    // img_center is not, id is R.id.img_center.
    missingId: {
      id = R.id.bccv;
      BodyCompChartView bccv = ViewBindings.findChildViewById(rootView, id);
      if (bccv == null) {
        break missingId;
      }

      id = R.id.img_center;
      Space imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.iv_body_bg;
      ImageView ivBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyBg == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_pro_bg;
      ImageView ivProBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProBg == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.scl_chart_lay;
      ShapeConstraintLayout sclChartLay = ViewBindings.findChildViewById(rootView, id);
      if (sclChartLay == null) {
        break missingId;
      }

      id = R.id.sll_information;
      ShapeLinearLayout sllInformation = ViewBindings.findChildViewById(rootView, id);
      if (sllInformation == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      ConstraintLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_body_fat;
      DescTextView tvBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFat == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_percentage;
      DescTextView tvBodyFatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatPercentage == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_percentage2;
      TextView tvBodyFatPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatPercentage2 == null) {
        break missingId;
      }

      id = R.id.tv_bone_salt_content;
      DescTextView tvBoneSaltContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBoneSaltContent == null) {
        break missingId;
      }

      id = R.id.tv_moisture_rate;
      DescTextView tvMoistureRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoistureRate == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      DescTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_time_top;
      TextView tvTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new BodyCompInfoAcBinding((ConstraintLayout) rootView, bccv, imgCenter, ivBodyBg,
          ivCalendar, ivProBg, leftView, rvCard, sbv, sclChartLay, sllInformation, titleRoot,
          tvBodyFat, tvBodyFatPercentage, tvBodyFatPercentage2, tvBoneSaltContent, tvMoistureRate,
          tvProtein, tvTimeTop, tvTitle, tvWeight);
    }
    // Turns the numeric ID into its resource name, of the form package:id/img_center, so the
    // message names the view. This String is separate from the block label that shares its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
