/*
 * Binds the ac_emotion layout: a LinearLayout root holding a title bar, a custom top view and a
 * ViewPager2. inflate loads the layout and delegates to bind. bind resolves seven child ids in
 * order and only then calls the private constructor, so every public field is non-null and fixed
 * for the binding's life. A missing id ends bind with an exception naming that id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.EmotionFmInfoTopView;

public final class AcEmotionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmotionFmInfoTopView emotionTopView;

  @NonNull
  public final ImageView ivEmotionSet;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a view only. bind sets no adapter, so the pager shows no pages until the holder of
   * this binding assigns one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private AcEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull EmotionFmInfoTopView emotionTopView, @NonNull ImageView ivEmotionSet,
      @NonNull ImageView leftView, @NonNull StatusBarView sbv1, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emotionTopView = emotionTopView;
    this.ivEmotionSet = ivEmotionSet;
    this.leftView = leftView;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lends layout params during inflation. When attachToParent is true, the
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static AcEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEmotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If, say, both emotion_top_view and view_pager are absent,
      // the error reports emotion_top_view.
      id = R.id.emotion_top_view;
      EmotionFmInfoTopView emotionTopView = ViewBindings.findChildViewById(rootView, id);
      if (emotionTopView == null) {
        break missingId;
      }

      id = R.id.iv_emotion_set;
      ImageView ivEmotionSet = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionSet == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // sbv1, titleRoot and tvTitle reuse ids that also appear in the ECG measure binding. Each
      // binding searches only under its own root, so the shared ids resolve to this layout's
      // views.
      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's root. Passing the root of a layout with a
      // different root type throws ClassCastException here.
      return new AcEmotionBinding((LinearLayout) rootView, emotionTopView, ivEmotionSet, leftView,
          sbv1, titleRoot, tvTitle, viewPager);
    }
    // Turns the failing id into its resource name, so the message says which of the seven views
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
