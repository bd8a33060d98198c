/*
 * Holds typed references to the five child views of the sleep_hrvx_top_info_x layout, whose root
 * is a LinearLayout. bind finds divider, tvAvgHrv, tvAvgHrvDesc, tvMaxHrv and tvMaxHrvDesc in that
 * order and builds the binding only if all five are present. Besides the inflate path,
 * SleepHrvxMonthViewBinding.bind calls bind directly on a view found inside its own layout. A
 * child missing here therefore also aborts that outer bind.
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

public final class SleepHrvxTopInfoXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DescTextView tvAvgHrv;

  @NonNull
  public final TextView tvAvgHrvDesc;

  @NonNull
  public final DescTextView tvMaxHrv;

  @NonNull
  public final TextView tvMaxHrvDesc;

  private SleepHrvxTopInfoXBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull DescTextView tvAvgHrv, @NonNull TextView tvAvgHrvDesc,
      @NonNull DescTextView tvMaxHrv, @NonNull TextView tvMaxHrvDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAvgHrv = tvAvgHrv;
    this.tvAvgHrvDesc = tvAvgHrvDesc;
    this.tvMaxHrv = tvMaxHrv;
    this.tvMaxHrvDesc = tvMaxHrvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepHrvxTopInfoXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepHrvxTopInfoXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below attaches, so bind receives the
    // root and not the parent.
    View root = inflater.inflate(R.layout.sleep_hrvx_top_info_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepHrvxTopInfoXBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so on a break it names the missing child. For example, with
    // divider and tvAvgHrv found but tvAvgHrvDesc absent, the message names tvAvgHrvDesc and both
    // max lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAvgHrv;
      DescTextView tvAvgHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHrv == null) {
        break missingId;
      }

      id = R.id.tvAvgHrvDesc;
      TextView tvAvgHrvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHrvDesc == null) {
        break missingId;
      }

      id = R.id.tvMaxHrv;
      DescTextView tvMaxHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHrv == null) {
        break missingId;
      }

      id = R.id.tvMaxHrvDesc;
      TextView tvMaxHrvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHrvDesc == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, including when a caller passes a view it
      // found inside another layout; any other type throws ClassCastException.
      return new SleepHrvxTopInfoXBinding((LinearLayout) rootView, divider, tvAvgHrv, tvAvgHrvDesc,
          tvMaxHrv, tvMaxHrvDesc);
    }
    // Converts the failing id back to its resource name so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
