/*
 * Binds the ac_contact_us layout, whose root is a LinearLayoutCompat, to two required text views.
 * inflate creates the tree and passes it to bind. bind looks up contactUs and then contactUsPhone,
 * and only if both are found builds an instance exposing them and the root through getRoot.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contactUs;

  @NonNull
  public final AppCompatTextView contactUsPhone;

  private AcContactUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contactUs, @NonNull AppCompatTextView contactUsPhone) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.contactUsPhone = contactUsPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AcContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens by hand below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcContactUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // contactUs is checked before contactUsPhone, so if both are absent the message names
    // contact_us.
    missingId: {
      id = R.id.contact_us;
      // Only views below rootView are searched, not rootView itself.
      AppCompatTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contact_us_phone;
      AppCompatTextView contactUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactUsPhone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, not another LinearLayout.
      return new AcContactUsBinding((LinearLayoutCompat) rootView, contactUs, contactUsPhone);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
