/*
 * Binds the dia_desc_bottom_lay_new layout: a RoundLinearLayout root with a close ImageView, an
 * ItemProgressNewView and a RecyclerView. Compared with DiaDescBottomLayBinding it adds close,
 * uses ItemProgressNewView in place of ItemProgressView and has a rounded root, so the two
 * bindings are not interchangeable. Both inflate overloads and bind end in the same private
 * constructor.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemProgressNewView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DiaDescBottomLayNewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ItemProgressNewView item1;

  @NonNull
  public final RecyclerView rvContent;

  private DiaDescBottomLayNewBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView close,
      @NonNull ItemProgressNewView item1, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.close = close;
    this.item1 = item1;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDescBottomLayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDescBottomLayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout's own root with layout
    // params matched to parent. addView then attaches it, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dia_desc_bottom_lay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDescBottomLayNewBinding bind(@NonNull View rootView) {
    int id;

    // Lookups run in the order close, item1, rvContent, and id tracks the current one. If close
    // exists but item1 does not, the exception names item1 through getResourceName.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.item1;
      ItemProgressNewView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new DiaDescBottomLayNewBinding((RoundLinearLayout) rootView, close, item1, rvContent);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
