/*
 * Gives typed access to three child views of the view_sleep_pre_new layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and forwards its root to bind. bind finds
 * tvSleepAllTime, tvSleepQuality and tvTime by ID in that order and builds the binding only if all
 * three exist. Otherwise it throws a NullPointerException that names the first missing ID.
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

import com.brinobex.product.view.shape.ShapeTextView;
import com.telnevio.sinworing.app.R;

public final class ViewSleepPreNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSleepAllTime;

  @NonNull
  public final ShapeTextView tvSleepQuality;

  @NonNull
  public final TextView tvTime;

  private ViewSleepPreNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSleepAllTime, @NonNull ShapeTextView tvSleepQuality,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvSleepAllTime = tvSleepAllTime;
    this.tvSleepQuality = tvSleepQuality;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepPreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepPreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sleep_pre_new, parent, false);
    // Attaching is done here rather than by inflate, and it dereferences parent, so attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepPreNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvSleepAllTime;
      TextView tvSleepAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAllTime == null) {
        break missingId;
      }

      id = R.id.tvSleepQuality;
      // The generic lookup result is cast to the local's type at this assignment, so a view of a
      // class other than ShapeTextView under this ID fails with ClassCastException rather than the
      // missing-ID error.
      ShapeTextView tvSleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQuality == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewSleepPreNewBinding((ConstraintLayout) rootView, tvSleepAllTime, tvSleepQuality,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
