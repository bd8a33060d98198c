/*
 * Binds the inflated fm_total_log layout to its LinearLayout root, a TabLayout and a ViewPager2.
 * inflate builds the tree and delegates to bind, which looks up the two children by id and builds
 * the binding only when both exist, so neither field is null. The binding only exposes the tabs
 * and the pager; nothing here links them.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telnevio.sinworing.app.R;

public final class FmTotalLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that instances come only from bind, after both children are found.
   */
  private FmTotalLogBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTotalLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTotalLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is added once, through addView below; parent, if
    // given, supplies LayoutParams.
    View root = inflater.inflate(R.layout.fm_total_log, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTotalLogBinding bind(@NonNull View rootView) {
    // Resolve every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // tab is checked first, so when both children are missing the error names tab.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FmTotalLogBinding((LinearLayout) rootView, tab, viewPager2);
    }
    // id holds the id of the failed lookup, since it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
