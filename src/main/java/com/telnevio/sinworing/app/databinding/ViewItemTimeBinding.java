/*
 * Binds the view_item_time layout: a LinearLayout root holding a RoundTextView named progress and
 * three TextViews for name, percent and time. Both inflate overloads inflate
 * R.layout.view_item_time and pass the root to bind. bind resolves the four children in order and
 * builds the instance only if none is missing; otherwise it throws NullPointerException naming the
 * first absent ID.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class ViewItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTime;

  private ViewItemTimeBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView progress,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate's return value the layout root rather than parent. parent
    // only contributes layout params, and addView attaches the root when that is requested.
    View root = inflater.inflate(R.layout.view_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Example: if progress and tvName exist but tvPercent does not, the third break fires with
      // id set to R.id.tvPercent, and tvTime is never looked up.
      id = R.id.progress;
      RoundTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ViewItemTimeBinding((LinearLayout) rootView, progress, tvName, tvPercent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
