/*
 * Binds the entry_ac layout, whose root is a FrameLayout, without any child-view lookups. The
 * exposed parentLay field and the root returned by getRoot end up as the same object.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class EntryAcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLay;

  private EntryAcBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parentLay) {
    this.rootView = rootView;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAcBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear NullPointerException even though the parameter is annotated
    // @NonNull, because that annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // parentLay is the root itself rather than a child, so both fields point at one FrameLayout. A
    // root of another class fails here with ClassCastException.
    FrameLayout parentLay = (FrameLayout) rootView;

    return new EntryAcBinding((FrameLayout) rootView, parentLay);
  }
}
