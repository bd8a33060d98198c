/*
 * Binds the vibrate_health_dia layout, whose root is a RoundLinearLayout, to six typed child
 * fields: four TextViews, a StringPicker and a Guideline. Callers reach bind either directly or
 * through inflate. bind resolves the six ids in a fixed order and throws on the first one it
 * cannot find, so a binding object exists only when all six views are present.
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

public final class VibrateHealthDiaBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RoundLinearLayout, so binding
   * a view of another class throws ClassCastException.
   */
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

  @NonNull
  public final TextView txUnit;

  private VibrateHealthDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull StringPicker days, @NonNull Guideline glCen,
      @NonNull TextView txDesc, @NonNull TextView txUnit) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.days = days;
    this.glCen = glCen;
    this.txDesc = txDesc;
    this.txUnit = txUnit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VibrateHealthDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the root stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VibrateHealthDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vibrate_health_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VibrateHealthDiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and is not changed by the jump out. After a break it therefore
    // holds the first id in the order cancel_but, confirm_but, days, gl_cen, tx_desc, tx_unit that
    // had no view. For example, if days is absent, the message names days and tx_desc and the
    // later ids are never looked up.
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
      TextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      id = R.id.tx_unit;
      TextView txUnit = ViewBindings.findChildViewById(rootView, id);
      if (txUnit == null) {
        break missingId;
      }

      return new VibrateHealthDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut, days,
          glCen, txDesc, txUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
