/*
 * Binds the six child views of the gender_dia layout, which is rooted at a RoundLinearLayout, to
 * typed fields. inflate creates the view tree and optionally adds it to a parent, then bind looks
 * up each child in field order. bind throws on the first child it cannot find. The class only
 * holds references and sets no listeners, so reacting to the views is left to the caller.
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
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class GenderDiaBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view to RoundLinearLayout, so a different root type
   * fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  @NonNull
  public final ConstraintLayout genderManLay;

  @NonNull
  public final ConstraintLayout genderWomanLay;

  @NonNull
  public final ImageView manSelectIv;

  @NonNull
  public final ImageView womanSelectIv;

  /**
   * Only bind constructs instances, so every field is non-null once a binding exists.
   */
  private GenderDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull ConstraintLayout genderManLay,
      @NonNull ConstraintLayout genderWomanLay, @NonNull ImageView manSelectIv,
      @NonNull ImageView womanSelectIv) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.genderManLay = genderManLay;
    this.genderWomanLay = genderWomanLay;
    this.manSelectIv = manSelectIv;
    this.womanSelectIv = womanSelectIv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs for
    // its lookups and its cast; attaching happens separately below.
    View root = inflater.inflate(R.layout.gender_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderDiaBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_but;
      // Each lookup searches the children of rootView. The first null result jumps straight to the
      // error path with id still naming that view.
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.confirm_but;
      TextView confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
        break missingId;
      }

      id = R.id.gender_man_lay;
      ConstraintLayout genderManLay = ViewBindings.findChildViewById(rootView, id);
      if (genderManLay == null) {
        break missingId;
      }

      id = R.id.gender_woman_lay;
      ConstraintLayout genderWomanLay = ViewBindings.findChildViewById(rootView, id);
      if (genderWomanLay == null) {
        break missingId;
      }

      id = R.id.man_select_iv;
      ImageView manSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (manSelectIv == null) {
        break missingId;
      }

      id = R.id.woman_select_iv;
      ImageView womanSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (womanSelectIv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new GenderDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut,
          genderManLay, genderWomanLay, manSelectIv, womanSelectIv);
    }
    // If, say, confirm_but is missing, one lookup succeeds, id stays R.id.confirm_but, and the
    // four later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
