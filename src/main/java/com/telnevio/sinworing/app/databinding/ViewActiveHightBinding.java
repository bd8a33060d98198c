/*
 * Gives typed access to the LinearLayout root of view_active_hight and its three ItemTimeView
 * children, item1, item2 and item3. Construction goes through bind, reached directly or through
 * inflate. bind checks the three ids in order and throws on the first missing one.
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
import com.telnevio.sinworing.app.sinwocomp.ItemTimeView;

public final class ViewActiveHightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTimeView item1;

  @NonNull
  public final ItemTimeView item2;

  @NonNull
  public final ItemTimeView item3;

  private ViewActiveHightBinding(@NonNull LinearLayout rootView, @NonNull ItemTimeView item1,
      @NonNull ItemTimeView item2, @NonNull ItemTimeView item3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveHightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveHightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_active_hight, parent, false);
    // When attachToParent is true, addView puts the view after parent's existing children; parent
    // must then be non-null, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveHightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item1;
      ItemTimeView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ItemTimeView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ItemTimeView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; the three children are found
      // beneath it.
      return new ViewActiveHightBinding((LinearLayout) rootView, item1, item2, item3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
