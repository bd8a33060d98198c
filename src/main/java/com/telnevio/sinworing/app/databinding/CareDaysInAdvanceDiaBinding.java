/*
 * Wraps the care_days_in_advance_dia layout in typed, non-null view references. Each inflate
 * overload builds the tree and passes it to bind. bind finds the five required children in the
 * fixed order cancel_but, confirm_but, days, gl_cen, tx_desc, and either returns an instance or
 * throws naming the first one absent.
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

public final class CareDaysInAdvanceDiaBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  @NonNull
  public final StringPicker days;

  @NonNull
  public final Guideline glCen;

  @NonNull
  public final TextView txDesc;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private CareDaysInAdvanceDiaBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView cancelBut, @NonNull TextView confirmBut, @NonNull StringPicker days,
      @NonNull Guideline glCen, @NonNull TextView txDesc) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.days = days;
    this.glCen = glCen;
    this.txDesc = txDesc;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareDaysInAdvanceDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareDaysInAdvanceDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, never by the inflater; when it is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.care_days_in_advance_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareDaysInAdvanceDiaBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, and every later lookup is skipped.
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

      id = R.id.days;
      StringPicker days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.gl_cen;
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.tx_desc;
      // A view found under tx_desc that is not a TextView throws ClassCastException on this
      // assignment rather than the missing-view error.
      TextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      return new CareDaysInAdvanceDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut,
          days, glCen, txDesc);
    }
    // Example: with both buttons present but days absent, id is R.id.days, so the message names
    // the days ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
