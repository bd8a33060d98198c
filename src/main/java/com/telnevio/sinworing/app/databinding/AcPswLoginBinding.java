/*
 * Binds the ac_psw_login layout: a LinearLayout root with four ImageViews, two AppCompatEditText
 * inputs, two RoundFrameLayouts, two TextViews, a PrivacyView and a nested LinearLayout. Both
 * inflate overloads pass the inflated root to bind, which requires all twelve children and builds
 * the instance only when each is found. A missing child ends binding with a NullPointerException
 * naming its id, so the failure surfaces at bind time rather than at first use of the field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.PrivacyView;
import com.telnevio.sinworing.app.sinwoview.round.RoundFrameLayout;

public final class AcPswLoginBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaceBook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView phonePsdActClickLoginBut;

  @NonNull
  public final AppCompatEditText phonePsdActInputPassword;

  @NonNull
  public final AppCompatEditText phonePsdActInputPhone;

  @NonNull
  public final RoundFrameLayout phonePsdActPasswordLayout;

  @NonNull
  public final RoundFrameLayout phonePsdActPhoneLayout;

  @NonNull
  public final TextView phonePsdActResetPassword;

  @NonNull
  public final PrivacyView privacyView;

  @NonNull
  public final LinearLayout rlBotton;

  private AcPswLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaceBook,
      @NonNull ImageView ivGoogle, @NonNull ImageView ivQQ, @NonNull ImageView ivWechat,
      @NonNull TextView phonePsdActClickLoginBut,
      @NonNull AppCompatEditText phonePsdActInputPassword,
      @NonNull AppCompatEditText phonePsdActInputPhone,
      @NonNull RoundFrameLayout phonePsdActPasswordLayout,
      @NonNull RoundFrameLayout phonePsdActPhoneLayout, @NonNull TextView phonePsdActResetPassword,
      @NonNull PrivacyView privacyView, @NonNull LinearLayout rlBotton) {
    this.rootView = rootView;
    this.ivFaceBook = ivFaceBook;
    this.ivGoogle = ivGoogle;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.phonePsdActClickLoginBut = phonePsdActClickLoginBut;
    this.phonePsdActInputPassword = phonePsdActInputPassword;
    this.phonePsdActInputPhone = phonePsdActInputPhone;
    this.phonePsdActPasswordLayout = phonePsdActPasswordLayout;
    this.phonePsdActPhoneLayout = phonePsdActPhoneLayout;
    this.phonePsdActResetPassword = phonePsdActResetPassword;
    this.privacyView = privacyView;
    this.rlBotton = rlBotton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPswLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, since true would make inflate return parent,
    // and bind must get the layout root. attachToParent true then relies on parent being non-null
    // for addView.
    View root = inflater.inflate(R.layout.ac_psw_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPswLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // Lookups run in field order, so with ivGoogle and privacy_view both absent the first break is
    // at ivGoogle and the message names that id; the second gap shows only once the first view
    // exists.
    missingId: {
      id = R.id.ivFaceBook;
      ImageView ivFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceBook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.phone_psd_act_click_login_but;
      TextView phonePsdActClickLoginBut = ViewBindings.findChildViewById(rootView, id);
      if (phonePsdActClickLoginBut == null) {
        break missingId;
      }

      id = R.id.phone_psd_act_input_password;
      AppCompatEditText phonePsdActInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (phonePsdActInputPassword == null) {
        break missingId;
      }

      id = R.id.phone_psd_act_input_phone;
      AppCompatEditText phonePsdActInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (phonePsdActInputPhone == null) {
        break missingId;
      }

      id = R.id.phone_psd_act_password_layout;
      RoundFrameLayout phonePsdActPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (phonePsdActPasswordLayout == null) {
        break missingId;
      }

      id = R.id.phone_psd_act_phone_layout;
      RoundFrameLayout phonePsdActPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phonePsdActPhoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_psd_act_reset_password;
      TextView phonePsdActResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (phonePsdActResetPassword == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      PrivacyView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.rlBotton;
      LinearLayout rlBotton = ViewBindings.findChildViewById(rootView, id);
      if (rlBotton == null) {
        break missingId;
      }

      // The cast happens after all twelve lookups; a root that is not a LinearLayout gives
      // ClassCastException even though every child was found.
      return new AcPswLoginBinding((LinearLayout) rootView, ivFaceBook, ivGoogle, ivQQ, ivWechat,
          phonePsdActClickLoginBut, phonePsdActInputPassword, phonePsdActInputPhone,
          phonePsdActPasswordLayout, phonePsdActPhoneLayout, phonePsdActResetPassword, privacyView,
          rlBotton);
    }
    // getResourceName maps the failed id to package:id/entry, e.g. a name ending id/ivGoogle in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
