/*
 * Binds the view_sleep_constitute layout, whose root is a LinearLayout, to six ItemProgressView
 * references, item1 to item6. inflate creates the tree and passes the root to bind. bind looks up
 * item1 through item6 in order and builds the binding only if all six exist; otherwise it throws a
 * NullPointerException naming the first id not found.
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
import com.telnevio.sinworing.app.sinwocomp.ItemProgressView;

/**
 * item1 to item6 are matched to their ids only by position in bind. Because all six share one
 * type, the compiler cannot catch a swapped argument.
 */
public final class ViewSleepConstituteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProgressView item1;

  @NonNull
  public final ItemProgressView item2;

  @NonNull
  public final ItemProgressView item3;

  @NonNull
  public final ItemProgressView item4;

  @NonNull
  public final ItemProgressView item5;

  @NonNull
  public final ItemProgressView item6;

  private ViewSleepConstituteBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProgressView item1, @NonNull ItemProgressView item2,
      @NonNull ItemProgressView item3, @NonNull ItemProgressView item4,
      @NonNull ItemProgressView item5, @NonNull ItemProgressView item6) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attach, so no layout params from
   * a container apply to the root.
   */
  @NonNull
  public static ViewSleepConstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepConstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sleep_constitute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout with only item1 to item5 passes five lookups. Then id becomes R.id.item6,
   * that lookup returns null, and the exception names item6.
   */
  @NonNull
  public static ViewSleepConstituteBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.item1;
      ItemProgressView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ItemProgressView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ItemProgressView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ItemProgressView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      ItemProgressView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      ItemProgressView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      return new ViewSleepConstituteBinding((LinearLayout) rootView, item1, item2, item3, item4,
          item5, item6);
    }
    // id still holds the value set just before the failed lookup, because each step assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
