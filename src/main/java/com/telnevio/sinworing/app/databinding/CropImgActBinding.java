/*
 * Binds the crop_img_act layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which finds the three required children by ID and passes them, with the root, to the
 * private constructor. Callers can either inflate a new tree or call bind on a tree they already
 * hold. In both cases a missing child stops construction with an exception, so every field of a
 * returned binding is set.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ClipImageView;

public final class CropImgActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancleCorp;

  @NonNull
  public final ClipImageView cropImg;

  @NonNull
  public final ImageView sureCorp;

  private CropImgActBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancleCorp,
      @NonNull ClipImageView cropImg, @NonNull ImageView sureCorp) {
    this.rootView = rootView;
    this.cancleCorp = cancleCorp;
    this.cropImg = cropImg;
    this.sureCorp = sureCorp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImgActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImgActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it; attaching happens only in the next step. That step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.crop_img_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImgActBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. Lookups run
    // in field order and only the first missing view is reported.
    missingId: {
      id = R.id.cancle_corp;
      ImageView cancleCorp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancleCorp == null) {
        break missingId;
      }

      id = R.id.crop_img;
      ClipImageView cropImg = (ClipImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImg == null) {
        break missingId;
      }

      id = R.id.sure_corp;
      ImageView sureCorp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sureCorp == null) {
        break missingId;
      }

      return new CropImgActBinding((ConstraintLayout) rootView, cancleCorp, cropImg, sureCorp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
