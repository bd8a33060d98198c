/*
 * Binds the fm_active layout: a RelativeLayout root holding a top ConstraintLayout, a
 * CenterRecyclerView and a ViewPager2. Both inflate overloads lead into bind. bind resolves the
 * three views in field order and either returns a complete binding or throws, naming the first
 * absent id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.healther_card.CenterRecyclerView;

public final class FmActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CenterRecyclerView tabRv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, and called only from bind once clTop, tabRv and vp have all been found.
   */
  private FmActiveBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull CenterRecyclerView tabRv, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tabRv = tabRv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, because the parent only shapes the
    // root's layout params. The manual addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmActiveBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run clTop, then tab_rv, then vp. A null breaks out with id left on the failing view;
    // for example, a layout lacking vp reports R.id.vp after clTop and tab_rv were found.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tab_rv;
      CenterRecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout root's class. Any other root type throws
      // ClassCastException here.
      return new FmActiveBinding((RelativeLayout) rootView, clTop, tabRv, vp);
    }
    // Only the first missing view is reported, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
