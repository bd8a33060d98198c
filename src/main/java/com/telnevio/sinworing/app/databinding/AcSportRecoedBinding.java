/*
 * Holds typed references to the views of the ac_sport_recoed layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads inflate that layout and pass its root to bind, and
 * bind can also be called on a view already inflated from it. bind looks up each required child by
 * id in a fixed order and stops at the first one that is not found, throwing with that id's
 * resource name. Otherwise it passes every view to the private constructor, so a built instance
 * never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.SportInfoTotalView;

public final class AcSportRecoedBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout nullHistory;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SportInfoTotalView totalView;

  @NonNull
  public final TextView tvDisk;

  @NonNull
  public final TextView tvDiskDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it only receives
   * views that have already been checked.
   */
  private AcSportRecoedBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout nullHistory, @NonNull RecyclerView rvHis,
      @NonNull SmartRefreshLayout smart, @NonNull SportInfoTotalView totalView,
      @NonNull TextView tvDisk, @NonNull TextView tvDiskDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.nullHistory = nullHistory;
    this.rvHis = rvHis;
    this.smart = smart;
    this.totalView = totalView;
    this.tvDisk = tvDisk;
    this.tvDiskDesc = tvDiskDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSportRecoedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSportRecoedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only supplies the root's layout params.
    // Attaching is done by addView below, and a true attachToParent with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.ac_sport_recoed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSportRecoedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.null_history;
      LinearLayout nullHistory = ViewBindings.findChildViewById(rootView, id);
      if (nullHistory == null) {
        break missingId;
      }

      id = R.id.rvHis;
      RecyclerView rvHis = ViewBindings.findChildViewById(rootView, id);
      if (rvHis == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the refresh layout. A root of another
      // type throws ClassCastException rather than the missing-view error.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

      id = R.id.totalView;
      SportInfoTotalView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.tvDisk;
      TextView tvDisk = ViewBindings.findChildViewById(rootView, id);
      if (tvDisk == null) {
        break missingId;
      }

      id = R.id.tvDiskDesc;
      TextView tvDiskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AcSportRecoedBinding((SmartRefreshLayout) rootView, ivLeft, ivRight, nullHistory,
          rvHis, smart, totalView, tvDisk, tvDiskDesc, tvTime);
    }
    // Example: if ivLeft and ivRight are found but null_history is not, id still holds
    // R.id.null_history. The message then ends with that name in package:id/null_history form, and
    // no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
