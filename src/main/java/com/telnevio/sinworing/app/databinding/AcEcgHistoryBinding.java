/*
 * Gives typed access to the six children of the ac_ecg_history layout, whose root is a
 * RelativeLayout: a title bar with its own RelativeLayout, a StatusBarView, a back image, an edit
 * text, a title and a RecyclerView for history rows. inflate builds the tree and passes it to
 * bind, which resolves each child by ID in order. bind returns an instance only when all six are
 * found, and otherwise throws naming the first one missing.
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

public final class AcEcgHistoryBinding implements ViewBinding {
  /**
   * This is the outer root, a different object from the titleRoot field below, even though both
   * are RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after confirming every view is non-null.
   */
  private AcEcgHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView edit,
      @NonNull ImageView leftView, @NonNull RecyclerView rvHis, @NonNull StatusBarView sbv1,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.leftView = leftView;
    this.rvHis = rvHis;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEcgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEcgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_ecg_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEcgHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Any null lookup breaks to the throw after this block, so the constructor is reached only
    // when all six views exist.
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

      id = R.id.rv_his;
      RecyclerView rvHis = ViewBindings.findChildViewById(rootView, id);
      if (rvHis == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      // titleRoot is searched for under the root like the other children, so the outer root cannot
      // satisfy this lookup.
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

      // The cast requires the inflated root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new AcEcgHistoryBinding((RelativeLayout) rootView, edit, leftView, rvHis, sbv1,
          titleRoot, tvTitle);
    }
    // The error gives the full package:type/entry name of the first missing view. For example, if
    // rv_his and sbv1 are both absent, it reports com.telnevio.sinworing.app:id/rv_his, because
    // rv_his is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
