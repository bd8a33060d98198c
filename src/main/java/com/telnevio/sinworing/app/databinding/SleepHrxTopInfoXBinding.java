/*
 * Binds the five child views of the sleep_hrx_top_info_x layout, a divider, two DescTextView views
 * and two TextView views, to final fields. Callers either inflate the layout or pass an existing
 * subtree to bind; the month and week bindings take the second route for their top-info block.
 * bind checks each id in order and throws on the first view absent, so an instance is built only
 * when all five exist.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

public final class SleepHrxTopInfoXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DescTextView tvAvgHr;

  @NonNull
  public final TextView tvAvgHrDesc;

  @NonNull
  public final DescTextView tvMinHr;

  @NonNull
  public final TextView tvMinHrDesc;

  /**
   * Reached only from bind, so each argument has already been found and is non-null.
   */
  private SleepHrxTopInfoXBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull DescTextView tvAvgHr, @NonNull TextView tvAvgHrDesc, @NonNull DescTextView tvMinHr,
      @NonNull TextView tvMinHrDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAvgHr = tvAvgHr;
    this.tvAvgHrDesc = tvAvgHrDesc;
    this.tvMinHr = tvMinHr;
    this.tvMinHrDesc = tvMinHrDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepHrxTopInfoXBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_ attributes are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepHrxTopInfoXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the new root; attaching, if asked, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sleep_hrx_top_info_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepHrxTopInfoXBinding bind(@NonNull View rootView) {
    // Holds the id being searched, kept outside the block so the message after a break can name
    // it.
    int id;
    // Checks run in the order divider, tvAvgHr, tvAvgHrDesc, tvMinHr, tvMinHrDesc; only the first
    // absent one is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAvgHr;
      // The search covers rootView's descendants, so these ids must lie inside the subtree handed
      // to bind, not elsewhere in the screen.
      DescTextView tvAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHr == null) {
        break missingId;
      }

      id = R.id.tvAvgHrDesc;
      TextView tvAvgHrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHrDesc == null) {
        break missingId;
      }

      id = R.id.tvMinHr;
      DescTextView tvMinHr = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHr == null) {
        break missingId;
      }

      id = R.id.tvMinHrDesc;
      TextView tvMinHrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHrDesc == null) {
        break missingId;
      }

      // The cast requires this subtree's root to be a LinearLayout.
      return new SleepHrxTopInfoXBinding((LinearLayout) rootView, divider, tvAvgHr, tvAvgHrDesc,
          tvMinHr, tvMinHrDesc);
    }
    // Example: when the outer month binding passes a subtree lacking tvMinHr, this message names
    // tvMinHr, not sleep_hrx_top_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
