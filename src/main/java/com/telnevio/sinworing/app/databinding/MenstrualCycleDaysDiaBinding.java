/*
 * Holds typed references to the views of the menstrual_cycle_days_dia layout: a RoundLinearLayout
 * root with one StringPicker named day, a Guideline and three TextViews. It has the same five
 * field names and ids as MenstrualDayDiaBinding; only the layout resource that inflate loads
 * differs. bind must find every id before it constructs an instance.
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

public final class MenstrualCycleDaysDiaBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RoundLinearLayout.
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
  public final TextView txDay;

  private MenstrualCycleDaysDiaBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView cancelBut, @NonNull TextView confirmBut, @NonNull StringPicker day,
      @NonNull Guideline glCen, @NonNull TextView txDay) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.day = day;
    this.glCen = glCen;
    this.txDay = txDay;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrualCycleDaysDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualCycleDaysDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that root is the layout's own root; attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.menstrual_cycle_days_dia, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrualCycleDaysDiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id searched for, so a break leaves it naming the first missing view
    // in the order cancel_but, confirm_but, day, gl_cen, tx_day.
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
      // A Guideline is a View, so it is found and checked the same way as the other children.
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.tx_day;
      TextView txDay = ViewBindings.findChildViewById(rootView, id);
      if (txDay == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast fails with ClassCastException if the root is not a
      // RoundLinearLayout.
      return new MenstrualCycleDaysDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut,
          day, glCen, txDay);
    }
    // Reached only by a break; the id becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
