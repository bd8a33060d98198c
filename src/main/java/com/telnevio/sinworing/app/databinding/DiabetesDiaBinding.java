/*
 * Gives typed access to the diabetes_dia layout: a RoundLinearLayout root with two TextViews, two
 * ConstraintLayout containers and an ImageView, all required. The inflate overloads build the view
 * tree and hand it to bind. bind looks up the five children in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first ID it could not find.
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
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DiabetesDiaBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  @NonNull
  public final ConstraintLayout familyDiabetesHas;

  @NonNull
  public final ConstraintLayout familyDiabetesNone;

  @NonNull
  public final ImageView womanSelectIv;

  private DiabetesDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull ConstraintLayout familyDiabetesHas,
      @NonNull ConstraintLayout familyDiabetesNone, @NonNull ImageView womanSelectIv) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.familyDiabetesHas = familyDiabetesHas;
    this.familyDiabetesNone = familyDiabetesNone;
    this.womanSelectIv = womanSelectIv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiabetesDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build the root's layout params; attaching
   * is done afterwards with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DiabetesDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diabetes_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiabetesDiaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is cancel_but, confirm_but, family_diabetes_has, family_diabetes_none,
    // woman_select_iv; if both containers are missing, id still holds family_diabetes_has when the
    // break happens, so that one is reported.
    missingId: {
      id = R.id.cancel_but;
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.confirm_but;
      TextView confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
        break missingId;
      }

      id = R.id.family_diabetes_has;
      ConstraintLayout familyDiabetesHas = ViewBindings.findChildViewById(rootView, id);
      if (familyDiabetesHas == null) {
        break missingId;
      }

      id = R.id.family_diabetes_none;
      ConstraintLayout familyDiabetesNone = ViewBindings.findChildViewById(rootView, id);
      if (familyDiabetesNone == null) {
        break missingId;
      }

      id = R.id.woman_select_iv;
      ImageView womanSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (womanSelectIv == null) {
        break missingId;
      }

      // rootView must itself be a RoundLinearLayout, or this cast throws ClassCastException
      // instead of the missing-view exception.
      return new DiabetesDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut,
          familyDiabetesHas, familyDiabetesNone, womanSelectIv);
    }
    // getResourceName turns the integer ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
