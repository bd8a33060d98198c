/*
 * Binds the five children of the sleep_qua_top_info layout, a divider and four text views, to
 * final fields. It can be inflated on its own, and the month and week sleep quality bindings also
 * pass their sleep_qua_top_info child to bind. bind finds each child in order and builds an
 * instance only when all five are present. Otherwise it throws, naming the first absent id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class SleepQuaTopInfoBinding implements ViewBinding {
  /**
   * Because of this type, whatever view reaches bind must be a LinearLayout. When this binding is
   * nested, that view is the enclosing layout's sleep_qua_top_info child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView sleepQuaAvgTitle;

  @NonNull
  public final AppCompatTextView sleepQuaDesc1;

  @NonNull
  public final AppCompatTextView sleepQuaDesc2;

  @NonNull
  public final AppCompatTextView sleepQuaTotal;

  private SleepQuaTopInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView sleepQuaAvgTitle, @NonNull AppCompatTextView sleepQuaDesc1,
      @NonNull AppCompatTextView sleepQuaDesc2, @NonNull AppCompatTextView sleepQuaTotal) {
    this.rootView = rootView;
    this.divider = divider;
    this.sleepQuaAvgTitle = sleepQuaAvgTitle;
    this.sleepQuaDesc1 = sleepQuaDesc1;
    this.sleepQuaDesc2 = sleepQuaDesc2;
    this.sleepQuaTotal = sleepQuaTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepQuaTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepQuaTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. Attaching, when asked for,
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.sleep_qua_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepQuaTopInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the absent view's id, which the lines after the
    // block turn into the exception message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sleep_qua_avg_title;
      AppCompatTextView sleepQuaAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepQuaAvgTitle == null) {
        break missingId;
      }

      id = R.id.sleep_qua_desc1;
      AppCompatTextView sleepQuaDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (sleepQuaDesc1 == null) {
        break missingId;
      }

      id = R.id.sleep_qua_desc2;
      AppCompatTextView sleepQuaDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepQuaDesc2 == null) {
        break missingId;
      }

      id = R.id.sleep_qua_total;
      AppCompatTextView sleepQuaTotal = ViewBindings.findChildViewById(rootView, id);
      if (sleepQuaTotal == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. A root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new SleepQuaTopInfoBinding((LinearLayout) rootView, divider, sleepQuaAvgTitle,
          sleepQuaDesc1, sleepQuaDesc2, sleepQuaTotal);
    }
    // When this binding is nested, this exception propagates out of the enclosing binding's bind
    // call unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
