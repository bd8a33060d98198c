/*
 * Holds typed references to the views of the menstrual_date_dia layout: a RoundLinearLayout root
 * with three StringPickers named year, month and day, five TextViews and a Guideline. It has the
 * same cancel_but, confirm_but, day, gl_cen and tx_day ids as the single-picker dialog bindings,
 * plus month, tx_month, tx_year and year. inflate builds the tree and hands its root to bind,
 * which checks all nine ids before it creates an instance.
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

public final class MenstrualDateDiaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RoundLinearLayout.
   */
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

  /**
   * Private, so no instance exists without bind having found all nine views.
   */
  private MenstrualDateDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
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
  public static MenstrualDateDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes get no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualDateDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for that parent while
    // still returning the layout root, which bind needs.
    View root = inflater.inflate(R.layout.menstrual_date_dia, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrualDateDiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, which is not the order of the pickers on screen; if both
    // tx_day and year are missing, the break happens at tx_day, so the message names tx_day.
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

      // The day, month and year pickers are each looked up and null-checked separately; finding
      // one says nothing about the others.
      id = R.id.day;
      StringPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.gl_cen;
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

      // Reached only when all nine views were found; a root that is not a RoundLinearLayout makes
      // the cast throw.
      return new MenstrualDateDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut, day,
          glCen, month, txDay, txMonth, txYear, year);
    }
    // Runs only after a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
