/*
 * Binds the body_comp_explain_frag layout: a NestedScrollView root with fifteen descendants,
 * namely four LinearLayout containers, an ImageView, a DescTextView and nine TextViews. inflate
 * produces the tree and passes it to bind. bind resolves the fifteen IDs in a fixed order and
 * throws at the first one that is absent, so a caller gets either a binding with every field set
 * or no binding at all. The fields are final and public: callers read and change the views
 * directly but cannot replace one view with another.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

public final class BodyCompExplainFragBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout clState1;

  @NonNull
  public final LinearLayout clState2;

  @NonNull
  public final LinearLayout clState3;

  @NonNull
  public final LinearLayout clState4;

  @NonNull
  public final ImageView ivStateImg;

  @NonNull
  public final TextView tvAboutContent;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final DescTextView tvData;

  @NonNull
  public final TextView tvStateNumber1;

  @NonNull
  public final TextView tvStateNumber2;

  @NonNull
  public final TextView tvStateNumber3;

  @NonNull
  public final TextView tvStateNumber4;

  @NonNull
  public final TextView tvStateText;

  @NonNull
  public final TextView tvStateText3;

  @NonNull
  public final TextView tvStateText4;

  private BodyCompExplainFragBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout clState1, @NonNull LinearLayout clState2,
      @NonNull LinearLayout clState3, @NonNull LinearLayout clState4,
      @NonNull ImageView ivStateImg, @NonNull TextView tvAboutContent,
      @NonNull TextView tvAboutTitle, @NonNull DescTextView tvData,
      @NonNull TextView tvStateNumber1, @NonNull TextView tvStateNumber2,
      @NonNull TextView tvStateNumber3, @NonNull TextView tvStateNumber4,
      @NonNull TextView tvStateText, @NonNull TextView tvStateText3,
      @NonNull TextView tvStateText4) {
    this.rootView = rootView;
    this.clState1 = clState1;
    this.clState2 = clState2;
    this.clState3 = clState3;
    this.clState4 = clState4;
    this.ivStateImg = ivStateImg;
    this.tvAboutContent = tvAboutContent;
    this.tvAboutTitle = tvAboutTitle;
    this.tvData = tvData;
    this.tvStateNumber1 = tvStateNumber1;
    this.tvStateNumber2 = tvStateNumber2;
    this.tvStateNumber3 = tvStateNumber3;
    this.tvStateNumber4 = tvStateNumber4;
    this.tvStateText = tvStateText;
    this.tvStateText3 = tvStateText3;
    this.tvStateText4 = tvStateText4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCompExplainFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are not applied until some
    // container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCompExplainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives parent so it can build matching layout params. attachToRoot
    // stays false so the returned view is the root that bind expects.
    View root = inflater.inflate(R.layout.body_comp_explain_frag, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCompExplainFragBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order below and stop at the first failure. If cl_state_3 is absent, the
    // first two lookups succeed, id becomes R.id.cl_state_3, the null check breaks, and later IDs
    // are never searched.
    missingId: {
      id = R.id.cl_state_1;
      LinearLayout clState1 = ViewBindings.findChildViewById(rootView, id);
      if (clState1 == null) {
        break missingId;
      }

      id = R.id.cl_state_2;
      LinearLayout clState2 = ViewBindings.findChildViewById(rootView, id);
      if (clState2 == null) {
        break missingId;
      }

      id = R.id.cl_state_3;
      LinearLayout clState3 = ViewBindings.findChildViewById(rootView, id);
      if (clState3 == null) {
        break missingId;
      }

      id = R.id.cl_state_4;
      LinearLayout clState4 = ViewBindings.findChildViewById(rootView, id);
      if (clState4 == null) {
        break missingId;
      }

      id = R.id.iv_state_img;
      ImageView ivStateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateImg == null) {
        break missingId;
      }

      id = R.id.tv_about_content;
      TextView tvAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutContent == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_data;
      // The assignment casts the found view to DescTextView, so a view of another type with this
      // ID throws ClassCastException here rather than returning null.
      DescTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_state_number1;
      TextView tvStateNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_state_number2;
      TextView tvStateNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_state_number3;
      TextView tvStateNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_state_number4;
      TextView tvStateNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_state_text;
      TextView tvStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvStateText == null) {
        break missingId;
      }

      id = R.id.tv_state_text_3;
      TextView tvStateText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateText3 == null) {
        break missingId;
      }

      id = R.id.tv_state_text_4;
      TextView tvStateText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateText4 == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast requires the layout root to be a
      // NestedScrollView.
      return new BodyCompExplainFragBinding((NestedScrollView) rootView, clState1, clState2,
          clState3, clState4, ivStateImg, tvAboutContent, tvAboutTitle, tvData, tvStateNumber1,
          tvStateNumber2, tvStateNumber3, tvStateNumber4, tvStateText, tvStateText3, tvStateText4);
    }
    // The ID left in id after the break is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
