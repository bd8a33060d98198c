/*
 * Binds the status_dia layout to a holder for its ShapeConstraintLayout root, an
 * AppCompatImageView and an AppCompatTextView. Each inflate overload inflates the layout and
 * delegates to bind. bind looks up iv_status first and tv_status second. It returns the holder
 * only if both are present; otherwise it throws, naming the first one that is missing.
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

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;

public final class StatusDiaBinding implements ViewBinding {
  /**
   * The root is typed as ShapeConstraintLayout, so bind only succeeds on a root of that class or a
   * subclass of it.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  private StatusDiaBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the root layout params that suit the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.status_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root has another type, after both children
      // were already found.
      return new StatusDiaBinding((ShapeConstraintLayout) rootView, ivStatus, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
