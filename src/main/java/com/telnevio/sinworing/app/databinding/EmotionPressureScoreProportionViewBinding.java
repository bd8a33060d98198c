/*
 * Binds the emotion_pressure_score_proportion_view layout: a LinearLayoutCompat root holding an
 * image, four PressureDescView rows and an EmotionProportionView chart. bind resolves the six ids
 * in a fixed order, taking the rows as higher, medium, normal and relax. It throws on the first id
 * that is missing. Both inflate overloads end in bind, so any binding returned has all six fields
 * non-null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionProportionView;
import com.telnevio.sinworing.app.sinwocomp.tabpressure.PressureDescView;

public final class EmotionPressureScoreProportionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivStressProportion;

  /**
   * The four rows share one class and differ only by the id each was found under. Swapping ids in
   * the layout would swap which field refers to which row, with no error raised.
   */
  @NonNull
  public final PressureDescView pressureDescTypeHigher;

  @NonNull
  public final PressureDescView pressureDescTypeMedium;

  @NonNull
  public final PressureDescView pressureDescTypeNormal;

  @NonNull
  public final PressureDescView pressureDescTypeRelax;

  /**
   * Named a pie chart but typed EmotionProportionView; the declared class is what the lookup
   * result is cast to.
   */
  @NonNull
  public final EmotionProportionView pressurePieChart;

  /**
   * The parameter order here must match the argument order in bind. Four parameters share the type
   * PressureDescView, so a swapped pair would still compile.
   */
  private EmotionPressureScoreProportionViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivStressProportion,
      @NonNull PressureDescView pressureDescTypeHigher,
      @NonNull PressureDescView pressureDescTypeMedium,
      @NonNull PressureDescView pressureDescTypeNormal,
      @NonNull PressureDescView pressureDescTypeRelax,
      @NonNull EmotionProportionView pressurePieChart) {
    this.rootView = rootView;
    this.ivStressProportion = ivStressProportion;
    this.pressureDescTypeHigher = pressureDescTypeHigher;
    this.pressureDescTypeMedium = pressureDescTypeMedium;
    this.pressureDescTypeNormal = pressureDescTypeNormal;
    this.pressureDescTypeRelax = pressureDescTypeRelax;
    this.pressurePieChart = pressurePieChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionPressureScoreProportionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionPressureScoreProportionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root, which bind needs for the
    // LinearLayoutCompat cast.
    View root = inflater.inflate(R.layout.emotion_pressure_score_proportion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionPressureScoreProportionViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if pressure_desc_type_normal is absent, the first three lookups succeed. id is set
    // to its id on the fourth, and control jumps past the return to the throw.
    missingId: {
      id = R.id.iv_stress_proportion;
      AppCompatImageView ivStressProportion = ViewBindings.findChildViewById(rootView, id);
      if (ivStressProportion == null) {
        break missingId;
      }

      id = R.id.pressure_desc_type_higher;
      PressureDescView pressureDescTypeHigher = ViewBindings.findChildViewById(rootView, id);
      if (pressureDescTypeHigher == null) {
        break missingId;
      }

      id = R.id.pressure_desc_type_medium;
      PressureDescView pressureDescTypeMedium = ViewBindings.findChildViewById(rootView, id);
      if (pressureDescTypeMedium == null) {
        break missingId;
      }

      id = R.id.pressure_desc_type_normal;
      PressureDescView pressureDescTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (pressureDescTypeNormal == null) {
        break missingId;
      }

      id = R.id.pressure_desc_type_relax;
      PressureDescView pressureDescTypeRelax = ViewBindings.findChildViewById(rootView, id);
      if (pressureDescTypeRelax == null) {
        break missingId;
      }

      id = R.id.pressure_pie_chart;
      EmotionProportionView pressurePieChart = ViewBindings.findChildViewById(rootView, id);
      if (pressurePieChart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new EmotionPressureScoreProportionViewBinding((LinearLayoutCompat) rootView,
          ivStressProportion, pressureDescTypeHigher, pressureDescTypeMedium,
          pressureDescTypeNormal, pressureDescTypeRelax, pressurePieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
