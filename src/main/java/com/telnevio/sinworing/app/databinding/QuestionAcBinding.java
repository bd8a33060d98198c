/*
 * Binds R.layout.question_ac, a layout made of one ViewPager2 that is exposed both as the root and
 * as the field vp, which refer to the same object.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevio.sinworing.app.R;

public final class QuestionAcBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 vp;

  private QuestionAcBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAcBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, so this check throws early with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the pager; a root that is not a ViewPager2 throws ClassCastException.
    ViewPager2 vp = (ViewPager2) rootView;

    return new QuestionAcBinding((ViewPager2) rootView, vp);
  }
}
