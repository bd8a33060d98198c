/*
 * Wraps a layout whose root is a LinearLayout holding four views, with ids divider, tx_end_sleep,
 * tx_start_sleep and tx_start_sleep_desc. inflate loads sleep_time_distribution_top_info and then
 * calls bind. The month and week bindings also call bind directly on their sleep_distribution_info
 * child, so this check runs as part of theirs.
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

public final class SleepTimeDistributionTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView txEndSleep;

  @NonNull
  public final AppCompatTextView txStartSleep;

  @NonNull
  public final AppCompatTextView txStartSleepDesc;

  private SleepTimeDistributionTopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull AppCompatTextView txEndSleep,
      @NonNull AppCompatTextView txStartSleep, @NonNull AppCompatTextView txStartSleepDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.txEndSleep = txEndSleep;
    this.txStartSleep = txStartSleep;
    this.txStartSleepDesc = txStartSleepDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepTimeDistributionTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepTimeDistributionTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here for layout params. Attaching happens below so the inflated root,
    // not the parent, is what gets bound. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sleep_time_distribution_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepTimeDistributionTopInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks to the error path with id still set to that view,
    // so the message names the first gap in the order divider, tx_end_sleep, tx_start_sleep,
    // tx_start_sleep_desc.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tx_end_sleep;
      AppCompatTextView txEndSleep = ViewBindings.findChildViewById(rootView, id);
      if (txEndSleep == null) {
        break missingId;
      }

      id = R.id.tx_start_sleep;
      AppCompatTextView txStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (txStartSleep == null) {
        break missingId;
      }

      id = R.id.tx_start_sleep_desc;
      AppCompatTextView txStartSleepDesc = ViewBindings.findChildViewById(rootView, id);
      if (txStartSleepDesc == null) {
        break missingId;
      }

      // The view passed in must be a LinearLayout, or this cast throws a ClassCastException after
      // all four lookups succeed.
      return new SleepTimeDistributionTopInfoBinding((LinearLayout) rootView, divider, txEndSleep,
          txStartSleep, txStartSleepDesc);
    }
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
