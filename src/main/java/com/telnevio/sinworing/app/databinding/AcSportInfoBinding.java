/*
 * Binds the ac_sport_info layout, a NestedScrollView root holding twenty-two required children: a
 * SportInfoChartView, a SportInfoPaceChartView, heart and pace total views, seven
 * ItemSportCardView cards, an ImageView, two plain Views, a ConstraintLayout, a RoundLinearLayout
 * and six TextViews. inflate builds the view tree and hands it to bind, which looks up every child
 * by ID in the order the fields are declared. The binding is constructed only when all twenty-two
 * are present, and its fields are final.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemSportCardView;
import com.telnevio.sinworing.app.sinwocomp.SportInfoHeartTotalView;
import com.telnevio.sinworing.app.sinwocomp.SportInfoPaceTotalView;
import com.telnevio.sinworing.app.sinwocomp.chart.SportInfoChartView;
import com.telnevio.sinworing.app.sinwocomp.chart.SportInfoPaceChartView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class AcSportInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView for this field, so the layout's outermost element
   * must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SportInfoChartView heartRateChartView;

  @NonNull
  public final SportInfoHeartTotalView heartTotal;

  /**
   * The seven ItemSportCardView fields share one type, so only their IDs keep them apart; swapping
   * two IDs in the layout would still bind without error but place each card under the other's
   * field.
   */
  @NonNull
  public final ItemSportCardView itemAvgCadence;

  @NonNull
  public final ItemSportCardView itemAvgHeart;

  @NonNull
  public final ItemSportCardView itemAvgPace;

  @NonNull
  public final ItemSportCardView itemAvgSpeed;

  @NonNull
  public final ItemSportCardView itemConsume;

  @NonNull
  public final ItemSportCardView itemStepCount;

  @NonNull
  public final ItemSportCardView itemUsedTime;

  @NonNull
  public final ImageView ivSportLogo;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View lineHeart1;

  /**
   * Resource IDs are case-sensitive, so lineheart2 must match its layout ID exactly and is
   * distinct from lineHeart1.
   */
  @NonNull
  public final View lineheart2;

  @NonNull
  public final SportInfoPaceChartView paceChartView;

  @NonNull
  public final SportInfoPaceTotalView paceTotal;

  @NonNull
  public final ConstraintLayout sportClContainer;

  @NonNull
  public final RoundLinearLayout totalInfo;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvDistAdjust;

  @NonNull
  public final TextView tvDistDesc;

  @NonNull
  public final TextView tvHeartRateTitle;

  @NonNull
  public final TextView tvPaceTitle;

  @NonNull
  public final TextView tvTime;

  private AcSportInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull SportInfoChartView heartRateChartView, @NonNull SportInfoHeartTotalView heartTotal,
      @NonNull ItemSportCardView itemAvgCadence, @NonNull ItemSportCardView itemAvgHeart,
      @NonNull ItemSportCardView itemAvgPace, @NonNull ItemSportCardView itemAvgSpeed,
      @NonNull ItemSportCardView itemConsume, @NonNull ItemSportCardView itemStepCount,
      @NonNull ItemSportCardView itemUsedTime, @NonNull ImageView ivSportLogo,
      @NonNull View lineHeart1, @NonNull View lineheart2,
      @NonNull SportInfoPaceChartView paceChartView, @NonNull SportInfoPaceTotalView paceTotal,
      @NonNull ConstraintLayout sportClContainer, @NonNull RoundLinearLayout totalInfo,
      @NonNull TextView tvDist, @NonNull TextView tvDistAdjust, @NonNull TextView tvDistDesc,
      @NonNull TextView tvHeartRateTitle, @NonNull TextView tvPaceTitle, @NonNull TextView tvTime) {
    // Stores references only; no lookups or null checks happen here, which is why bind must verify
    // each view first.
    this.rootView = rootView;
    this.heartRateChartView = heartRateChartView;
    this.heartTotal = heartTotal;
    this.itemAvgCadence = itemAvgCadence;
    this.itemAvgHeart = itemAvgHeart;
    this.itemAvgPace = itemAvgPace;
    this.itemAvgSpeed = itemAvgSpeed;
    this.itemConsume = itemConsume;
    this.itemStepCount = itemStepCount;
    this.itemUsedTime = itemUsedTime;
    this.ivSportLogo = ivSportLogo;
    this.lineHeart1 = lineHeart1;
    this.lineheart2 = lineheart2;
    this.paceChartView = paceChartView;
    this.paceTotal = paceTotal;
    this.sportClContainer = sportClContainer;
    this.totalInfo = totalInfo;
    this.tvDist = tvDist;
    this.tvDistAdjust = tvDistAdjust;
    this.tvDistDesc = tvDistDesc;
    this.tvHeartRateTitle = tvHeartRateTitle;
    this.tvPaceTitle = tvPaceTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView passed to bind, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static AcSportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control: parent, when given, only
    // supplies layout parameters, and addView attaches the root when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_sport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSportInfoBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-two lookups share one labeled block, and each assigns id first, so the first failure
    // leaves the offending ID in id. With both tvDist and tvTime missing, tvDist is reported
    // because it is checked earlier, and fixing it would then expose tvTime on the next bind.
    missingId: {
      id = R.id.heart_rate_chart_view;
      // findChildViewById searches below rootView, and its generic result is assigned to the
      // declared type, so a view with this ID but a different class throws ClassCastException here
      // rather than producing null.
      SportInfoChartView heartRateChartView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChartView == null) {
        break missingId;
      }

      id = R.id.heartTotal;
      SportInfoHeartTotalView heartTotal = ViewBindings.findChildViewById(rootView, id);
      if (heartTotal == null) {
        break missingId;
      }

      id = R.id.itemAvgCadence;
      ItemSportCardView itemAvgCadence = ViewBindings.findChildViewById(rootView, id);
      if (itemAvgCadence == null) {
        break missingId;
      }

      id = R.id.itemAvgHeart;
      ItemSportCardView itemAvgHeart = ViewBindings.findChildViewById(rootView, id);
      if (itemAvgHeart == null) {
        break missingId;
      }

      id = R.id.itemAvgPace;
      ItemSportCardView itemAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (itemAvgPace == null) {
        break missingId;
      }

      id = R.id.itemAvgSpeed;
      ItemSportCardView itemAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemAvgSpeed == null) {
        break missingId;
      }

      id = R.id.itemConsume;
      ItemSportCardView itemConsume = ViewBindings.findChildViewById(rootView, id);
      if (itemConsume == null) {
        break missingId;
      }

      id = R.id.itemStepCount;
      ItemSportCardView itemStepCount = ViewBindings.findChildViewById(rootView, id);
      if (itemStepCount == null) {
        break missingId;
      }

      id = R.id.itemUsedTime;
      ItemSportCardView itemUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (itemUsedTime == null) {
        break missingId;
      }

      id = R.id.ivSportLogo;
      ImageView ivSportLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSportLogo == null) {
        break missingId;
      }

      id = R.id.lineHeart1;
      View lineHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (lineHeart1 == null) {
        break missingId;
      }

      id = R.id.lineheart2;
      View lineheart2 = ViewBindings.findChildViewById(rootView, id);
      if (lineheart2 == null) {
        break missingId;
      }

      id = R.id.pace_chart_view;
      SportInfoPaceChartView paceChartView = ViewBindings.findChildViewById(rootView, id);
      if (paceChartView == null) {
        break missingId;
      }

      id = R.id.paceTotal;
      SportInfoPaceTotalView paceTotal = ViewBindings.findChildViewById(rootView, id);
      if (paceTotal == null) {
        break missingId;
      }

      id = R.id.sport_cl_container;
      ConstraintLayout sportClContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportClContainer == null) {
        break missingId;
      }

      id = R.id.totalInfo;
      RoundLinearLayout totalInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalInfo == null) {
        break missingId;
      }

      id = R.id.tvDist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tvDistAdjust;
      TextView tvDistAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvDistAdjust == null) {
        break missingId;
      }

      id = R.id.tvDistDesc;
      TextView tvDistDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDistDesc == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_title;
      TextView tvHeartRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_title;
      TextView tvPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many parameters share a type,
      // so a misplaced ItemSportCardView or TextView argument would compile and bind the wrong
      // view.
      return new AcSportInfoBinding((NestedScrollView) rootView, heartRateChartView, heartTotal,
          itemAvgCadence, itemAvgHeart, itemAvgPace, itemAvgSpeed, itemConsume, itemStepCount,
          itemUsedTime, ivSportLogo, lineHeart1, lineheart2, paceChartView, paceTotal,
          sportClContainer, totalInfo, tvDist, tvDistAdjust, tvDistDesc, tvHeartRateTitle,
          tvPaceTitle, tvTime);
    }
    // Reached only through a break; getResourceName gives the qualified name of the missing ID,
    // and the exception aborts binding so no partly filled instance is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
