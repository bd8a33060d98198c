/*
 * Binds the sleep_pre_view layout to one object holding a ConstraintLayout root, an image view, a
 * SleepPreProgressView and three text views. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up the five children in field order and returns the binding,
 * or throws NullPointerException naming the first id it could not find.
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
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepPreProgressView;

public final class SleepPreViewBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout rather than LinearLayout as in the sleep detail
   * bindings, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SleepPreProgressView sleepProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSleepAllTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views found by bind, in field order; it is private, so bind is the only way to
   * create an instance.
   */
  private SleepPreViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SleepPreProgressView sleepProgress, @NonNull TextView tvName,
      @NonNull TextView tvSleepAllTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.sleepProgress = sleepProgress;
    this.tvName = tvName;
    this.tvSleepAllTime = tvSleepAllTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params without attaching;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.sleep_pre_view, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all five ids; the cast happens only after every
   * lookup has succeeded.
   */
  @NonNull
  public static SleepPreViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The search stops at the first miss. If ivLogo is missing, id stays R.id.ivLogo and none of
      // the later lookups run.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sleepProgress;
      SleepPreProgressView sleepProgress = ViewBindings.findChildViewById(rootView, id);
      if (sleepProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSleepAllTime;
      TextView tvSleepAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAllTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root of another type fails here with
      // ClassCastException.
      return new SleepPreViewBinding((ConstraintLayout) rootView, ivLogo, sleepProgress, tvName,
          tvSleepAllTime, tvTime);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
