/*
 * Binds the sleep_stage_view layout's five required children, a RoundTextView, a SleepNewView and
 * three text views, to final fields. inflate builds the layout and forwards its root to bind, and
 * bind can also be used directly on an inflated root. bind looks each child up in order and
 * constructs the binding only if none is absent. Otherwise it throws with the first absent id's
 * name.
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
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepNewView;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class SleepStageViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so a root of any other type
   * cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView nullData;

  @NonNull
  public final SleepNewView sleepView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  private SleepStageViewBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView nullData,
      @NonNull SleepNewView sleepView, @NonNull TextView tvEnd, @NonNull TextView tvName,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.nullData = nullData;
    this.sleepView = sleepView;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepStageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sleep_stage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepStageViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the end of this block with id still set to the missing child's
    // id.
    missingId: {
      // Checked in this order: null_data, sleepView, tvEnd, tvName, tvStart. Only the first one
      // absent is named.
      id = R.id.null_data;
      RoundTextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.sleepView;
      SleepNewView sleepView = ViewBindings.findChildViewById(rootView, id);
      if (sleepView == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new SleepStageViewBinding((LinearLayout) rootView, nullData, sleepView, tvEnd, tvName,
          tvStart);
    }
    // The message carries the full resource name, e.g. package:id/tvEnd, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
