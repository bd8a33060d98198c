/*
 * Gives typed access to the question_frag_4 layout: a ConstraintLayout root plus six descendant
 * views held in final fields. Creation always flows inflate → bind → private constructor. bind
 * checks each id in turn and throws on the first one not found, so a binding that is returned has
 * every view present and callers can use the fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

/**
 * Every field is final and set only by the private constructor, which is reached only through
 * bind.
 */
public final class QuestionFrag4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView continueBut;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final TextView title;

  private QuestionFrag4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull TextView content, @NonNull TextView continueBut,
      @NonNull RecyclerView rv, @NonNull StatusBarView sbv, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.content = content;
    this.continueBut = continueBut;
    this.rv = rv;
    this.sbv = sbv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFrag4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot derive layout params, so the root's layout attributes
    // are dropped; pass the container through the three-argument form when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFrag4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.question_frag_4, parent, false);
    // attachToParent set to true needs a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFrag4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in this sequence; with backgroundIv and continueBut both absent, backgroundIv
    // is the one reported because it is checked first.
    missingId: {
      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_but;
      TextView continueBut = ViewBindings.findChildViewById(rootView, id);
      if (continueBut == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new QuestionFrag4Binding((ConstraintLayout) rootView, backgroundIv, content,
          continueBut, rv, sbv, title);
    }
    // Maps the numeric id to its package:type/entry name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
