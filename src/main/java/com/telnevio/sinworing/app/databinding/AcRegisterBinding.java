/*
 * Binds the ac_register layout: a LinearLayout root with thirteen children in all, namely four
 * text inputs, four RoundRelativeLayouts, three TextViews, a PrivacyView and one plain View.
 * Inflation goes through bind, which finds each child by id in a fixed order and constructs the
 * binding only when none is absent. The first absent id ends the attempt with a
 * NullPointerException carrying its resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.PrivacyView;
import com.telnevio.sinworing.app.sinwoview.round.RoundRelativeLayout;

public final class AcRegisterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etRepetPass;

  @NonNull
  public final PrivacyView privacyView;

  @NonNull
  public final RoundRelativeLayout rlCode;

  @NonNull
  public final RoundRelativeLayout rlPhone;

  @NonNull
  public final RoundRelativeLayout rlPsw;

  @NonNull
  public final RoundRelativeLayout rlVerifyCodeContainer;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView txVerifyCode;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view;

  private AcRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull EditText etPsw, @NonNull EditText etRepetPass, @NonNull PrivacyView privacyView,
      @NonNull RoundRelativeLayout rlCode, @NonNull RoundRelativeLayout rlPhone,
      @NonNull RoundRelativeLayout rlPsw,
      @NonNull RoundRelativeLayout rlVerifyCodeContainer, @NonNull TextView tvGetCode,
      @NonNull TextView txVerifyCode, @NonNull View view) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.etRepetPass = etRepetPass;
    this.privacyView = privacyView;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.rlPsw = rlPsw;
    this.rlVerifyCodeContainer = rlVerifyCodeContainer;
    this.tvGetCode = tvGetCode;
    this.txVerifyCode = txVerifyCode;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with true the inflater would hand back
    // parent, and bind would search it as if it were the root. Attachment is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // Only a break leaves this block without returning, so id at exit is the lookup that failed;
    // e.g. btNext through etPsw found and et_RepetPass absent gives id R.id.et_RepetPass.
    missingId: {
      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPsw;
      // This input and etRepetPass are declared as EditText while the other two inputs use
      // AppCompatEditText; the view found must be assignable to the declared type or the
      // assignment throws ClassCastException.
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_RepetPass;
      EditText etRepetPass = ViewBindings.findChildViewById(rootView, id);
      if (etRepetPass == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      PrivacyView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.rlCode;
      RoundRelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RoundRelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlPsw;
      RoundRelativeLayout rlPsw = ViewBindings.findChildViewById(rootView, id);
      if (rlPsw == null) {
        break missingId;
      }

      id = R.id.rl_verify_code_container;
      RoundRelativeLayout rlVerifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyCodeContainer == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tx_verify_code;
      TextView txVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txVerifyCode == null) {
        break missingId;
      }

      // This lookup runs last, so a missing view id is reported only when all twelve earlier
      // children exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout root type and throws
      // ClassCastException otherwise, after all lookups have passed.
      return new AcRegisterBinding((LinearLayout) rootView, btNext, etCode, etPhone, etPsw,
          etRepetPass, privacyView, rlCode, rlPhone, rlPsw, rlVerifyCodeContainer, tvGetCode,
          txVerifyCode, view);
    }
    // getResourceName renders the failed id as package:id/entry, so the message reads "Missing
    // required view with ID: " followed by a name ending id/et_RepetPass in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
