/*
 * Binds the dia_desc_lay layout, a LinearLayout root with an ItemProgressView, a RecyclerView and
 * a MaxHeightScrollView. It shares item1 and rvContent with DiaDescBottomLayBinding and adds
 * scrollView, and bind resolves all three before constructing the holder. Either inflate overload
 * returns a binding whose getRoot gives the inflated LinearLayout.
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
import com.telnevio.sinworing.app.sinwocomp.MaxHeightScrollView;

public final class DiaDescLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProgressView item1;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MaxHeightScrollView scrollView;

  private DiaDescLayBinding(@NonNull LinearLayout rootView, @NonNull ItemProgressView item1,
      @NonNull RecyclerView rvContent, @NonNull MaxHeightScrollView scrollView) {
    this.rootView = rootView;
    this.item1 = item1;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDescLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDescLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching is left to the addView below,
    // so the returned view is always the layout root. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dia_desc_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDescLayBinding bind(@NonNull View rootView) {
    int id;

    // Each break leaves id on the missing view. A layout without scrollView but with the other two
    // fails with a message naming scrollView, after item1 and rvContent were already found.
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

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DiaDescLayBinding((LinearLayout) rootView, item1, rvContent, scrollView);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
