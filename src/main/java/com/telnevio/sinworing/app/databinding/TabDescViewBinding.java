/*
 * Binds the tab_desc_view layout to a holder for its LinearLayout root, a RoundTextView and a
 * TextView. The inflate overloads inflate the layout and forward the root to bind. bind checks
 * color first and tvName second, and constructs the holder only when both exist. A missing view
 * ends in a NullPointerException that carries its resource name.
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

public final class TabDescViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RoundTextView in the layout; any other view type under this id makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final RoundTextView color;

  @NonNull
  public final TextView tvName;

  private TabDescViewBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView color,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.color = color;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false plus the manual addView keeps attachment optional while still using
    // parent for layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDescViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.color;
      RoundTextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new TabDescViewBinding((LinearLayout) rootView, color, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
