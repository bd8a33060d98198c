/*
 * Wraps the view_body_composition layout and holds ten required child views, several of them
 * DescTextView, as typed fields. Each inflate overload builds the tree and passes its root to
 * bind. bind finds every child by id in a fixed order and aborts on the first gap with an
 * exception naming it. The result exists only if the root is a ConstraintLayout and all ten
 * children were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

public final class ViewBodyCompositionBinding implements ViewBinding {
  /**
   * The value getRoot returns, typed as ConstraintLayout because bind casts the given root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescTextView avgBo;

  /**
   * Stored as a LinearLayout, so the view found under bo_chart_lay must be a LinearLayout or the
   * typed assignment fails.
   */
  @NonNull
  public final LinearLayout boChartLay;

  @NonNull
  public final TextView bodyCompDate;

  @NonNull
  public final ImageView bodyCompMcIcon;

  @NonNull
  public final TextView bodyCompTitle;

  @NonNull
  public final DescTextView dtvBoneSaltContent;

  @NonNull
  public final DescTextView dtvMoistureRate;

  @NonNull
  public final DescTextView dtvProtein;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView measureBodyComp;

  /**
   * Reachable only from bind, which calls it once every lookup is non-null; the arguments are kept
   * exactly as passed.
   */
  private ViewBodyCompositionBinding(@NonNull ConstraintLayout rootView, @NonNull DescTextView avgBo,
      @NonNull LinearLayout boChartLay, @NonNull TextView bodyCompDate,
      @NonNull ImageView bodyCompMcIcon, @NonNull TextView bodyCompTitle,
      @NonNull DescTextView dtvBoneSaltContent, @NonNull DescTextView dtvMoistureRate,
      @NonNull DescTextView dtvProtein, @NonNull ImageView ivArrow,
      @NonNull TextView measureBodyComp) {
    this.rootView = rootView;
    this.avgBo = avgBo;
    this.boChartLay = boChartLay;
    this.bodyCompDate = bodyCompDate;
    this.bodyCompMcIcon = bodyCompMcIcon;
    this.bodyCompTitle = bodyCompTitle;
    this.dtvBoneSaltContent = dtvBoneSaltContent;
    this.dtvMoistureRate = dtvMoistureRate;
    this.dtvProtein = dtvProtein;
    this.ivArrow = ivArrow;
    this.measureBodyComp = measureBodyComp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved until the caller
   * attaches it.
   */
  @NonNull
  public static ViewBodyCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attach false with the inflater and adds manually only when attachToParent is true. That
   * case needs a non-null parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ViewBodyCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_body_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still leaves the root attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewBodyCompositionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id is reassigned before every lookup, so when a check breaks out it identifies the failing
    // view. With dtv_protein missing, the first five checks pass, id ends as R.id.dtv_protein, and
    // iv_arrow and measure_body_comp are never looked up.
    missingId: {
      id = R.id.avg_bo;
      DescTextView avgBo = ViewBindings.findChildViewById(rootView, id);
      if (avgBo == null) {
        break missingId;
      }

      id = R.id.bo_chart_lay;
      LinearLayout boChartLay = ViewBindings.findChildViewById(rootView, id);
      if (boChartLay == null) {
        break missingId;
      }

      id = R.id.body_comp_date;
      TextView bodyCompDate = ViewBindings.findChildViewById(rootView, id);
      if (bodyCompDate == null) {
        break missingId;
      }

      id = R.id.body_comp_mc_icon;
      ImageView bodyCompMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (bodyCompMcIcon == null) {
        break missingId;
      }

      id = R.id.body_comp_title;
      TextView bodyCompTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyCompTitle == null) {
        break missingId;
      }

      id = R.id.dtv_bone_salt_content;
      DescTextView dtvBoneSaltContent = ViewBindings.findChildViewById(rootView, id);
      if (dtvBoneSaltContent == null) {
        break missingId;
      }

      id = R.id.dtv_moisture_rate;
      DescTextView dtvMoistureRate = ViewBindings.findChildViewById(rootView, id);
      if (dtvMoistureRate == null) {
        break missingId;
      }

      id = R.id.dtv_protein;
      DescTextView dtvProtein = ViewBindings.findChildViewById(rootView, id);
      if (dtvProtein == null) {
        break missingId;
      }

      // iv_arrow is also an id in the view_blood_sugar_mc layout; the search here is confined to
      // this rootView, so only this layout's view is taken.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.measure_body_comp;
      TextView measureBodyComp = ViewBindings.findChildViewById(rootView, id);
      if (measureBodyComp == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ViewBodyCompositionBinding((ConstraintLayout) rootView, avgBo, boChartLay,
          bodyCompDate, bodyCompMcIcon, bodyCompTitle, dtvBoneSaltContent, dtvMoistureRate,
          dtvProtein, ivArrow, measureBodyComp);
    }
    // Converts the int id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
