/*
 * Holds typed references to the views of the menstrual_config_ac layout: a RoundLinearLayout root
 * with four LinearLayouts and four TextViews. Its fields use the same ids and names as the
 * matching fields of MenstrualCalendarAcBinding, but it has no CalendarView, ImageViews,
 * llMenstrualCalendarContainer or tvYearMonthDay. inflate builds the view tree and passes its root
 * to bind, and bind resolves every id before constructing, so a returned instance has all eight
 * fields set.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class MenstrualConfigAcBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which keeps the RoundLinearLayout type for callers.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llLastMenstrualDaysContainer;

  @NonNull
  public final LinearLayout llMenstrualContainer;

  @NonNull
  public final LinearLayout llMenstrualCycleDaysContainer;

  @NonNull
  public final LinearLayout llMenstrualDaysContainer;

  @NonNull
  public final TextView txLastMenstrualStart;

  @NonNull
  public final TextView txMenstrualConfirm;

  @NonNull
  public final TextView txMenstrualCycleDays;

  @NonNull
  public final TextView txMenstrualDays;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private MenstrualConfigAcBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout llLastMenstrualDaysContainer,
      @NonNull LinearLayout llMenstrualContainer,
      @NonNull LinearLayout llMenstrualCycleDaysContainer,
      @NonNull LinearLayout llMenstrualDaysContainer, @NonNull TextView txLastMenstrualStart,
      @NonNull TextView txMenstrualConfirm, @NonNull TextView txMenstrualCycleDays,
      @NonNull TextView txMenstrualDays) {
    this.rootView = rootView;
    this.llLastMenstrualDaysContainer = llLastMenstrualDaysContainer;
    this.llMenstrualContainer = llMenstrualContainer;
    this.llMenstrualCycleDaysContainer = llMenstrualCycleDaysContainer;
    this.llMenstrualDaysContainer = llMenstrualDaysContainer;
    this.txLastMenstrualStart = txLastMenstrualStart;
    this.txMenstrualConfirm = txMenstrualConfirm;
    this.txMenstrualCycleDays = txMenstrualCycleDays;
    this.txMenstrualDays = txMenstrualDays;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent and is not attached; the caller adds it or sets it as
   * content.
   */
  @NonNull
  public static MenstrualConfigAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualConfigAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attach stays false so that
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.menstrual_config_ac, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in the order written and stops at the first one with no matching view
   * below rootView.
   */
  @NonNull
  public static MenstrualConfigAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming exactly the view
    // that was missing; if only tx_menstrual_days is absent, the first seven checks pass and id
    // ends as R.id.tx_menstrual_days.
    missingId: {
      id = R.id.ll_last_menstrual_days_container;
      LinearLayout llLastMenstrualDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLastMenstrualDaysContainer == null) {
        break missingId;
      }

      id = R.id.ll_menstrual_container;
      LinearLayout llMenstrualContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenstrualContainer == null) {
        break missingId;
      }

      id = R.id.ll_menstrual_cycle_days_container;
      LinearLayout llMenstrualCycleDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenstrualCycleDaysContainer == null) {
        break missingId;
      }

      id = R.id.ll_menstrual_days_container;
      LinearLayout llMenstrualDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenstrualDaysContainer == null) {
        break missingId;
      }

      id = R.id.tx_last_menstrual_start;
      TextView txLastMenstrualStart = ViewBindings.findChildViewById(rootView, id);
      if (txLastMenstrualStart == null) {
        break missingId;
      }

      id = R.id.tx_menstrual_confirm;
      TextView txMenstrualConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txMenstrualConfirm == null) {
        break missingId;
      }

      id = R.id.tx_menstrual_cycle_days;
      TextView txMenstrualCycleDays = ViewBindings.findChildViewById(rootView, id);
      if (txMenstrualCycleDays == null) {
        break missingId;
      }

      id = R.id.tx_menstrual_days;
      TextView txMenstrualDays = ViewBindings.findChildViewById(rootView, id);
      if (txMenstrualDays == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; a root of any type other than
      // RoundLinearLayout makes this cast throw.
      return new MenstrualConfigAcBinding((RoundLinearLayout) rootView,
          llLastMenstrualDaysContainer, llMenstrualContainer, llMenstrualCycleDaysContainer,
          llMenstrualDaysContainer, txLastMenstrualStart, txMenstrualConfirm, txMenstrualCycleDays,
          txMenstrualDays);
    }
    // Reached only by a break; the resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
