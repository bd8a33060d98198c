/*
 * Exposes the four child views of the google_health_connect_ac layout, rooted at a
 * ConstraintLayout, through typed fields. inflate produces the tree, and bind resolves the four
 * ids in field order. bind returns the binding only if none of them is missing.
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

public final class GoogleHealthConnectAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assocBut;

  @NonNull
  public final TextView associationGoogleFit;

  @NonNull
  public final TextView associationGoogleFitHit;

  @NonNull
  public final ImageView googleFitIcon;

  /**
   * Private, and reached only from bind after every argument has been checked for null.
   */
  private GoogleHealthConnectAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assocBut, @NonNull TextView associationGoogleFit,
      @NonNull TextView associationGoogleFitHit, @NonNull ImageView googleFitIcon) {
    this.rootView = rootView;
    this.assocBut = assocBut;
    this.associationGoogleFit = associationGoogleFit;
    this.associationGoogleFitHit = associationGoogleFitHit;
    this.googleFitIcon = googleFitIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleHealthConnectAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleHealthConnectAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters at this point. The view joins it through
    // addView, so the view passed to bind is always the layout's own top view.
    View root = inflater.inflate(R.layout.google_health_connect_ac, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleHealthConnectAcBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.assoc_but;
      // A view of a different class under this id fails with ClassCastException at this
      // assignment, not through the missing-id path.
      TextView assocBut = ViewBindings.findChildViewById(rootView, id);
      if (assocBut == null) {
        break missingId;
      }

      id = R.id.association_google_fit;
      TextView associationGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (associationGoogleFit == null) {
        break missingId;
      }

      id = R.id.association_google_fit_hit;
      TextView associationGoogleFitHit = ViewBindings.findChildViewById(rootView, id);
      if (associationGoogleFitHit == null) {
        break missingId;
      }

      id = R.id.google_fit_icon;
      ImageView googleFitIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleFitIcon == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast assumes the layout's root is a ConstraintLayout.
      return new GoogleHealthConnectAcBinding((ConstraintLayout) rootView, assocBut,
          associationGoogleFit, associationGoogleFitHit, googleFitIcon);
    }
    // For example, with google_fit_icon absent, three lookups succeed, id is R.id.google_fit_icon,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
