/*
 * Binds the view_sleep_breath_quality layout, whose root is a LinearLayout, to seven child views:
 * an ImageView, a nested LinearLayout, a SleepBreathApneaView, three TextViews and a
 * ShapeTextView. Callers use inflate to create the tree, or bind to wrap a tree already created;
 * both paths end in bind. bind checks the ids in declaration order and either returns a fully
 * populated, unchanging binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeTextView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle.SleepBreathApneaView;

/**
 * Nothing here changes after construction; updating what the views show is left to whoever holds
 * the binding.
 */
public final class ViewSleepBreathQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBreath;

  @NonNull
  public final LinearLayout llBreathQuality;

  @NonNull
  public final SleepBreathApneaView sleepBreathApnea;

  @NonNull
  public final TextView tvBreathQualityDesc;

  @NonNull
  public final TextView tvBreathQualityTitle;

  @NonNull
  public final ShapeTextView tvSleepBreathQuality;

  @NonNull
  public final TextView tvSleepBreathScore;

  /**
   * Three of the parameters are plain TextView, so keep this order in step with the call in bind.
   * A swap would compile and quietly attach the wrong view to a field.
   */
  private ViewSleepBreathQualityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBreath, @NonNull LinearLayout llBreathQuality,
      @NonNull SleepBreathApneaView sleepBreathApnea, @NonNull TextView tvBreathQualityDesc,
      @NonNull TextView tvBreathQualityTitle, @NonNull ShapeTextView tvSleepBreathQuality,
      @NonNull TextView tvSleepBreathScore) {
    this.rootView = rootView;
    this.ivBreath = ivBreath;
    this.llBreathQuality = llBreathQuality;
    this.sleepBreathApnea = sleepBreathApnea;
    this.tvBreathQualityDesc = tvBreathQualityDesc;
    this.tvBreathQualityTitle = tvBreathQualityTitle;
    this.tvSleepBreathQuality = tvSleepBreathQuality;
    this.tvSleepBreathScore = tvSleepBreathScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepBreathQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepBreathQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // addView then attaches it only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_sleep_breath_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ivBreath to tvSleepBreathScore. For example, if tvBreathQualityDesc were
   * absent, the sequence would stop there and the message would name tvBreathQualityDesc; the
   * three ids after it would never be searched.
   */
  @NonNull
  public static ViewSleepBreathQualityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.ivBreath;
      ImageView ivBreath = ViewBindings.findChildViewById(rootView, id);
      if (ivBreath == null) {
        break missingId;
      }

      id = R.id.llBreathQuality;
      LinearLayout llBreathQuality = ViewBindings.findChildViewById(rootView, id);
      if (llBreathQuality == null) {
        break missingId;
      }

      id = R.id.sleepBreathApnea;
      SleepBreathApneaView sleepBreathApnea = ViewBindings.findChildViewById(rootView, id);
      if (sleepBreathApnea == null) {
        break missingId;
      }

      id = R.id.tvBreathQualityDesc;
      TextView tvBreathQualityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathQualityDesc == null) {
        break missingId;
      }

      id = R.id.tvBreathQualityTitle;
      TextView tvBreathQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathQualityTitle == null) {
        break missingId;
      }

      id = R.id.tvSleepBreathQuality;
      ShapeTextView tvSleepBreathQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepBreathQuality == null) {
        break missingId;
      }

      id = R.id.tvSleepBreathScore;
      TextView tvSleepBreathScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepBreathScore == null) {
        break missingId;
      }

      return new ViewSleepBreathQualityBinding((LinearLayout) rootView, ivBreath, llBreathQuality,
          sleepBreathApnea, tvBreathQualityDesc, tvBreathQualityTitle, tvSleepBreathQuality,
          tvSleepBreathScore);
    }
    // getResourceName gives the package-qualified name, so the message reads like
    // "...:id/tvSleepBreathScore" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
