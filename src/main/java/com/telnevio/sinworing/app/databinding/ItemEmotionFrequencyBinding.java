/*
 * Binds the item_emotion_frequency layout, a ConstraintLayout root holding an image and a time
 * text, to final typed fields. The inflate overloads create the tree without attaching, optionally
 * add it to the parent, then delegate to bind. bind looks up the image first and the text second,
 * and throws a NullPointerException naming whichever id is missing first.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

/**
 * 情绪的频率
 */
public final class ItemEmotionFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFrequency;

  @NonNull
  public final AppCompatTextView tvFrequencyTime;

  private ItemEmotionFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFrequency, @NonNull AppCompatTextView tvFrequencyTime) {
    this.rootView = rootView;
    this.ivFrequency = ivFrequency;
    this.tvFrequencyTime = tvFrequencyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is only used for layout params, and the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_emotion_frequency, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionFrequencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_frequency;
      // findChildViewById searches the views below rootView, so an id placed on the root itself
      // would not be found.
      AppCompatImageView ivFrequency = ViewBindings.findChildViewById(rootView, id);
      if (ivFrequency == null) {
        break missingId;
      }

      id = R.id.tv_frequency_time;
      AppCompatTextView tvFrequencyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyTime == null) {
        break missingId;
      }

      // Only reached when both lookups succeed, and the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemEmotionFrequencyBinding((ConstraintLayout) rootView, ivFrequency,
          tvFrequencyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
