/*
 * Binds the ac_ecg_report layout: a download button plus an included section whose views are
 * reached through a nested EcgReportDetailBinding. inflate loads the layout and calls bind. bind
 * checks the button first, then the include, then builds the nested binding on the included view
 * before constructing this one.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcEcgReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDownload;

  /**
   * Built by EcgReportDetailBinding.bind on the view found under ecg_layout, so its fields point
   * into that subtree of this root.
   */
  @NonNull
  public final EcgReportDetailBinding ecgLayout;

  private AcEcgReportBinding(@NonNull RelativeLayout rootView, @NonNull Button btDownload,
      @NonNull EcgReportDetailBinding ecgLayout) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.ecgLayout = ecgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEcgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here. Attaching is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_ecg_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEcgReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_download;
      Button btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.ecg_layout;
      // Found as a plain View because only its subtree matters here; it becomes the root handed to
      // the nested bind.
      View ecgLayout = ViewBindings.findChildViewById(rootView, id);
      if (ecgLayout == null) {
        break missingId;
      }
      EcgReportDetailBinding binding_ecgLayout = EcgReportDetailBinding.bind(ecgLayout);

      return new AcEcgReportBinding((RelativeLayout) rootView, btDownload, binding_ecgLayout);
    }
    // id still holds whichever of the two lookups failed, so the message names either bt_download
    // or ecg_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
