/*
 * Typed holder for the five required children of the birth_date_dia layout, whose root must be a
 * RoundLinearLayout. The inflate overloads create the tree and pass its root to bind. bind looks
 * up cancelBut, confirmBut, glCen, month and year in that order and returns a binding only if all
 * are found. Otherwise it throws, naming the first missing id.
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

public final class BirthDateDiaBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  /**
   * A Guideline is a view too, so bind requires it like the other children and fails if the layout
   * lacks it.
   */
  @NonNull
  public final Guideline glCen;

  @NonNull
  public final StringPicker month;

  @NonNull
  public final StringPicker year;

  private BirthDateDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull Guideline glCen, @NonNull StringPicker month,
      @NonNull StringPicker year) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.glCen = glCen;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthDateDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthDateDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve the root's LayoutParams. Attachment happens afterwards
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.birth_date_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthDateDiaBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id naming the missing view. The return
    // inside is reached only when all five are found.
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

      id = R.id.gl_cen;
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.month;
      // month and year share the StringPicker type, so their two ids must both resolve to that
      // class or the assignment throws ClassCastException.
      StringPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      StringPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RoundLinearLayout.
      return new BirthDateDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut, glCen,
          month, year);
    }
    // The id left by the last lookup is turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
