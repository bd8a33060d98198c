/*
 * Binds the dialog_common layout, whose root is a RoundConstraintLayout, to eight required child
 * views: a MaxHeightScrollView, an ImageView, four TextViews and two untyped Views. inflate
 * creates the tree from R.layout.dialog_common and passes it to bind. bind finds each child by ID
 * and then calls the private constructor, so a returned binding never holds a null child. A layout
 * lacking any of these IDs makes bind throw NullPointerException rather than return a partial
 * binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.MaxHeightScrollView;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final MaxHeightScrollView nestedScrollView;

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
   * Held as a plain View, so whatever widget type carries R.id.view in the layout is accepted
   * here.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private DialogCommonBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull MaxHeightScrollView nestedScrollView, @NonNull ImageView topImg,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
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
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false lets the inflater derive the root's layout params
   * from the parent, while the add is left to this method; attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById searches below rootView, so an ID placed on the root itself counts as
    // missing; lookups stop at the first null, so if tvOk and view1 are both absent, only tvOk is
    // reported.
    missingId: {
      id = R.id.nestedScrollView;
      MaxHeightScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // The cast requires the root to be a RoundConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogCommonBinding((RoundConstraintLayout) rootView, nestedScrollView, topImg,
          tvCancel, tvContent, tvOk, tvTitle, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
