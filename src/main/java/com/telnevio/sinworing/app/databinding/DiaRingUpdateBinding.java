/*
 * Binds the dia_ring_update layout, a ConstraintLayout root with seven children: an ImageView, a
 * RoundLinearLayout, four TextViews and a plain View. bind resolves them in a fixed order and
 * fails on the first absent ID, so the constructor only ever receives views that were found. Here
 * the rounded container is a child held in llNor, while getRoot returns the ConstraintLayout.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DiaRingUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRingOta;

  @NonNull
  public final RoundLinearLayout llNor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * viewV is typed only as View, so callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View viewV;

  private DiaRingUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRingOta,
      @NonNull RoundLinearLayout llNor, @NonNull TextView tvCancel, @NonNull TextView tvNote,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate, @NonNull View viewV) {
    this.rootView = rootView;
    this.ivRingOta = ivRingOta;
    this.llNor = llNor;
    this.tvCancel = tvCancel;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaRingUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaRingUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. The addView below attaches
    // it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.dia_ring_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaRingUpdateBinding bind(@NonNull View rootView) {
    int id;

    // Seven lookups run from iv_ring_ota through viewV, and id is reassigned before each, so a
    // break names the first missing view. For example, if llNor is absent the message names llNor,
    // and tvCancel and the views after it are never looked up.
    missingId: {
      id = R.id.iv_ring_ota;
      ImageView ivRingOta = ViewBindings.findChildViewById(rootView, id);
      if (ivRingOta == null) {
        break missingId;
      }

      id = R.id.llNor;
      RoundLinearLayout llNor = ViewBindings.findChildViewById(rootView, id);
      if (llNor == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.viewV;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or a subclass. Any other root view makes this cast
      // throw ClassCastException even when all seven children were found.
      return new DiaRingUpdateBinding((ConstraintLayout) rootView, ivRingOta, llNor, tvCancel,
          tvNote, tvTitle, tvUpdate, viewV);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
