/*
 * Binds the emotion_overall layout, a LinearLayout with left, middle and right image views. Both
 * inflate overloads build the tree and pass its root to bind. bind looks the views up in that
 * order and stops at the first missing id. The binding holds only view references and keeps no
 * other state.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class EmotionOverallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftSide;

  @NonNull
  public final ImageView ivMiddleSide;

  @NonNull
  public final ImageView ivRightSide;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private EmotionOverallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftSide,
      @NonNull ImageView ivMiddleSide, @NonNull ImageView ivRightSide) {
    this.rootView = rootView;
    this.ivLeftSide = ivLeftSide;
    this.ivMiddleSide = ivMiddleSide;
    this.ivRightSide = ivRightSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emotion_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionOverallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each null check skip straight to the shared throw, with id telling
    // which view was absent. If only iv_right_side is missing, the first two lookups succeed and
    // the message names iv_right_side.
    missingId: {
      id = R.id.iv_left_side;
      ImageView ivLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSide == null) {
        break missingId;
      }

      id = R.id.iv_middle_side;
      ImageView ivMiddleSide = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleSide == null) {
        break missingId;
      }

      id = R.id.iv_right_side;
      ImageView ivRightSide = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSide == null) {
        break missingId;
      }

      return new EmotionOverallBinding((LinearLayout) rootView, ivLeftSide, ivMiddleSide,
          ivRightSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A caller sees the absent view as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
