/*
 * Binds the head_loading layout, a LinearLayout root holding one LottieAnimationView, to typed
 * fields. inflate builds the tree, and bind fails at once if that single required child is absent.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnevio.sinworing.app.R;

public final class HeadLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding checks; starting or stopping the animation is left to
   * callers.
   */
  @NonNull
  public final LottieAnimationView sucAnim;

  private HeadLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView sucAnim) {
    this.rootView = rootView;
    this.sucAnim = sucAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the LinearLayout itself instead of the parent.
    View root = inflater.inflate(R.layout.head_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.suc_anim;
      // With only one lookup, id is always R.id.suc_anim whenever the error path below runs.
      LottieAnimationView sucAnim = ViewBindings.findChildViewById(rootView, id);
      if (sucAnim == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new HeadLoadingBinding((LinearLayout) rootView, sucAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
