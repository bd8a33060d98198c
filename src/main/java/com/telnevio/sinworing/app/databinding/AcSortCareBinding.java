/*
 * Binds the ac_sort_care layout, whose root is a RelativeLayout, to three text views, an image
 * view, a RecyclerView, a StatusBarView and a nested RelativeLayout. The inflate overloads create
 * the root from the layout and pass it to bind. bind looks up the seven ids in order and
 * constructs the binding only when all are present. Callers then read the public final fields,
 * which stay tied to that single view tree.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

public final class AcSortCareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final RecyclerView rvSortCare;

  @NonNull
  public final StatusBarView sbv1;

  /**
   * A RelativeLayout below the root, separate from rootView itself. findChildViewById searches the
   * root's children, so the root can never satisfy the titleRoot lookup.
   */
  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txDesc;

  private AcSortCareBinding(@NonNull RelativeLayout rootView, @NonNull TextView edit,
      @NonNull ImageView leftView, @NonNull RecyclerView rvSortCare, @NonNull StatusBarView sbv1,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitle, @NonNull TextView txDesc) {
    this.rootView = rootView;
    this.edit = edit;
    this.leftView = leftView;
    this.rvSortCare = rvSortCare;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
    this.txDesc = txDesc;
  }

  /**
   * Returns the RelativeLayout root, the view to place in an activity or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSortCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSortCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below when attachToParent is
    // true, and in that case a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_sort_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSortCareBinding bind(@NonNull View rootView) {
    // When a lookup fails, the break skips the constructor with id holding the failed id. For
    // example, if the first six views are found but tx_desc is not, id still holds R.id.tx_desc
    // for the message.
    int id;
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rvSortCare;
      RecyclerView rvSortCare = ViewBindings.findChildViewById(rootView, id);
      if (rvSortCare == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tx_desc;
      TextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      return new AcSortCareBinding((RelativeLayout) rootView, edit, leftView, rvSortCare, sbv1,
          titleRoot, tvTitle, txDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
