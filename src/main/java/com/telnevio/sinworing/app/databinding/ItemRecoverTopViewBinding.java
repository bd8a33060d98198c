/*
 * Binds R.layout.item_recover_top_view, whose LinearLayout root holds a single required
 * TabRecoverPercentView. Both inflate overloads end in bind, which looks up that child and then
 * either wraps both views or throws with the missing ID's name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.tabrecycler.TabRecoverPercentView;

public final class ItemRecoverTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabRecoverPercentView percentView;

  private ItemRecoverTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TabRecoverPercentView percentView) {
    this.rootView = rootView;
    this.percentView = percentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoverTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload skips the parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoverTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when a parent is given. It is attached only if
    // attachToParent is true, after the parent has supplied layout params.
    View root = inflater.inflate(R.layout.item_recover_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoverTopViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, percentView is the only ID that can reach the exception below.
    missingId: {
      id = R.id.percentView;
      TabRecoverPercentView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemRecoverTopViewBinding((LinearLayout) rootView, percentView);
    }
    // The numeric ID is turned back into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
