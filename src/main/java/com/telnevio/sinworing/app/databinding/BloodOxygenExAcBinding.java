/*
 * Binds the blood_oxygen_ex_ac layout: a ConstraintLayout root with one required child, an
 * AppTitleView2. The inflate overloads build the tree and call bind. bind finds the title view
 * below the root, or throws a NullPointerException naming the missing ID, and only then creates
 * the holder.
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

public final class BloodOxygenExAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTitleView2 title;

  private BloodOxygenExAcBinding(@NonNull ConstraintLayout rootView, @NonNull AppTitleView2 title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodOxygenExAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodOxygenExAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; the view is added to it by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.blood_oxygen_ex_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodOxygenExAcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error, with id set
    // to the title's ID.
    missingId: {
      id = R.id.title;
      AppTitleView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BloodOxygenExAcBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
