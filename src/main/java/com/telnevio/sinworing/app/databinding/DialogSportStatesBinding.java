/*
 * Gives typed access to the ten child views of the dialog_sport_states layout, which sit under a
 * RoundConstraintLayout root. The children are a MaxHeightScrollView, a RoundLinearLayout, two
 * image views, four text views and two plain View children. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id in a fixed order and only then calls
 * the private constructor, so every public field is non-null once an instance exists. The fields
 * are final and do nothing but expose the views to the caller.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.MaxHeightScrollView;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DialogSportStatesBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RoundConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSyncing;

  @NonNull
  public final MaxHeightScrollView nestedScrollView;

  @NonNull
  public final RoundLinearLayout rlBottom;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * view and view1 are bound as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded.
   */
  private DialogSportStatesBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView ivSyncing, @NonNull MaxHeightScrollView nestedScrollView,
      @NonNull RoundLinearLayout rlBottom, @NonNull ImageView topImg, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivSyncing = ivSyncing;
    this.nestedScrollView = nestedScrollView;
    this.rlBottom = rlBottom;
    this.topImg = topImg;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in this call so the inflated root itself is returned. The
    // parent, when given, only shapes the layout params until it is added below.
    View root = inflater.inflate(R.layout.dialog_sport_states, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportStatesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run in the written order, from iv_syncing through view1, and stop at the first
    // absent id. A layout missing several of these views therefore reports only the earliest one.
    missingId: {
      id = R.id.iv_syncing;
      AppCompatImageView ivSyncing = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncing == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      MaxHeightScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RoundLinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // If rootView is not a RoundConstraintLayout, this throws ClassCastException, not the
      // missing-view error.
      return new DialogSportStatesBinding((RoundConstraintLayout) rootView, ivSyncing,
          nestedScrollView, rlBottom, topImg, tvCancel, tvContent, tvOk, tvTitle, view, view1);
    }
    // id still holds the lookup that failed, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
