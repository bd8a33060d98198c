/*
 * Gives typed access to three lists in the fm_log_file layout, which sit under a NestedScrollView
 * root. inflate creates the layout, and bind finds each RecyclerView by id in the order rvExp,
 * rvLog, rvRing before the private constructor stores them. A missing id ends in a
 * NullPointerException naming that id, so no half-bound instance is ever returned.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class FmLogFileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvExp;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final RecyclerView rvRing;

  private FmLogFileBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvExp,
      @NonNull RecyclerView rvLog, @NonNull RecyclerView rvRing) {
    this.rootView = rootView;
    this.rvExp = rvExp;
    this.rvLog = rvLog;
    this.rvRing = rvRing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmLogFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fm_log_file, parent, false);
    // Requesting attachment with a null parent fails in addView, so a non-null parent is required
    // then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmLogFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvExp;
      RecyclerView rvExp = ViewBindings.findChildViewById(rootView, id);
      if (rvExp == null) {
        break missingId;
      }

      id = R.id.rvLog;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.rvRing;
      RecyclerView rvRing = ViewBindings.findChildViewById(rootView, id);
      if (rvRing == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FmLogFileBinding((NestedScrollView) rootView, rvExp, rvLog, rvRing);
    }
    // Builds the message from the resource name of the first missing list. For example, if rvExp
    // is found but rvLog is not, rvRing is never looked up and the message names rvLog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
