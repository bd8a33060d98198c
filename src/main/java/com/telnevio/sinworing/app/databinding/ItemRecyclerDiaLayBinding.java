/*
 * Binds R.layout.item_recycler_dia_lay, whose root is itself a TextView with no children to look
 * up. bind casts the root once and exposes it both through getRoot and as the content field.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class ItemRecyclerDiaLayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private ItemRecyclerDiaLayBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDiaLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDiaLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_recycler_dia_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDiaLayBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null argument is caught here and reported
    // with the message rootView instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and the root are the same object, so setting text on content changes the root view.
    // A root that is not a TextView throws ClassCastException here.
    TextView content = (TextView) rootView;

    return new ItemRecyclerDiaLayBinding((TextView) rootView, content);
  }
}
