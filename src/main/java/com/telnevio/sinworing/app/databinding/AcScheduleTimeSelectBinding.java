/*
 * Holds the ac_schedule_time_select layout: a LinearLayout root whose descendants include an image
 * view, a ConstraintLayout, a RecyclerView, a StatusBarView and two text views. bind looks the
 * views up by id and constructs the instance only once all six are found. The inflate overloads
 * just create the root and delegate to bind. After construction, the references are final and tied
 * to this one view tree.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

public final class AcScheduleTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txWarningTypeDesc;

  private AcScheduleTimeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout rlTop, @NonNull RecyclerView rv, @NonNull StatusBarView sbv1,
      @NonNull TextView title, @NonNull TextView txWarningTypeDesc) {
    this.rootView = rootView;
    this.back = back;
    this.rlTop = rlTop;
    this.rv = rv;
    this.sbv1 = sbv1;
    this.title = title;
    this.txWarningTypeDesc = txWarningTypeDesc;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, so after the one-argument inflate it
   * is up to the caller to add it to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScheduleTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScheduleTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater uses parent only for layout params; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.ac_schedule_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcScheduleTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup: back is checked before rlTop, rv, sbv1, title and tx_warning_type_desc.
      // This order decides which id the exception names when several are absent.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tx_warning_type_desc;
      TextView txWarningTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txWarningTypeDesc == null) {
        break missingId;
      }

      return new AcScheduleTimeSelectBinding((LinearLayout) rootView, back, rlTop, rv, sbv1, title,
          txWarningTypeDesc);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
