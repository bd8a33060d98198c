/*
 * Binds the care_time_dia layout: a RoundLinearLayout root with two text views, a Guideline and
 * two StringPicker children, hour and min. inflate builds the tree and hands it to bind, which
 * finds the five children by id in order and fails on the first one missing. The ids cancel_but,
 * confirm_but and gl_cen match those used by the care_rel_dia binding. Lookups are scoped to the
 * given root, so one tree's views never fill the other's fields.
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

public final class CareTimeDiaBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  @NonNull
  public final Guideline glCen;

  @NonNull
  public final StringPicker hour;

  @NonNull
  public final StringPicker min;

  private CareTimeDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull Guideline glCen, @NonNull StringPicker hour,
      @NonNull StringPicker min) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.glCen = glCen;
    this.hour = hour;
    this.min = min;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareTimeDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareTimeDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.care_time_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareTimeDiaBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view.
    int id;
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

      id = R.id.hour;
      StringPicker hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // Example: if hour is found but min is not, id equals the min id at the break, and the
      // message names min.
      id = R.id.min;
      StringPicker min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // Casting rootView here means a wrong root type shows up as ClassCastException only once
      // every child has been found.
      return new CareTimeDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut, glCen,
          hour, min);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
