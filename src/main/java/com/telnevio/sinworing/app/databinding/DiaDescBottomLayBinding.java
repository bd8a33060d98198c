/*
 * Binds the dia_desc_bottom_lay layout, whose root is a plain LinearLayout rather than a rounded
 * one, and exposes an ItemProgressView and a RecyclerView. Inflation and binding meet in bind,
 * which either returns a fully populated holder or throws.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemProgressView;

public final class DiaDescBottomLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProgressView item1;

  @NonNull
  public final RecyclerView rvContent;

  private DiaDescBottomLayBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProgressView item1, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.item1 = item1;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDescBottomLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDescBottomLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params derived from parent but is not attached here. The addView below
    // does that only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dia_desc_bottom_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDescBottomLayBinding bind(@NonNull View rootView) {
    int id;

    // item1 is checked before rvContent, so a layout missing both reports item1. The cast to
    // LinearLayout means rootView must be that type, or a subclass, for binding to succeed.
    missingId: {
      id = R.id.item1;
      ItemProgressView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new DiaDescBottomLayBinding((LinearLayout) rootView, item1, rvContent);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
