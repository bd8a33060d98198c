/*
 * Binds the ac_body_comp_history layout, whose FrameLayout root holds a LinearLayout and a
 * RecyclerView, and gives callers final references to both. Each inflate overload inflates the
 * layout and passes the root to bind. bind looks up the two children by id and throws, naming the
 * first one that is missing.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcBodyCompHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNullLay;

  @NonNull
  public final RecyclerView rvList;

  private AcBodyCompHistoryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNullLay,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llNullLay = llNullLay;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBodyCompHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBodyCompHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent only supplies
    // layout params, and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.ac_body_comp_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since the cast on success throws ClassCastException otherwise.
   */
  @NonNull
  public static AcBodyCompHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ll_null_lay;
      LinearLayout llNullLay = ViewBindings.findChildViewById(rootView, id);
      if (llNullLay == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new AcBodyCompHistoryBinding((FrameLayout) rootView, llNullLay, rvList);
    }
    // With ll_null_lay present and rv_list absent, id still holds R.id.rv_list here, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
