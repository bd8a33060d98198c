/*
 * Binds a layout with a RelativeLayout root and one ImageView, ivTest. inflate creates the layout,
 * and bind looks up ivTest by id. If ivTest is absent, bind throws a NullPointerException that
 * names the id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class NavigationContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTest;

  /**
   * Only bind calls this, after its single lookup has succeeded.
   */
  private NavigationContainerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTest) {
    this.rootView = rootView;
    this.ivTest = ivTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_container, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      return new NavigationContainerBinding((RelativeLayout) rootView, ivTest);
    }
    // iv_test is the only id searched for, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
