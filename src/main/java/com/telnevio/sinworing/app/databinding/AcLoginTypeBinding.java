/*
 * Binds the ac_login_type layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind looks up ten child views by id in a fixed order and builds the binding only when
 * every one is found. The first id that is not found stops the search and is named in a
 * NullPointerException, so a returned binding never holds a null field. Callers show the view from
 * getRoot and reach each child through the public final fields.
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

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.PrivacyView;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class AcLoginTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all ten lookups
   * succeed, so a missing child is reported before a root of the wrong type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from a lookup in bind that succeeded, so it refers to
   * the same view for the binding's whole life.
   */
  @NonNull
  public final RoundConstraintLayout clFaceBook;

  @NonNull
  public final RoundConstraintLayout clGoogle;

  @NonNull
  public final RoundConstraintLayout clQQ;

  @NonNull
  public final RoundConstraintLayout clWechat;

  @NonNull
  public final ImageView ivOtherLogin;

  @NonNull
  public final ImageView ivRegisterArrow;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final PrivacyView privacyView;

  @NonNull
  public final TextView tvPassLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private AcLoginTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clFaceBook, @NonNull RoundConstraintLayout clGoogle,
      @NonNull RoundConstraintLayout clQQ, @NonNull RoundConstraintLayout clWechat,
      @NonNull ImageView ivOtherLogin, @NonNull ImageView ivRegisterArrow,
      @NonNull LinearLayout llType, @NonNull PrivacyView privacyView, @NonNull TextView tvPassLogin,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.clFaceBook = clFaceBook;
    this.clGoogle = clGoogle;
    this.clQQ = clQQ;
    this.clWechat = clWechat;
    this.ivOtherLogin = ivOtherLogin;
    this.ivRegisterArrow = ivRegisterArrow;
    this.llType = llType;
    this.privacyView = privacyView;
    this.tvPassLogin = tvPassLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the result, whereas inflating with true
    // would return the parent. A non-null parent still supplies layout parameters. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ac_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.clFaceBook;
      // findChildViewById searches below rootView. Its result is cast to the local's declared
      // type, so a view with this id but a different class throws a ClassCastException instead of
      // breaking out.
      RoundConstraintLayout clFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (clFaceBook == null) {
        break missingId;
      }

      id = R.id.clGoogle;
      RoundConstraintLayout clGoogle = ViewBindings.findChildViewById(rootView, id);
      if (clGoogle == null) {
        break missingId;
      }

      id = R.id.clQQ;
      RoundConstraintLayout clQQ = ViewBindings.findChildViewById(rootView, id);
      if (clQQ == null) {
        break missingId;
      }

      id = R.id.clWechat;
      RoundConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.ivOtherLogin;
      ImageView ivOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherLogin == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both clQQ and ivRegister_arrow are
      // absent, id still holds clQQ when the block is left, so the message names clQQ.
      id = R.id.ivRegister_arrow;
      ImageView ivRegisterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterArrow == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      PrivacyView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.tvPassLogin;
      TextView tvPassLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPassLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, because every break leaves the block
      // before this return.
      return new AcLoginTypeBinding((ConstraintLayout) rootView, clFaceBook, clGoogle, clQQ,
          clWechat, ivOtherLogin, ivRegisterArrow, llType, privacyView, tvPassLogin, tvRegister);
    }
    // Turns the integer id into a "package:type/entry" name, for example
    // com.telnevio.sinworing.app:id/clQQ, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
