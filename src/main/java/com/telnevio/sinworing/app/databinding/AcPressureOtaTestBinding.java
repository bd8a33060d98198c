/*
 * Binds the ac_pressure_ota_test layout to final typed fields; its ConstraintLayout root holds an
 * upload button, delay and count inputs, a LinearLayoutCompat, an OtaProgressView and four text
 * views. inflate builds the view tree and hands its root to bind. bind looks up all nine children
 * in a fixed order and either constructs the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.OtaProgressView;

public final class AcPressureOtaTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btUpload;

  @NonNull
  public final AppCompatEditText etPressureDelay;

  @NonNull
  public final AppCompatEditText etPressureNum;

  @NonNull
  public final LinearLayoutCompat llEdit;

  @NonNull
  public final OtaProgressView otaProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPressureTest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private AcPressureOtaTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btUpload,
      @NonNull AppCompatEditText etPressureDelay, @NonNull AppCompatEditText etPressureNum,
      @NonNull LinearLayoutCompat llEdit, @NonNull OtaProgressView otaProgress,
      @NonNull TextView tvDesc, @NonNull AppCompatTextView tvPressureTest,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btUpload = btUpload;
    this.etPressureDelay = etPressureDelay;
    this.etPressureNum = etPressureNum;
    this.llEdit = llEdit;
    this.otaProgress = otaProgress;
    this.tvDesc = tvDesc;
    this.tvPressureTest = tvPressureTest;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPressureOtaTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent the root gets no container layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPressureOtaTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the layout's own root carrying the
    // parent's layout params; true would return the parent, and bind would search the wrong view.
    // Attaching happens below instead, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ac_pressure_ota_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPressureOtaTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // The lookup order decides which id is reported when several are absent: with otaProgress and
    // tvTitle both missing, the break at otaProgress fires first and id stays R.id.otaProgress.
    missingId: {
      id = R.id.btUpload;
      Button btUpload = ViewBindings.findChildViewById(rootView, id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.et_pressure_delay;
      AppCompatEditText etPressureDelay = ViewBindings.findChildViewById(rootView, id);
      if (etPressureDelay == null) {
        break missingId;
      }

      id = R.id.et_pressure_num;
      AppCompatEditText etPressureNum = ViewBindings.findChildViewById(rootView, id);
      if (etPressureNum == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayoutCompat llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.otaProgress;
      OtaProgressView otaProgress = ViewBindings.findChildViewById(rootView, id);
      if (otaProgress == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pressure_test;
      AppCompatTextView tvPressureTest = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureTest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AcPressureOtaTestBinding((ConstraintLayout) rootView, btUpload, etPressureDelay,
          etPressureNum, llEdit, otaProgress, tvDesc, tvPressureTest, tvTitle, tvVersion);
    }
    // The block above exits to here only through a break; the failed numeric id is turned into its
    // package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
