/*
 * Wraps the ac_splash layout, whose only exposed view is its RelativeLayout root; no child views
 * are looked up.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class AcSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AcSplashBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView rather than by the inflater, and a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.ac_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSplashBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check is what stops a binding with a null
    // root; a non-RelativeLayout root still fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcSplashBinding((RelativeLayout) rootView);
  }
}
