/*
 * Binds the item_care_schedule_title layout, whose root is itself the only bound view, an
 * AppCompatTextView. With no children to look up, bind only checks for null and casts, and
 * rootView and title end up as the same object.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class ItemCareScheduleTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView title;

  private ItemCareScheduleTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareScheduleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareScheduleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters. If attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_care_schedule_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareScheduleTitleBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there is no child lookup that would otherwise fail
    // with a clear message on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatTextView.
    AppCompatTextView title = (AppCompatTextView) rootView;

    return new ItemCareScheduleTitleBinding((AppCompatTextView) rootView, title);
  }
}
