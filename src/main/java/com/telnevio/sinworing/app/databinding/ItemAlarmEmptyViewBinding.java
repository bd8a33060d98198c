/*
 * Wraps the item_alarm_empty_view layout, which exposes no child views, so the binding holds only
 * its LinearLayoutCompat root.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class ItemAlarmEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemAlarmEmptyViewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when attachToParent is true,
    // and parent must then not be null.
    View root = inflater.inflate(R.layout.item_alarm_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmEmptyViewBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this explicit check is the only guard; it rejects a null root
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAlarmEmptyViewBinding((LinearLayoutCompat) rootView);
  }
}
