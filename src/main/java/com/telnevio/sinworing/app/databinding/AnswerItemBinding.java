/*
 * Binds the answer_item layout to typed fields: the TextView answerText, the ImageView selectIv,
 * and parentLay, which is the ConstraintLayout root itself. inflate produces the tree from the
 * resource and passes the root to bind. bind checks the two looked-up children and throws with the
 * first absent id.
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

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  /**
   * The same object as the root returned by getRoot. bind fills it by casting the root rather than
   * by looking up an id.
   */
  @NonNull
  public final ConstraintLayout parentLay;

  @NonNull
  public final ImageView selectIv;

  private AnswerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerText,
      @NonNull ConstraintLayout parentLay, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.parentLay = parentLay;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById only looks among descendants. This
      // cast throws ClassCastException for a non-ConstraintLayout root, but only after answer_text
      // was found.
      ConstraintLayout parentLay = (ConstraintLayout) rootView;

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and parentLay end up pointing to the same view.
      return new AnswerItemBinding((ConstraintLayout) rootView, answerText, parentLay, selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
