/*
 * Binds app_unit_set_ac, a ConstraintLayout root holding three RadioSetView children (lengthRadio,
 * temputureRadio and weightRadio), to typed fields. inflate builds the tree from the resource and
 * hands its root to bind. bind must find all three by id before a binding is made; otherwise it
 * throws naming the first absent id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.RadioSetView;

public final class AppUnitSetAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioSetView lengthRadio;

  @NonNull
  public final RadioSetView temputureRadio;

  @NonNull
  public final RadioSetView weightRadio;

  /**
   * Private; every argument has passed bind's null checks, so the fields stay non-null for the
   * binding's lifetime.
   */
  private AppUnitSetAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioSetView lengthRadio, @NonNull RadioSetView temputureRadio,
      @NonNull RadioSetView weightRadio) {
    this.rootView = rootView;
    this.lengthRadio = lengthRadio;
    this.temputureRadio = temputureRadio;
    this.weightRadio = weightRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUnitSetAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so bind always receives the layout's own root. Attaching,
   * when requested, is done by addView and needs a non-null parent.
   */
  @NonNull
  public static AppUnitSetAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_unit_set_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is length_radio, temputure_radio, weight_radio. With only weight_radio absent, the first
   * two lookups pass and the third break sends control to the throw.
   */
  @NonNull
  public static AppUnitSetAcBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.length_radio;
      RadioSetView lengthRadio = ViewBindings.findChildViewById(rootView, id);
      if (lengthRadio == null) {
        break missingId;
      }

      id = R.id.temputure_radio;
      RadioSetView temputureRadio = ViewBindings.findChildViewById(rootView, id);
      if (temputureRadio == null) {
        break missingId;
      }

      id = R.id.weight_radio;
      RadioSetView weightRadio = ViewBindings.findChildViewById(rootView, id);
      if (weightRadio == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type only surfaces once all three children exist.
      return new AppUnitSetAcBinding((ConstraintLayout) rootView, lengthRadio, temputureRadio,
          weightRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
