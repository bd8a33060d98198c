/*
 * Gives typed access to the views of the care_date_dia layout, with three StringPicker wheels for
 * year, month and day, their TextView labels, a Guideline and cancel and confirm buttons.
 * Inflation and binding follow the same path as the reminder binding: inflate builds the tree, and
 * bind checks each id in order, throwing on the first one missing.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravan.picker.StringPicker;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

/**
 * The root is a RoundLinearLayout, so bind casts the passed view to that type and getRoot returns
 * it with that type.
 */
public final class CareDateDiaBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  @NonNull
  public final StringPicker day;

  @NonNull
  public final Guideline glCen;

  @NonNull
  public final StringPicker month;

  @NonNull
  public final TextView txDay;

  @NonNull
  public final TextView txMonth;

  @NonNull
  public final TextView txYear;

  @NonNull
  public final StringPicker year;

  private CareDateDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull StringPicker day, @NonNull Guideline glCen,
      @NonNull StringPicker month, @NonNull TextView txDay, @NonNull TextView txMonth,
      @NonNull TextView txYear, @NonNull StringPicker year) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.day = day;
    this.glCen = glCen;
    this.month = month;
    this.txDay = txDay;
    this.txMonth = txMonth;
    this.txYear = txYear;
    this.year = year;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareDateDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareDateDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; attaching
    // happens below only when asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.care_date_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareDateDiaBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first view not
    // found among the children.
    missingId: {
      id = R.id.cancel_but;
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.confirm_but;
      TextView confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
        break missingId;
      }

      id = R.id.day;
      StringPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.gl_cen;
      // A Guideline is a View in ConstraintLayout, so it is found by id like the others and must
      // be present for binding to succeed.
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.month;
      StringPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tx_day;
      TextView txDay = ViewBindings.findChildViewById(rootView, id);
      if (txDay == null) {
        break missingId;
      }

      id = R.id.tx_month;
      TextView txMonth = ViewBindings.findChildViewById(rootView, id);
      if (txMonth == null) {
        break missingId;
      }

      id = R.id.tx_year;
      TextView txYear = ViewBindings.findChildViewById(rootView, id);
      if (txYear == null) {
        break missingId;
      }

      id = R.id.year;
      StringPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // A root that is not a RoundLinearLayout throws ClassCastException at this cast, after all
      // nine lookups have already succeeded.
      return new CareDateDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut, day, glCen,
          month, txDay, txMonth, txYear, year);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.telnevio.sinworing.app:id/year, so the exception message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
