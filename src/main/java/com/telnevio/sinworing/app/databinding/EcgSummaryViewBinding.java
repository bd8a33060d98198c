/*
 * Gives typed access to the ecg_summary_view layout: two ImageViews and three TextViews under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * the five children in a fixed order and builds the object only when all are found. The first
 * absent id ends the search and is reported in a thrown exception.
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

public final class EcgSummaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two ImageViews and three TextViews follow. Field names are the ids in camelCase, so tvAvgHr
   * comes from tv_avg_hr and tvAvgHrDesc from the id tvAvgHrDesc.
   */
  @NonNull
  public final ImageView ecgHrIcon;

  @NonNull
  public final ImageView resultInfo;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvAvgHrDesc;

  @NonNull
  public final TextView tvEcgResult;

  /**
   * Parameter order matches bind's lookup order; swapping two views of the same type, such as
   * tvAvgHr and tvAvgHrDesc, would still compile.
   */
  private EcgSummaryViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ecgHrIcon,
      @NonNull ImageView resultInfo, @NonNull TextView tvAvgHr, @NonNull TextView tvAvgHrDesc,
      @NonNull TextView tvEcgResult) {
    this.rootView = rootView;
    this.ecgHrIcon = ecgHrIcon;
    this.resultInfo = resultInfo;
    this.tvAvgHr = tvAvgHr;
    this.tvAvgHrDesc = tvAvgHrDesc;
    this.tvEcgResult = tvEcgResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, with no container to resolve its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.ecg_summary_view, parent, false);
    // An attaching caller must pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgSummaryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If ecg_hr_icon and result_info are found but tv_avg_hr is not, id is R.id.tv_avg_hr at the
      // break and the last two views are never checked.
      id = R.id.ecg_hr_icon;
      ImageView ecgHrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecgHrIcon == null) {
        break missingId;
      }

      id = R.id.result_info;
      ImageView resultInfo = ViewBindings.findChildViewById(rootView, id);
      if (resultInfo == null) {
        break missingId;
      }

      id = R.id.tv_avg_hr;
      TextView tvAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHr == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case; the R.id name must match the
      // layout's spelling.
      id = R.id.tvAvgHrDesc;
      TextView tvAvgHrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHrDesc == null) {
        break missingId;
      }

      id = R.id.tv_ecg_result;
      TextView tvEcgResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgResult == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new EcgSummaryViewBinding((ConstraintLayout) rootView, ecgHrIcon, resultInfo, tvAvgHr,
          tvAvgHrDesc, tvEcgResult);
    }
    // Only a break reaches here; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
