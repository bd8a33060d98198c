/*
 * Binds the dia_com_center_lay layout: a RoundLinearLayout root holding a LottieAnimationView, two
 * AppCompatTextViews and a MaxHeightRecyclerView. The one-argument inflate defers to the
 * three-argument form with no parent. Every inflate path ends in bind, which resolves all four
 * children before any binding object exists. Fields are final and set once in the private
 * constructor, so the references stay fixed for the life of the binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.MaxHeightRecyclerView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DiaComCenterLayBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final AppCompatTextView txTotalMsg;

  private DiaComCenterLayBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LottieAnimationView icon, @NonNull AppCompatTextView ok,
      @NonNull MaxHeightRecyclerView rv, @NonNull AppCompatTextView txTotalMsg) {
    this.rootView = rootView;
    this.icon = icon;
    this.ok = ok;
    this.rv = rv;
    this.txTotalMsg = txTotalMsg;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaComCenterLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaComCenterLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. When attachToParent is
    // true, the root is then added by hand, which fails on a null parent.
    View root = inflater.inflate(R.layout.dia_com_center_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaComCenterLayBinding bind(@NonNull View rootView) {
    int id;

    // Lookups run in the order icon, ok, rv, tx_total_msg, and id is reassigned before each one,
    // so a break leaves it on the ID that failed. If both ok and rv are absent, only ok is
    // reported because the walk stops at the first miss.
    missingId: {
      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tx_total_msg;
      AppCompatTextView txTotalMsg = ViewBindings.findChildViewById(rootView, id);
      if (txTotalMsg == null) {
        break missingId;
      }

      return new DiaComCenterLayBinding((RoundLinearLayout) rootView, icon, ok, rv, txTotalMsg);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
