/*
 * Binds the sleep_night_detail_top_info layout to one object holding final references to a
 * LinearLayout root, a View with id divider, and four text views. It can be inflated on its own.
 * The month and week detail bindings also call bind on the top-info view they find, so this class
 * also serves as a nested binding. bind looks up the five children in field order and throws
 * NullPointerException naming the first id it cannot find.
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

public final class SleepNightDetailTopInfoBinding implements ViewBinding {
  /**
   * When this binding is created from a parent binding, this is the top-info view that the parent
   * found, so getRoot returns a view that is already inside the parent's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView sleepNightAvgTitle;

  @NonNull
  public final AppCompatTextView sleepQuaDesc1;

  @NonNull
  public final AppCompatTextView sleepQuaDesc2;

  @NonNull
  public final AppCompatTextView sleepTotal;

  /**
   * Stores the views passed in by bind, in field order, without further checks.
   */
  private SleepNightDetailTopInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView sleepNightAvgTitle, @NonNull AppCompatTextView sleepQuaDesc1,
      @NonNull AppCompatTextView sleepQuaDesc2, @NonNull AppCompatTextView sleepTotal) {
    this.rootView = rootView;
    this.divider = divider;
    this.sleepNightAvgTitle = sleepNightAvgTitle;
    this.sleepQuaDesc1 = sleepQuaDesc1;
    this.sleepQuaDesc2 = sleepQuaDesc2;
    this.sleepTotal = sleepTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepNightDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepNightDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.sleep_night_detail_top_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all five ids. The cast is applied only after every
   * lookup has succeeded.
   */
  @NonNull
  public static SleepNightDetailTopInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The search stops at the first miss. If both divider and sleep_total are absent, only
      // divider is named in the exception.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sleep_night_avg_title;
      AppCompatTextView sleepNightAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightAvgTitle == null) {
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

      id = R.id.sleep_total;
      AppCompatTextView sleepTotal = ViewBindings.findChildViewById(rootView, id);
      if (sleepTotal == null) {
        break missingId;
      }

      // Reached only once all five views were found; the cast fails with ClassCastException if the
      // root element is not a LinearLayout.
      return new SleepNightDetailTopInfoBinding((LinearLayout) rootView, divider,
          sleepNightAvgTitle, sleepQuaDesc1, sleepQuaDesc2, sleepTotal);
    }
    // The id left from the last lookup is the one that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
