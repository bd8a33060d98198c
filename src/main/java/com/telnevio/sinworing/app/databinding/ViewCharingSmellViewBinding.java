/*
 * Wraps the view_charing_smell_view layout: a FrameLayout root holding two ConstraintLayout
 * containers, an image view and two text views. The inflate overloads build the tree and call
 * bind. bind looks up all five ids in order and throws at the first absent one, so every public
 * field of a returned instance is non-null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ViewCharingSmellViewBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the given root to that type; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHave;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only from bind, after all five lookups succeeded; fields are stored as passed.
   */
  private ViewCharingSmellViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHave, @NonNull ConstraintLayout clNull,
      @NonNull ImageView ivStatus, @NonNull TextView tipText, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clHave = clHave;
    this.clNull = clNull;
    this.ivStatus = ivStatus;
    this.tipText = tipText;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharingSmellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then calls addView only when attachToParent is true. A null parent
   * in that case throws NullPointerException.
   */
  @NonNull
  public static ViewCharingSmellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_charing_smell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so a missing child throws after the root was already added.
    return bind(root);
  }

  @NonNull
  public static ViewCharingSmellViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Order is clHave, clNull, ivStatus, tip_text, tvStatus. If clNull is absent, id is
    // R.id.clNull at the break and the last three lookups are skipped.
    missingId: {
      id = R.id.clHave;
      ConstraintLayout clHave = ViewBindings.findChildViewById(rootView, id);
      if (clHave == null) {
        break missingId;
      }

      id = R.id.clNull;
      ConstraintLayout clNull = ViewBindings.findChildViewById(rootView, id);
      if (clNull == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when nothing broke out; a root that is not a FrameLayout fails this cast with
      // ClassCastException.
      return new ViewCharingSmellViewBinding((FrameLayout) rootView, clHave, clNull, ivStatus,
          tipText, tvStatus);
    }
    // Uses the id left by the failing step to build the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
