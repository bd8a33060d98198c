/*
 * Wraps an inflated recover_score_view layout. It holds the root ShapeLinearLayout and six
 * required child views, so callers can reach them without repeated lookups. Both inflate overloads
 * lead into bind. bind looks up each child by ID and either builds the binding or throws, naming
 * the first ID it could not find. The constructor is private, so instances come only from these
 * static methods.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.CircularProgressView;

/**
 * Backing class for the layout specified by @layout/recover_score_view.xml
 */
public final class RecoverScoreViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ShapeLinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView healthHabits;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final AppCompatRatingBar scoreRb;

  @NonNull
  public final TextView scoreTip;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView tvScore;

  private RecoverScoreViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView healthHabits, @NonNull CircularProgressView progress,
      @NonNull AppCompatRatingBar scoreRb, @NonNull TextView scoreTip, @NonNull TextView scoreTv,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.healthHabits = healthHabits;
    this.progress = progress;
    this.scoreRb = scoreRb;
    this.scoreTip = scoreTip;
    this.scoreTv = scoreTv;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters. Use
    // the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, or
    // the addView call fails.
    View root = inflater.inflate(R.layout.recover_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverScoreViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break out of the block, the error therefore
    // names exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.health_habits;
      TextView healthHabits = ViewBindings.findChildViewById(rootView, id);
      if (healthHabits == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.score_rb;
      AppCompatRatingBar scoreRb = ViewBindings.findChildViewById(rootView, id);
      if (scoreRb == null) {
        break missingId;
      }

      id = R.id.score_tip;
      TextView scoreTip = ViewBindings.findChildViewById(rootView, id);
      if (scoreTip == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast assumes the root is a ShapeLinearLayout. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new RecoverScoreViewBinding((ShapeLinearLayout) rootView, healthHabits, progress,
          scoreRb, scoreTip, scoreTv, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
