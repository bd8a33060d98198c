/*
 * Binds the heart_rate_ex_ac layout, rooted at a ConstraintLayout, whose only required child is an
 * AppTitleView2 under R.id.title. inflate builds the tree and calls bind, which looks up that one
 * id and throws if it is absent.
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

public final class HeartRateExAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTitleView2 title;

  private HeartRateExAcBinding(@NonNull ConstraintLayout rootView, @NonNull AppTitleView2 title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateExAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must supply a non-null parent, since the root is added to
   * it directly after inflation.
   */
  @NonNull
  public static HeartRateExAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_rate_ex_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateExAcBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block is the error path: a missing title breaks out
    // with id set to R.id.title, which then becomes the name reported in the exception.
    missingId: {
      id = R.id.title;
      AppTitleView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new HeartRateExAcBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
