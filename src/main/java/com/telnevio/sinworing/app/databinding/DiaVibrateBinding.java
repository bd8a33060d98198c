/*
 * Inflates or wraps the dia_vibrate layout and gives typed references to its ShapeLinearLayout
 * root and its two required children. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance has all its fields set.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class DiaVibrateBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRing;

  @NonNull
  public final AppCompatTextView tvVibrate;

  private DiaVibrateBinding(@NonNull ShapeLinearLayout rootView, @NonNull AppCompatImageView ivRing,
      @NonNull AppCompatTextView tvVibrate) {
    this.rootView = rootView;
    this.ivRing = ivRing;
    this.tvVibrate = tvVibrate;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaVibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach false so the root's layout params come from
   * the parent, and the root is then added here by hand; attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static DiaVibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_vibrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaVibrateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that child's ID, so if iv_ring is present
    // but tv_vibrate is absent, the message names tv_vibrate; a successful run returns inside the
    // block.
    missingId: {
      id = R.id.iv_ring;
      AppCompatImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      AppCompatTextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ShapeLinearLayout.
      return new DiaVibrateBinding((ShapeLinearLayout) rootView, ivRing, tvVibrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
