/*
 * Connects R.layout.pressure_score_proportion_view to code. inflate builds it under a LinearLayout
 * root, and bind resolves six views: four PressureDescView items with ids for the higher, medium,
 * normal and relax types, a PressurePieChart and the txProportion text. The fields let callers
 * update the pie chart and the four PressureDescView items together. bind checks each id in turn
 * and throws on the first one it cannot find, so a returned binding never holds a null view.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.PressurePieChart;
import com.telnevio.sinworing.app.sinwocomp.tabpressure.PressureDescView;

public final class PressureScoreProportionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressureDescView pressureDescTypeHigher;

  @NonNull
  public final PressureDescView pressureDescTypeMedium;

  @NonNull
  public final PressureDescView pressureDescTypeNormal;

  @NonNull
  public final PressureDescView pressureDescTypeRelax;

  @NonNull
  public final PressurePieChart pressurePieChart;

  @NonNull
  public final TextView txProportion;

  /**
   * Reachable only from bind. The four PressureDescView parameters share one type, so their order
   * must match the ids they were found under.
   */
  private PressureScoreProportionViewBinding(@NonNull LinearLayout rootView,
      @NonNull PressureDescView pressureDescTypeHigher,
      @NonNull PressureDescView pressureDescTypeMedium,
      @NonNull PressureDescView pressureDescTypeNormal,
      @NonNull PressureDescView pressureDescTypeRelax,
      @NonNull PressurePieChart pressurePieChart, @NonNull TextView txProportion) {
    this.rootView = rootView;
    this.pressureDescTypeHigher = pressureDescTypeHigher;
    this.pressureDescTypeMedium = pressureDescTypeMedium;
    this.pressureDescTypeNormal = pressureDescTypeNormal;
    this.pressureDescTypeRelax = pressureDescTypeRelax;
    this.pressurePieChart = pressurePieChart;
    this.txProportion = txProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PressureScoreProportionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureScoreProportionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: a given parent only shapes the root's layout params, and the add
    // below happens only on request. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.pressure_score_proportion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureScoreProportionViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call. Since id is assigned before every
    // lookup, the error path reports the view that was missing, and views after it are not looked
    // up.
    missingId: {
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
      PressurePieChart pressurePieChart = ViewBindings.findChildViewById(rootView, id);
      if (pressurePieChart == null) {
        break missingId;
      }

      id = R.id.tx_proportion;
      TextView txProportion = ViewBindings.findChildViewById(rootView, id);
      if (txProportion == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different top element fails here with
      // ClassCastException.
      return new PressureScoreProportionViewBinding((LinearLayout) rootView,
          pressureDescTypeHigher, pressureDescTypeMedium, pressureDescTypeNormal,
          pressureDescTypeRelax, pressurePieChart, txProportion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
