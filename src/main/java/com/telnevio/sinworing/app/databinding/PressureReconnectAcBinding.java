/*
 * Holds typed references into R.layout.pressure_reconnect_ac, whose root is a LinearLayoutCompat.
 * inflate creates the views, and bind finds eight required children, including the etPressureNum
 * edit text, a ProgressBar, the rvPressure RecyclerView and text views such as tvStart and
 * tvStatus. Screen code works on these fields instead of searching the tree itself. bind either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class PressureReconnectAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etPressureNum;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPressure;

  @NonNull
  public final AppCompatTextView tvDisconnectMode;

  @NonNull
  public final AppCompatTextView tvRebootMode;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private and called from bind alone. Five parameters are AppCompatTextView, so argument order
   * is the only thing tying each view to the right field.
   */
  private PressureReconnectAcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etPressureNum, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPressure, @NonNull AppCompatTextView tvDisconnectMode,
      @NonNull AppCompatTextView tvRebootMode, @NonNull AppCompatTextView tvReport,
      @NonNull TextView tvStart, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.etPressureNum = etPressureNum;
    this.progressBar = progressBar;
    this.rvPressure = rvPressure;
    this.tvDisconnectMode = tvDisconnectMode;
    this.tvRebootMode = tvRebootMode;
    this.tvReport = tvReport;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PressureReconnectAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureReconnectAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below. With attachToParent
    // true, a null parent would fail at that addView, so callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.pressure_reconnect_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureReconnectAcBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // updated before every search, it then holds the id that came back null. For instance, with
    // the progressBar view absent, the block is left after two lookups and id is R.id.progressBar.
    missingId: {
      id = R.id.et_pressure_num;
      AppCompatEditText etPressureNum = ViewBindings.findChildViewById(rootView, id);
      if (etPressureNum == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_pressure;
      RecyclerView rvPressure = ViewBindings.findChildViewById(rootView, id);
      if (rvPressure == null) {
        break missingId;
      }

      id = R.id.tv_disconnect_mode;
      AppCompatTextView tvDisconnectMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectMode == null) {
        break missingId;
      }

      id = R.id.tv_reboot_mode;
      AppCompatTextView tvRebootMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRebootMode == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the top element to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new PressureReconnectAcBinding((LinearLayoutCompat) rootView, etPressureNum,
          progressBar, rvPressure, tvDisconnectMode, tvRebootMode, tvReport, tvStart, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
