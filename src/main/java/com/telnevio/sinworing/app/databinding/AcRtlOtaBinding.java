/*
 * Binds the ac_rtl_ota layout: a ConstraintLayout root plus an image view, a LinearLayoutCompat,
 * an OtaProgressView and four text views, each fetched once and stored in a final field. inflate
 * produces the root view and hands it to bind. bind can also be used on its own for a view tree
 * inflated elsewhere. The seven lookups run in a fixed order and the object is built only if all
 * succeed, so no field is ever null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.OtaProgressView;

public final class AcRtlOtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWaiting;

  @NonNull
  public final LinearLayoutCompat llOtaMain;

  @NonNull
  public final OtaProgressView otaProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvOta;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private AcRtlOtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWaiting, @NonNull LinearLayoutCompat llOtaMain,
      @NonNull OtaProgressView otaProgress, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvOta, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivWaiting = ivWaiting;
    this.llOtaMain = llOtaMain;
    this.otaProgress = otaProgress;
    this.tvDesc = tvDesc;
    this.tvOta = tvOta;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); with no parent, the root's layout_* attributes
   * are not applied.
   */
  @NonNull
  public static AcRtlOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRtlOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_rtl_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRtlOtaBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, and a null result breaks out of the
    // labelled block. For example, a layout lacking tvDesc exits just after the otaProgress check
    // with id equal to R.id.tvDesc.
    int id;
    missingId: {
      id = R.id.iv_waiting;
      AppCompatImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.ll_ota_main;
      LinearLayoutCompat llOtaMain = ViewBindings.findChildViewById(rootView, id);
      if (llOtaMain == null) {
        break missingId;
      }

      id = R.id.otaProgress;
      // The view under R.id.otaProgress must be an OtaProgressView or a subclass; otherwise
      // assigning the result of findChildViewById throws ClassCastException instead of reaching
      // the null check.
      OtaProgressView otaProgress = ViewBindings.findChildViewById(rootView, id);
      if (otaProgress == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ota;
      AppCompatTextView tvOta = ViewBindings.findChildViewById(rootView, id);
      if (tvOta == null) {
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

      return new AcRtlOtaBinding((ConstraintLayout) rootView, ivWaiting, llOtaMain, otaProgress,
          tvDesc, tvOta, tvTitle, tvVersion);
    }
    // getResourceName gives the package:type/entry form of the id, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
