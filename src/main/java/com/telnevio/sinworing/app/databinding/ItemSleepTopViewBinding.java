/*
 * Wraps the item_sleep_top_view layout and keeps typed references to its LinearLayout root and its
 * one TabSleepPercentView child. Both inflate overloads end in bind, which looks up and checks the
 * child, so a caller gets either a complete binding or an exception.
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
import com.telnevio.sinworing.app.sinwocomp.tabrecycler.TabSleepPercentView;

public final class ItemSleepTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabSleepPercentView percentView;

  private ItemSleepTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TabSleepPercentView percentView) {
    this.rootView = rootView;
    this.percentView = percentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so bind always receives the layout's own root and attaching is done
    // separately.
    View root = inflater.inflate(R.layout.item_sleep_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.percentView;
      TabSleepPercentView percentView = (TabSleepPercentView) ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, so bind only
      // accepts a view whose root matches this layout.
      return new ItemSleepTopViewBinding((LinearLayout) rootView, percentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
