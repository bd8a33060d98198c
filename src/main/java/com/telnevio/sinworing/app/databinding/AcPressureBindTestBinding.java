/*
 * Gives typed access to the views of the ac_pressure_bind_test layout: a LinearLayoutCompat root
 * with a start button, two text inputs, a ShapeRecyclerView and a text view. Both inflate
 * overloads end in bind. bind resolves each child by id and calls the private constructor only
 * when all five exist; otherwise it throws with the first absent id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeRecyclerView;
import com.telnevio.sinworing.app.R;

public final class AcPressureBindTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatEditText etBleMac;

  @NonNull
  public final AppCompatEditText etPressureNum;

  @NonNull
  public final ShapeRecyclerView rvRecordMessage;

  @NonNull
  public final AppCompatTextView tvSomeMessage;

  private AcPressureBindTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatEditText etBleMac,
      @NonNull AppCompatEditText etPressureNum, @NonNull ShapeRecyclerView rvRecordMessage,
      @NonNull AppCompatTextView tvSomeMessage) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.etBleMac = etBleMac;
    this.etPressureNum = etPressureNum;
    this.rvRecordMessage = rvRecordMessage;
    this.tvSomeMessage = tvSomeMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPressureBindTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPressureBindTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, because attachToRoot true would return the
    // parent instead of the layout root that bind needs; the parent still supplies layout params.
    // attachToParent true therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ac_pressure_bind_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPressureBindTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // Success returns inside this block, so the code after it runs only after a break, with id
    // holding the failed lookup; e.g. btn_start found but et_ble_mac absent leaves id as
    // R.id.et_ble_mac.
    missingId: {
      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_ble_mac;
      AppCompatEditText etBleMac = ViewBindings.findChildViewById(rootView, id);
      if (etBleMac == null) {
        break missingId;
      }

      id = R.id.et_pressure_num;
      AppCompatEditText etPressureNum = ViewBindings.findChildViewById(rootView, id);
      if (etPressureNum == null) {
        break missingId;
      }

      id = R.id.rv_record_message;
      ShapeRecyclerView rvRecordMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordMessage == null) {
        break missingId;
      }

      id = R.id.tv_some_message;
      AppCompatTextView tvSomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeMessage == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root of another type raises
      // ClassCastException here.
      return new AcPressureBindTestBinding((LinearLayoutCompat) rootView, btnStart, etBleMac,
          etPressureNum, rvRecordMessage, tvSomeMessage);
    }
    // getResourceName gives the readable package:id/entry form of the id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
