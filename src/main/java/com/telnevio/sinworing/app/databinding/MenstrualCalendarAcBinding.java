/*
 * Holds typed references to the views of the menstrual_calendar_ac layout: a RoundLinearLayout
 * root with one CalendarView, two ImageViews, five LinearLayouts and five TextViews. An instance
 * comes either from inflate, which builds the view tree and passes its root to bind, or from bind
 * called on a root that is already inflated. bind resolves all thirteen child ids before it calls
 * the private constructor, so a returned binding never holds a null field. A layout whose root is
 * not a RoundLinearLayout, or that lacks any of the ids, fails inside bind and not later when a
 * field is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class MenstrualCalendarAcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RoundLinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView ivMenstrualCalendarLast;

  @NonNull
  public final ImageView ivMenstrualCalendarNext;

  @NonNull
  public final LinearLayout llLastMenstrualDaysContainer;

  @NonNull
  public final LinearLayout llMenstrualCalendarContainer;

  @NonNull
  public final LinearLayout llMenstrualContainer;

  @NonNull
  public final LinearLayout llMenstrualCycleDaysContainer;

  @NonNull
  public final LinearLayout llMenstrualDaysContainer;

  @NonNull
  public final TextView tvYearMonthDay;

  @NonNull
  public final TextView txLastMenstrualStart;

  @NonNull
  public final TextView txMenstrualConfirm;

  @NonNull
  public final TextView txMenstrualCycleDays;

  @NonNull
  public final TextView txMenstrualDays;

  /**
   * Private, so every instance passes through the null checks in bind; it only stores the
   * references it is given.
   */
  private MenstrualCalendarAcBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CalendarView calendar, @NonNull ImageView ivMenstrualCalendarLast,
      @NonNull ImageView ivMenstrualCalendarNext,
      @NonNull LinearLayout llLastMenstrualDaysContainer,
      @NonNull LinearLayout llMenstrualCalendarContainer,
      @NonNull LinearLayout llMenstrualContainer,
      @NonNull LinearLayout llMenstrualCycleDaysContainer,
      @NonNull LinearLayout llMenstrualDaysContainer, @NonNull TextView tvYearMonthDay,
      @NonNull TextView txLastMenstrualStart, @NonNull TextView txMenstrualConfirm,
      @NonNull TextView txMenstrualCycleDays, @NonNull TextView txMenstrualDays) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.ivMenstrualCalendarLast = ivMenstrualCalendarLast;
    this.ivMenstrualCalendarNext = ivMenstrualCalendarNext;
    this.llLastMenstrualDaysContainer = llLastMenstrualDaysContainer;
    this.llMenstrualCalendarContainer = llMenstrualCalendarContainer;
    this.llMenstrualContainer = llMenstrualContainer;
    this.llMenstrualCycleDaysContainer = llMenstrualCycleDaysContainer;
    this.llMenstrualDaysContainer = llMenstrualDaysContainer;
    this.tvYearMonthDay = tvYearMonthDay;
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
   * Inflates with no parent, so the layout_ attributes on the root get no LayoutParams from a
   * container and the root is attached nowhere; the caller must place it.
   */
  @NonNull
  public static MenstrualCalendarAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualCalendarAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach fixed at false so the inflater can build LayoutParams
    // suited to that parent without attaching. Attaching is done on the next lines instead, so
    // root stays the layout's own root and not the parent, which inflating with attach true would
    // return.
    View root = inflater.inflate(R.layout.menstrual_calendar_ac, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child in the fixed order shown; the first lookup
   * that returns null ends the search.
   */
  @NonNull
  public static MenstrualCalendarAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if calendar and both ImageViews are found but
    // ll_last_menstrual_days_container is not, id equals R.id.ll_last_menstrual_days_container
    // when control leaves the block.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.iv_menstrual_calendar_last;
      ImageView ivMenstrualCalendarLast = ViewBindings.findChildViewById(rootView, id);
      if (ivMenstrualCalendarLast == null) {
        break missingId;
      }

      id = R.id.iv_menstrual_calendar_next;
      ImageView ivMenstrualCalendarNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMenstrualCalendarNext == null) {
        break missingId;
      }

      id = R.id.ll_last_menstrual_days_container;
      LinearLayout llLastMenstrualDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLastMenstrualDaysContainer == null) {
        break missingId;
      }

      id = R.id.ll_menstrual_calendar_container;
      LinearLayout llMenstrualCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenstrualCalendarContainer == null) {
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

      id = R.id.tv_year_month_day;
      TextView tvYearMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonthDay == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a RoundLinearLayout.
      return new MenstrualCalendarAcBinding((RoundLinearLayout) rootView, calendar,
          ivMenstrualCalendarLast, ivMenstrualCalendarNext, llLastMenstrualDaysContainer,
          llMenstrualCalendarContainer, llMenstrualContainer, llMenstrualCycleDaysContainer,
          llMenstrualDaysContainer, tvYearMonthDay, txLastMenstrualStart, txMenstrualConfirm,
          txMenstrualCycleDays, txMenstrualDays);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
