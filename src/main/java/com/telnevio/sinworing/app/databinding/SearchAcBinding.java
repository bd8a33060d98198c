/*
 * Wraps an inflated search_ac layout whose ConstraintLayout root holds seven required views: two
 * ImageViews, a RoundRelativeLayout, a RecyclerView and three TextViews. Either inflate overload
 * produces the tree and calls bind. bind can also be used on a tree inflated elsewhere, as long as
 * every ID is present beneath the root. A successful bind yields final references to all seven
 * views; a failed one throws before any instance is created.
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
import com.telnevio.sinworing.app.sinwoview.round.RoundRelativeLayout;

/**
 * Backing class for the layout specified by @layout/search_ac.xml
 */
public final class SearchAcBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView nullData;

  @NonNull
  public final RoundRelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  private SearchAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView nullData, @NonNull RoundRelativeLayout rlTop,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvHelp, @NonNull TextView tvStart,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.nullData = nullData;
    this.rlTop = rlTop;
    this.rvSearch = rvSearch;
    this.tvHelp = tvHelp;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.search_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAcBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID being searched. For example, id is R.id.rvSearch if the RecyclerView is
    // absent.
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.null_data;
      ImageView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RoundRelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The constructor runs only after all seven lookups succeed, which is why every field can
      // carry NonNull.
      return new SearchAcBinding((ConstraintLayout) rootView, ivSearch, nullData, rlTop, rvSearch,
          tvHelp, tvStart, tvStatus);
    }
    // Turns the numeric ID into its resource name, in package:id/entry form, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
