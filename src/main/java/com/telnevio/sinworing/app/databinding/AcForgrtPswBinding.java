/*
 * Binds the ac_forgrt_psw layout: four EditText inputs, a button, text views, a rounded container
 * and a bare View, all under a LinearLayout root. inflate loads the layout and hands its root to
 * bind. bind resolves ten ids in order before the private constructor stores them in final fields.
 * Callers read input and attach listeners through these fields; nothing here reads or checks the
 * entered text.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundRelativeLayout;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class AcForgrtPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etRepetPass;

  /**
   * Typed as the app's RoundRelativeLayout, so the view under rl_verify_code_container must be
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout rlVerifyCodeContainer;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The same rule applies here: the lookup assigns the view under tv_modify_phone_title to
   * RoundTextView, so a plain TextView under that id would fail in bind.
   */
  @NonNull
  public final RoundTextView tvModifyPhoneTitle;

  @NonNull
  public final TextView txVerifyCode;

  /**
   * Declared as a plain View, so a view of any class under the id named view is accepted. Callers
   * needing more than View methods must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only way in, so every argument has already passed its null check.
   */
  private AcForgrtPswBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPsw,
      @NonNull EditText etRepetPass, @NonNull RoundRelativeLayout rlVerifyCodeContainer,
      @NonNull TextView tvGetCode, @NonNull RoundTextView tvModifyPhoneTitle,
      @NonNull TextView txVerifyCode, @NonNull View view) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.etRepetPass = etRepetPass;
    this.rlVerifyCodeContainer = rlVerifyCodeContainer;
    this.tvGetCode = tvGetCode;
    this.tvModifyPhoneTitle = tvModifyPhoneTitle;
    this.txVerifyCode = txVerifyCode;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcForgrtPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lends layout params during inflation, and the layout's own root is
   * returned, never the parent. With attachToParent true, the parent must be non-null for the
   * addView call.
   */
  @NonNull
  public static AcForgrtPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_forgrt_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcForgrtPswBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order. If both etCode and view are absent, the checks stop at etCode
      // and the error names it.
      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPsw;
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.etRepetPass;
      EditText etRepetPass = ViewBindings.findChildViewById(rootView, id);
      if (etRepetPass == null) {
        break missingId;
      }

      id = R.id.rl_verify_code_container;
      RoundRelativeLayout rlVerifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyCodeContainer == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_modify_phone_title;
      RoundTextView tvModifyPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tx_verify_code;
      TextView txVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txVerifyCode == null) {
        break missingId;
      }

      // The view with id view is just as required as the input fields; its absence also aborts
      // binding.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires rootView to be a
      // LinearLayout, the root type of this layout.
      return new AcForgrtPswBinding((LinearLayout) rootView, btNext, etCode, etPhone, etPsw,
          etRepetPass, rlVerifyCodeContainer, tvGetCode, tvModifyPhoneTitle, txVerifyCode, view);
    }
    // The failing id becomes its full resource name, so the NullPointerException message points at
    // the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
