/*
 * Holds the ac_ring_alarm layout's ConstraintLayout root together with its add-alarm button and
 * RecyclerView, each found once by id. The inflate overloads inflate the layout and pass the root
 * to bind. bind checks btn_add_alarm, then rv_alarm, and throws for the first one it cannot find.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcRingAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddAlarm;

  @NonNull
  public final RecyclerView rvAlarm;

  private AcRingAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddAlarm, @NonNull RecyclerView rvAlarm) {
    this.rootView = rootView;
    this.btnAddAlarm = btnAddAlarm;
    this.rvAlarm = rvAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, because attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_ring_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRingAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_alarm;
      AppCompatButton btnAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAlarm == null) {
        break missingId;
      }

      id = R.id.rv_alarm;
      RecyclerView rvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarm == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view is some other type, even when both children were found.
      return new AcRingAlarmBinding((ConstraintLayout) rootView, btnAddAlarm, rvAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
