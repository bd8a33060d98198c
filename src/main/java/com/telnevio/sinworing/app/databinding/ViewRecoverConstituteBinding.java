/*
 * Binds the view_recover_constitute layout, whose root is a LinearLayout, to five ItemProgressView
 * references, item1 to item5. inflate builds the layout and passes its root to bind. bind looks up
 * item1 through item5 in that order and builds the unchanging instance only when all five are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ViewRecoverConstituteBinding implements ViewBinding {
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

  /**
   * All five parameters share one type, so their order here and in bind is the only thing tying
   * each field to its id.
   */
  private ViewRecoverConstituteBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProgressView item1, @NonNull ItemProgressView item2,
      @NonNull ItemProgressView item3, @NonNull ItemProgressView item4,
      @NonNull ItemProgressView item5) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecoverConstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecoverConstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recover_constitute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if item1 and item2 exist but item3 does not, id holds R.id.item3 when the block
   * is left, and that name appears in the exception. item4 and item5 are never searched.
   */
  @NonNull
  public static ViewRecoverConstituteBinding bind(@NonNull View rootView) {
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

      return new ViewRecoverConstituteBinding((LinearLayout) rootView, item1, item2, item3, item4,
          item5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
