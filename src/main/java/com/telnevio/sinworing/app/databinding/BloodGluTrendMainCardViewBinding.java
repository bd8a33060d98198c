/*
 * Binds the blood_glu_trend_main_card_view layout, a ShapeConstraintLayout root holding one
 * BloodGluTrendView and two AppCompatTextView children. bind resolves those three by id and builds
 * the binding only when all are present. A missing child therefore shows up as an exception at
 * bind time, not as a null field later.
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
import com.telnevio.sinworing.app.sinwocomp.healther_card.BloodGluTrendView;

public final class BloodGluTrendMainCardViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final BloodGluTrendView bgtView;

  @NonNull
  public final AppCompatTextView tvTrendTime;

  @NonNull
  public final AppCompatTextView tvTrendType;

  private BloodGluTrendMainCardViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull BloodGluTrendView bgtView, @NonNull AppCompatTextView tvTrendTime,
      @NonNull AppCompatTextView tvTrendType) {
    this.rootView = rootView;
    this.bgtView = bgtView;
    this.tvTrendTime = tvTrendTime;
    this.tvTrendType = tvTrendType;
  }

  /**
   * Returns the ShapeConstraintLayout passed through bind, typed more narrowly than the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodGluTrendMainCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodGluTrendMainCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card root itself. When attaching is
    // requested, it is done by addView on the next lines.
    View root = inflater.inflate(R.layout.blood_glu_trend_main_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodGluTrendMainCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order, so a missing bgtView is reported even if both text views are
      // also absent.
      id = R.id.bgtView;
      BloodGluTrendView bgtView = ViewBindings.findChildViewById(rootView, id);
      if (bgtView == null) {
        break missingId;
      }

      id = R.id.tv_trend_time;
      AppCompatTextView tvTrendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTime == null) {
        break missingId;
      }

      id = R.id.tv_trend_type;
      AppCompatTextView tvTrendType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendType == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ShapeConstraintLayout.
      return new BloodGluTrendMainCardViewBinding((ShapeConstraintLayout) rootView, bgtView,
          tvTrendTime, tvTrendType);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
