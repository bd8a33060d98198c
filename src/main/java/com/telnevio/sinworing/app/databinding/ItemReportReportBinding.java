/*
 * Binds R.layout.item_report_report and exposes four text fields inside a ShapeConstraintLayout
 * root; three are AppCompatTextView and one is a DescTextView. Control runs from inflate to bind
 * to the private constructor. bind checks the IDs tv_climax_times, tv_consume_kcal, tv_love_times
 * and tv_max_hr in that order and stops at the first one not found. The instance stores only these
 * references.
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

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

public final class ItemReportReportBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClimaxTimes;

  @NonNull
  public final AppCompatTextView tvConsumeKcal;

  @NonNull
  public final AppCompatTextView tvLoveTimes;

  @NonNull
  public final DescTextView tvMaxHr;

  private ItemReportReportBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView tvClimaxTimes, @NonNull AppCompatTextView tvConsumeKcal,
      @NonNull AppCompatTextView tvLoveTimes, @NonNull DescTextView tvMaxHr) {
    this.rootView = rootView;
    this.tvClimaxTimes = tvClimaxTimes;
    this.tvConsumeKcal = tvConsumeKcal;
    this.tvLoveTimes = tvLoveTimes;
    this.tvMaxHr = tvMaxHr;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from the parent.
    // Attachment happens below.
    View root = inflater.inflate(R.layout.item_report_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the ID of the first view not found. For
    // example, if tv_love_times is missing, tv_max_hr is never searched.
    missingId: {
      id = R.id.tv_climax_times;
      AppCompatTextView tvClimaxTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvClimaxTimes == null) {
        break missingId;
      }

      id = R.id.tv_consume_kcal;
      AppCompatTextView tvConsumeKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeKcal == null) {
        break missingId;
      }

      id = R.id.tv_love_times;
      AppCompatTextView tvLoveTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTimes == null) {
        break missingId;
      }

      id = R.id.tv_max_hr;
      // findChildViewById is generic, so the cast to DescTextView happens at this assignment. A
      // view of an unrelated class under tv_max_hr throws ClassCastException rather than reaching
      // the missing-view path.
      DescTextView tvMaxHr = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHr == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemReportReportBinding((ShapeConstraintLayout) rootView, tvClimaxTimes,
          tvConsumeKcal, tvLoveTimes, tvMaxHr);
    }
    // Only reached by a break; the resource name of the failing ID is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
