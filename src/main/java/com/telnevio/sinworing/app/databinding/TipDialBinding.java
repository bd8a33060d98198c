/*
 * Binds the tip_dial layout, a FrameLayout root with three TextViews and a RecyclerView, to typed
 * fields. Both inflate overloads pass the root to bind. bind looks up ok_but, rvTips, tips_content
 * and tips_title in that order and throws a NullPointerException naming the first id not found;
 * otherwise all four fields are set and non-null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class TipDialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView okBut;

  /**
   * Exposed exactly as found in the layout. This binding attaches no adapter, so the caller
   * supplies one before the list can show items.
   */
  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final TextView tipsTitle;

  private TipDialBinding(@NonNull FrameLayout rootView, @NonNull TextView okBut,
      @NonNull RecyclerView rvTips, @NonNull TextView tipsContent, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.okBut = okBut;
    this.rvTips = rvTips;
    this.tipsContent = tipsContent;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attach false and then addView when attachToParent is true, so passing a null
   * parent with true throws NullPointerException.
   */
  @NonNull
  public static TipDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tip_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ok_but;
      TextView okBut = ViewBindings.findChildViewById(rootView, id);
      if (okBut == null) {
        break missingId;
      }

      id = R.id.rvTips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tips_content;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast requires a FrameLayout
      // and throws ClassCastException otherwise.
      return new TipDialBinding((FrameLayout) rootView, okBut, rvTips, tipsContent, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
