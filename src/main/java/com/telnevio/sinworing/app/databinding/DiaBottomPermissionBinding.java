/*
 * Binds the dia_bottom_permission layout, whose root is a RoundLinearLayout, to a Button, an
 * ImageView and three TextViews. inflate builds the tree and passes its root to bind, which finds
 * the five children in order and throws if any is absent. A returned binding therefore always has
 * all six references set.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DiaBottomPermissionBinding implements ViewBinding {
  /**
   * Here the root itself is a RoundLinearLayout, so getRoot returns that type and bind casts
   * rootView to it.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DiaBottomPermissionBinding(@NonNull RoundLinearLayout rootView, @NonNull Button btOk,
      @NonNull ImageView ivImg, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivImg = ivImg;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaBottomPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaBottomPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When inflated into a parent, the parent supplies the root's layout params; with
    // attachToParent false the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.dia_bottom_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaBottomPermissionBinding bind(@NonNull View rootView) {
    int id;
    // btOk, ivImg, tvCancel, tvDesc and tvTitle are searched in that order among rootView's
    // descendants. The labelled block lets each failed lookup jump straight to the error path,
    // with id naming that view.
    missingId: {
      id = R.id.btOk;
      Button btOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DiaBottomPermissionBinding((RoundLinearLayout) rootView, btOk, ivImg, tvCancel,
          tvDesc, tvTitle);
    }
    // The label and this local variable share the name missingId without conflict, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
