/*
 * Binds the view_recover_emotion_card layout, whose root is a ConstraintLayout, to its
 * PageIndicatorView and its ViewPager2. inflate creates the view tree and delegates to bind. bind
 * finds mIndicator and then vp_recovered_mood, and builds the instance only when both exist; a
 * missing view makes bind throw a NullPointerException with that view's resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood.PageIndicatorView;

public final class ViewRecoverEmotionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView mIndicator;

  @NonNull
  public final ViewPager2 vpRecoveredMood;

  private ViewRecoverEmotionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView mIndicator, @NonNull ViewPager2 vpRecoveredMood) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.vpRecoveredMood = vpRecoveredMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned detached and without container layout
   * params.
   */
  @NonNull
  public static ViewRecoverEmotionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecoverEmotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the single addView below is the only place
    // the root joins parent.
    View root = inflater.inflate(R.layout.view_recover_emotion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecoverEmotionCardBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.mIndicator;
      PageIndicatorView mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.vp_recovered_mood;
      ViewPager2 vpRecoveredMood = ViewBindings.findChildViewById(rootView, id);
      if (vpRecoveredMood == null) {
        break missingId;
      }

      return new ViewRecoverEmotionCardBinding((ConstraintLayout) rootView, mIndicator,
          vpRecoveredMood);
    }
    // Reached only by breaking out of the block, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
