/*
 * Wraps the view_charing_view layout: a ConstraintLayout root with two image views and two
 * CircularProgressView children. The inflate overloads pass the new root to bind, which resolves
 * each id in order and throws on the first one missing. progress and secondProgress share a type
 * but are found by separate ids, so each field holds its own view.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.CircularProgressView;

public final class ViewCharingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final CircularProgressView secondProgress;

  /**
   * Private; bind calls it only once all four lookups returned views.
   */
  private ViewCharingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivStatus, @NonNull CircularProgressView progress,
      @NonNull CircularProgressView secondProgress) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivStatus = ivStatus;
    this.progress = progress;
    this.secondProgress = secondProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root joins parent via addView only for attachToParent true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ViewCharingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_charing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewCharingViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If ivAdd and ivStatus are found but progress is not, id is R.id.progress at the break and
    // secondProgress is never looked up.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondProgress;
      CircularProgressView secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ViewCharingViewBinding((ConstraintLayout) rootView, ivAdd, ivStatus, progress,
          secondProgress);
    }
    // The failing id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
