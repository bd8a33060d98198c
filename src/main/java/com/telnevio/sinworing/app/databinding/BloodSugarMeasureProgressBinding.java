/*
 * Binds a layout rooted in a ConstraintLayout that holds an AppCompatImageView, a
 * CircularProgressView and a DescTextView, exposing them as final fields. Either inflate overload
 * builds the view tree and hands its root to bind. Bind looks up the three ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The binding only
 * keeps these references and holds no other state.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.CircularProgressView;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

public final class BloodSugarMeasureProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBloodSugar;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final DescTextView tvProgress;

  private BloodSugarMeasureProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBloodSugar, @NonNull CircularProgressView progress,
      @NonNull DescTextView tvProgress) {
    this.rootView = rootView;
    this.ivBloodSugar = ivBloodSugar;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodSugarMeasureProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodSugarMeasureProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and calling addView afterwards keeps the parent's layout params in
    // both cases, but a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.blood_sugar_measure_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodSugarMeasureProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Because id is set
    // before every search, it still holds the failing id there: if the progress view is absent,
    // the first lookup succeeds, id equals R.id.progress at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.iv_blood_sugar;
      AppCompatImageView ivBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodSugar == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      DescTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a wrong
      // root type gives a ClassCastException rather than the missing-id message.
      return new BloodSugarMeasureProgressBinding((ConstraintLayout) rootView, ivBloodSugar,
          progress, tvProgress);
    }
    // getResourceName turns the numeric id into its qualified package:type/name form so the
    // exception names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
