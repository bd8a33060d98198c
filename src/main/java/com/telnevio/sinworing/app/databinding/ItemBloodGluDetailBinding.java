/*
 * Binds the item_blood_glu_detail layout: a ConstraintLayout root plus a plain View, an
 * AppCompatImageView, a DescTextView and two AppCompatTextViews, each held in a final field.
 * mainContent is not a separate child but the root itself. bind resolves the children in
 * constructor order and either returns a complete binding or throws naming the first absent ID;
 * both inflate overloads end in bind.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

public final class ItemBloodGluDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View cutLine;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as the root returned by getRoot(); changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final DescTextView tvBloodGluRegan;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMeasureType;

  private ItemBloodGluDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View cutLine,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout mainContent,
      @NonNull DescTextView tvBloodGluRegan, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvMeasureType) {
    this.rootView = rootView;
    this.cutLine = cutLine;
    this.imageView = imageView;
    this.mainContent = mainContent;
    this.tvBloodGluRegan = tvBloodGluRegan;
    this.tvDate = tvDate;
    this.tvMeasureType = tvMeasureType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodGluDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params; attachToParent true requires a non-null parent
   * because addView is called on it.
   */
  @NonNull
  public static ItemBloodGluDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blood_glu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodGluDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cut_line;
      View cutLine = ViewBindings.findChildViewById(rootView, id);
      if (cutLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken directly from the root rather than searched for, so it can never be the missing
      // view; a non-ConstraintLayout root throws ClassCastException here, before
      // tv_blood_glu_regan is looked up.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.tv_blood_glu_regan;
      // The result is cast to DescTextView on assignment, so the view under this ID must be that
      // class or a subclass.
      DescTextView tvBloodGluRegan = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGluRegan == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_measure_type;
      AppCompatTextView tvMeasureType = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureType == null) {
        break missingId;
      }

      return new ItemBloodGluDetailBinding((ConstraintLayout) rootView, cutLine, imageView,
          mainContent, tvBloodGluRegan, tvDate, tvMeasureType);
    }
    // id holds the last ID assigned before the break; e.g. with cut_line and imageView present but
    // tv_date absent, the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
