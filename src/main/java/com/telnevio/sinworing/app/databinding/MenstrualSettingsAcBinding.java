/*
 * Binds the views of the menstrual settings layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds four LinearLayout containers and four TextViews by id and stops at the first one that
 * is absent. A binding is created only when all eight views were found, so every public field is
 * non-null for as long as the binding exists.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class MenstrualSettingsAcBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose top element is another
   * type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private so that only bind can create a binding, and only after it has checked that each view
   * is present.
   */
  private MenstrualSettingsAcBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same root that was passed to bind; this view must be placed in a window or parent
   * for the layout to be shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrualSettingsAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualSettingsAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs; with true,
    // LayoutInflater would return the parent instead. The parent is still passed so that its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.menstrual_settings_ac, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrualSettingsAcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the missing view's id.
    // Because the lookups run in this order, only the earliest missing view is reported when
    // several are absent.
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

      return new MenstrualSettingsAcBinding((ConstraintLayout) rootView, llLastMenstrualDaysContainer,
          llMenstrualContainer, llMenstrualCycleDaysContainer, llMenstrualDaysContainer,
          txLastMenstrualStart, txMenstrualConfirm, txMenstrualCycleDays, txMenstrualDays);
    }
    // getResourceName turns the int id into a readable resource name for the message, and the
    // method throws rather than return a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
