/*
 * Binds the item_blood_glu_history layout: a ConstraintLayout root with a nested ConstraintLayout,
 * an ImageView, a RecyclerView and a TextView, each exposed as a final field. inflate builds the
 * tree and bind resolves the four children in order, returning a complete binding or throwing for
 * the first ID it cannot find.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ItemBloodGluHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID inside the root, so it is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imageView;

  /**
   * The binding holds only the reference; nothing here gives the RecyclerView an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvYearMonth;

  private ItemBloodGluHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView imageView,
      @NonNull RecyclerView rvDetail, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imageView = imageView;
    this.rvDetail = rvDetail;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodGluHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodGluHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated layout root itself rather than the
    // parent; attaching, if asked, happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_blood_glu_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodGluHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      // The found view is cast to RecyclerView on assignment; a different class under rv_detail
      // throws ClassCastException.
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      return new ItemBloodGluHistoryBinding((ConstraintLayout) rootView, clTop, imageView, rvDetail,
          tvYearMonth);
    }
    // With cl_top, imageView and rv_detail present but tv_year_month absent, id is
    // R.id.tv_year_month and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
