/*
 * Binds R.layout.question_frag_1. inflate builds it under a ConstraintLayout root, and bind finds
 * six children: the backgroundIv image, the continueBut, jump, question1 and question2 text views,
 * and the StatusBarView sbv. Fragment code then reaches them through the final fields. If any id
 * is absent, bind throws a NullPointerException naming that id, and no binding is made.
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

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

public final class QuestionFrag1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final TextView continueBut;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final StatusBarView sbv;

  /**
   * Private, so only bind creates instances. Four TextView parameters in a row mean the call in
   * bind must keep the same order as the fields.
   */
  private QuestionFrag1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull TextView continueBut, @NonNull TextView jump,
      @NonNull TextView question1, @NonNull TextView question2, @NonNull StatusBarView sbv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.continueBut = continueBut;
    this.jump = jump;
    this.question1 = question1;
    this.question2 = question2;
    this.sbv = sbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFrag1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFrag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting a non-null parent set the root's layout params; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_frag_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFrag1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and on a break it names the first missing view. For
    // example, with sbv absent, the five earlier lookups succeed and id ends as R.id.sbv.
    missingId: {
      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.continue_but;
      TextView continueBut = ViewBindings.findChildViewById(rootView, id);
      if (continueBut == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.question1;
      TextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question2;
      TextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout for this cast to succeed.
      return new QuestionFrag1Binding((ConstraintLayout) rootView, backgroundIv, continueBut, jump,
          question1, question2, sbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
