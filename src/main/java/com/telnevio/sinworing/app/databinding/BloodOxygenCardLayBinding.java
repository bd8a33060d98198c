/*
 * Holds typed references to the views of the blood_oxygen_card_lay layout so callers need not look
 * them up by ID. Either inflate overload builds the view tree and passes its root to bind. bind
 * searches below the root for each of the nine required children and builds the holder only when
 * every one is found. The root must be a ConstraintLayout, and every public field is final and set
 * once in the private constructor, so a binding always refers to the tree it was built from.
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
import com.telnevio.sinworing.app.sinwocomp.healther_card.BoCardChartView;

public final class BloodOxygenCardLayBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the concrete ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgBo;

  @NonNull
  public final ConstraintLayout blBottomTime;

  @NonNull
  public final ConstraintLayout blTopTime;

  /**
   * A view type from the app's own card package; the typed assignment in bind throws
   * ClassCastException if the view with this ID is some other type.
   */
  @NonNull
  public final BoCardChartView boChart;

  @NonNull
  public final ConstraintLayout boChartLay;

  @NonNull
  public final ImageView boIcon;

  @NonNull
  public final TextView boNoData;

  @NonNull
  public final TextView boTitle;

  @NonNull
  public final TextView measureBo;

  private BloodOxygenCardLayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgBo,
      @NonNull ConstraintLayout blBottomTime, @NonNull ConstraintLayout blTopTime,
      @NonNull BoCardChartView boChart, @NonNull ConstraintLayout boChartLay,
      @NonNull ImageView boIcon, @NonNull TextView boNoData, @NonNull TextView boTitle,
      @NonNull TextView measureBo) {
    this.rootView = rootView;
    this.avgBo = avgBo;
    this.blBottomTime = blBottomTime;
    this.blTopTime = blTopTime;
    this.boChart = boChart;
    this.boChartLay = boChartLay;
    this.boIcon = boIcon;
    this.boNoData = boNoData;
    this.boTitle = boTitle;
    this.measureBo = measureBo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodOxygenCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodOxygenCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater create layout parameters that
    // suit that parent without adding the view. The view is added only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.blood_oxygen_card_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodOxygenCardLayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block reports exactly that view, and later children are not checked.
    missingId: {
      id = R.id.avg_bo;
      TextView avgBo = ViewBindings.findChildViewById(rootView, id);
      if (avgBo == null) {
        break missingId;
      }

      id = R.id.bl_bottom_time;
      ConstraintLayout blBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (blBottomTime == null) {
        break missingId;
      }

      id = R.id.bl_top_time;
      ConstraintLayout blTopTime = ViewBindings.findChildViewById(rootView, id);
      if (blTopTime == null) {
        break missingId;
      }

      id = R.id.bo_chart;
      BoCardChartView boChart = ViewBindings.findChildViewById(rootView, id);
      if (boChart == null) {
        break missingId;
      }

      id = R.id.bo_chart_lay;
      ConstraintLayout boChartLay = ViewBindings.findChildViewById(rootView, id);
      if (boChartLay == null) {
        break missingId;
      }

      id = R.id.bo_icon;
      ImageView boIcon = ViewBindings.findChildViewById(rootView, id);
      if (boIcon == null) {
        break missingId;
      }

      id = R.id.bo_no_data;
      TextView boNoData = ViewBindings.findChildViewById(rootView, id);
      if (boNoData == null) {
        break missingId;
      }

      id = R.id.bo_title;
      TextView boTitle = ViewBindings.findChildViewById(rootView, id);
      if (boTitle == null) {
        break missingId;
      }

      id = R.id.measure_bo;
      TextView measureBo = ViewBindings.findChildViewById(rootView, id);
      if (measureBo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new BloodOxygenCardLayBinding((ConstraintLayout) rootView, avgBo, blBottomTime,
          blTopTime, boChart, boChartLay, boIcon, boNoData, boTitle, measureBo);
    }
    // Runs only after a break; turns the numeric ID into its full resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
