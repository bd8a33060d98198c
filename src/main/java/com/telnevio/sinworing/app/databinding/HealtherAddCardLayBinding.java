/*
 * Wraps the healther_add_card_lay layout, a ConstraintLayout root with one required text view
 * exposed as addDeivecTv. inflate builds the view tree and passes its root to bind, which either
 * returns a binding holding both views or throws.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class HealtherAddCardLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDeivecTv;

  private HealtherAddCardLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDeivecTv) {
    this.rootView = rootView;
    this.addDeivecTv = addDeivecTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealtherAddCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealtherAddCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.healther_add_card_lay, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealtherAddCardLayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.add_deivec_tv;
      // Searches the descendants of rootView for add_deivec_tv. A null result sends control to the
      // throw below, with id still set to that ID.
      TextView addDeivecTv = ViewBindings.findChildViewById(rootView, id);
      if (addDeivecTv == null) {
        break missingId;
      }

      return new HealtherAddCardLayBinding((ConstraintLayout) rootView, addDeivecTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
