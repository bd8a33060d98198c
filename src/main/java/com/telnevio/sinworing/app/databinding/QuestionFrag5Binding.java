/*
 * Binds the question_frag_5 layout: a ConstraintLayout root and nineteen descendant views, among
 * them three RoundLinearLayout containers, two ConstraintLayout children, a LinearLayout, a
 * StatusBarView and nine TextViews. Creation always runs inflate → bind → private constructor.
 * bind resolves every id once, in a fixed order, and either returns a fully populated binding or
 * throws for the first id it cannot find. All fields are final, so later code reads them directly
 * and never searches the tree again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

/**
 * Nothing is looked up after construction; if the layout changes at run time, these references
 * keep pointing at the views found during bind.
 */
public final class QuestionFrag5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final RoundLinearLayout birthDateLay;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView continueBut;

  @NonNull
  public final LinearLayout genderLay;

  @NonNull
  public final ConstraintLayout genderManLay;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final ConstraintLayout genderWomanLay;

  @NonNull
  public final TextView height;

  @NonNull
  public final RoundLinearLayout heightLay;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final ImageView manSelectIv;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weight;

  @NonNull
  public final RoundLinearLayout weightLay;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final ImageView womanSelectIv;

  /**
   * Nine parameters share the TextView type, so swapping two arguments would still compile and
   * bind the wrong view. The parameter order, the field list and the lookup order in bind all
   * follow the same sequence and must change together.
   */
  private QuestionFrag5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull TextView birthDate,
      @NonNull RoundLinearLayout birthDateLay, @NonNull TextView content,
      @NonNull TextView continueBut, @NonNull LinearLayout genderLay,
      @NonNull ConstraintLayout genderManLay, @NonNull TextView genderTitle,
      @NonNull ConstraintLayout genderWomanLay, @NonNull TextView height,
      @NonNull RoundLinearLayout heightLay, @NonNull TextView heightText,
      @NonNull ImageView manSelectIv, @NonNull StatusBarView sbv, @NonNull TextView title,
      @NonNull TextView weight, @NonNull RoundLinearLayout weightLay, @NonNull TextView weightText,
      @NonNull ImageView womanSelectIv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.birthDate = birthDate;
    this.birthDateLay = birthDateLay;
    this.content = content;
    this.continueBut = continueBut;
    this.genderLay = genderLay;
    this.genderManLay = genderManLay;
    this.genderTitle = genderTitle;
    this.genderWomanLay = genderWomanLay;
    this.height = height;
    this.heightLay = heightLay;
    this.heightText = heightText;
    this.manSelectIv = manSelectIv;
    this.sbv = sbv;
    this.title = title;
    this.weight = weight;
    this.weightLay = weightLay;
    this.weightText = weightText;
    this.womanSelectIv = womanSelectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFrag5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into layout params; use
    // the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFrag5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so the inflater returns
    // the layout root, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.question_frag_5, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFrag5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nineteen lookups run in this order, and each writes its id before searching. For example, if
    // both height and weight are missing, the break at height leaves id holding R.id.height, and
    // that is the id reported.
    missingId: {
      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.birth_date;
      // findChildViewById is generic, so a view that has this id but a different class fails with
      // ClassCastException at this assignment instead of returning null.
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birth_date_lay;
      // The same applies to the custom container types: a plain LinearLayout carrying
      // birth_date_lay would fail on the cast, not on the null check.
      RoundLinearLayout birthDateLay = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLay == null) {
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

      id = R.id.gender_lay;
      LinearLayout genderLay = ViewBindings.findChildViewById(rootView, id);
      if (genderLay == null) {
        break missingId;
      }

      id = R.id.gender_man_lay;
      ConstraintLayout genderManLay = ViewBindings.findChildViewById(rootView, id);
      if (genderManLay == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.gender_woman_lay;
      ConstraintLayout genderWomanLay = ViewBindings.findChildViewById(rootView, id);
      if (genderWomanLay == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_lay;
      RoundLinearLayout heightLay = ViewBindings.findChildViewById(rootView, id);
      if (heightLay == null) {
        break missingId;
      }

      id = R.id.height_text;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.man_select_iv;
      ImageView manSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (manSelectIv == null) {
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

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_lay;
      RoundLinearLayout weightLay = ViewBindings.findChildViewById(rootView, id);
      if (weightLay == null) {
        break missingId;
      }

      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.woman_select_iv;
      ImageView womanSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (womanSelectIv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new QuestionFrag5Binding((ConstraintLayout) rootView, backgroundIv, birthDate,
          birthDateLay, content, continueBut, genderLay, genderManLay, genderTitle,
          genderWomanLay, height, heightLay, heightText, manSelectIv, sbv, title, weight,
          weightLay, weightText, womanSelectIv);
    }
    // getResourceName turns the id into its package:type/entry name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
