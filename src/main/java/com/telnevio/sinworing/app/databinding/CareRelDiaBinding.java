/*
 * Binds the care_rel_dia layout: a RoundLinearLayout root with two text views, a Guideline and one
 * StringPicker. inflate builds the tree and hands it to bind, which finds those four children by
 * id in order and fails on the first one missing. The resulting fields are final and public, so
 * callers use them directly.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravan.picker.StringPicker;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class CareRelDiaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  @NonNull
  public final Guideline glCen;

  @NonNull
  public final StringPicker rel;

  private CareRelDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull Guideline glCen, @NonNull StringPicker rel) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.glCen = glCen;
    this.rel = rel;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareRelDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareRelDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root, not the parent, is returned; a parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.care_rel_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareRelDiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_but;
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.confirm_but;
      TextView confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
        break missingId;
      }

      // Guideline is a View, so it is found by the same child lookup and is checked for presence
      // like the others.
      id = R.id.gl_cen;
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.rel;
      StringPicker rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RoundLinearLayout throws ClassCastException
      // only after all children are found.
      return new CareRelDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut, glCen, rel);
    }
    // id still holds the failed lookup's value here, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
