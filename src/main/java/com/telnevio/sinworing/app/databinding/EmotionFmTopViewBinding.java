/*
 * Binds the emotion_fm_top_view layout: a LinearLayout with previous and next image views and a
 * time text view. inflate creates the tree and hands its root to bind. bind resolves the three ids
 * in order and throws on the first one that is absent. Callers reach the views through the public
 * final fields.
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

import com.telnevio.sinworing.app.R;

public final class EmotionFmTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView previousIv;

  @NonNull
  public final TextView timeTextTv;

  private EmotionFmTopViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView nextIv,
      @NonNull ImageView previousIv, @NonNull TextView timeTextTv) {
    this.rootView = rootView;
    this.nextIv = nextIv;
    this.previousIv = previousIv;
    this.timeTextTv = timeTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionFmTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionFmTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns root itself; the addView that follows attaches it and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.emotion_fm_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionFmTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block past the return, so only a tree holding all
    // three ids produces a binding. For example, a missing previous_iv leaves id at
    // R.id.previous_iv for the message.
    missingId: {
      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.previous_iv;
      ImageView previousIv = ViewBindings.findChildViewById(rootView, id);
      if (previousIv == null) {
        break missingId;
      }

      id = R.id.time_text_tv;
      TextView timeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTextTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EmotionFmTopViewBinding((LinearLayout) rootView, nextIv, previousIv, timeTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
