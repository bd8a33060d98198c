/*
 * Binds the ecg_ex_ac layout, a ConstraintLayout root with one AppTitleView2 child exposed as
 * title. inflate creates the tree and delegates to bind. If that child is absent, bind fails with
 * NullPointerException naming the title id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.AppTitleView2;

public final class EcgExAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTitleView2 title;

  /**
   * Private, so a binding exists only after bind has found title.
   */
  private EcgExAcBinding(@NonNull ConstraintLayout rootView, @NonNull AppTitleView2 title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgExAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgExAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned. With attachToParent true, the
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.ecg_ex_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgExAcBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title;
      AppTitleView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // title was found.
      return new EcgExAcBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
