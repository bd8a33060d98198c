/*
 * Binds the ac_exhibition_test layout: a LinearLayout root holding one RecyclerView. bind looks up
 * rvTest under the given root and either builds the binding or throws with that id's resource
 * name. Both inflate overloads end in bind; the shorter one passes no parent.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcExhibitionTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field. bind never leaves it null, and it sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvTest;

  private AcExhibitionTestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTest) {
    this.rootView = rootView;
    this.rvTest = rvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExhibitionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExhibitionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root manually gives the same tree as letting the
    // inflater attach. The difference is that the layout's own root comes back instead of the
    // parent.
    View root = inflater.inflate(R.layout.ac_exhibition_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExhibitionTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.rvTest;
      RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      return new AcExhibitionTestBinding((LinearLayout) rootView, rvTest);
    }
    // Reached only when rvTest is absent, so id is always R.id.rvTest at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
