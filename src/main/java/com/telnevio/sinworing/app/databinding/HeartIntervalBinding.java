/*
 * Binds the heart_interval layout, a ConstraintLayout root with a RoundTextView intervalDef, the
 * text views intervalHint and intervalName, and an ImageView intervalSelect. The inflate overloads
 * feed the inflated root to bind. bind finds each child by ID and returns a binding only if all
 * four exist; otherwise it throws. The binding keeps references only and adds no behaviour to the
 * views.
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
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class HeartIntervalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because the local in bind is typed RoundTextView, the view with ID interval_def must be that
   * class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RoundTextView intervalDef;

  @NonNull
  public final TextView intervalHint;

  @NonNull
  public final TextView intervalName;

  @NonNull
  public final ImageView intervalSelect;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has all five views
   * non-null.
   */
  private HeartIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView intervalDef, @NonNull TextView intervalHint,
      @NonNull TextView intervalName, @NonNull ImageView intervalSelect) {
    this.rootView = rootView;
    this.intervalDef = intervalDef;
    this.intervalHint = intervalHint;
    this.intervalName = intervalName;
    this.intervalSelect = intervalSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.heart_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartIntervalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // If interval_def is missing, id already holds its ID, and the break skips the other three
      // lookups.
      id = R.id.interval_def;
      RoundTextView intervalDef = ViewBindings.findChildViewById(rootView, id);
      if (intervalDef == null) {
        break missingId;
      }

      id = R.id.interval_hint;
      TextView intervalHint = ViewBindings.findChildViewById(rootView, id);
      if (intervalHint == null) {
        break missingId;
      }

      id = R.id.interval_name;
      TextView intervalName = ViewBindings.findChildViewById(rootView, id);
      if (intervalName == null) {
        break missingId;
      }

      id = R.id.interval_select;
      ImageView intervalSelect = ViewBindings.findChildViewById(rootView, id);
      if (intervalSelect == null) {
        break missingId;
      }

      return new HeartIntervalBinding((ConstraintLayout) rootView, intervalDef, intervalHint,
          intervalName, intervalSelect);
    }
    // Runs only after a break, turning the recorded ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
