/*
 * Binds the inflated fm_sleep_x layout to typed references: a LinearLayout root with a top info
 * view, two TextViews, a plain bar View and a ViewPager2. inflate builds the tree and passes it to
 * bind, which finds each child by id in a fixed order and builds the binding only when all five
 * are present. The first missing child ends with a NullPointerException that names its resource.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.SleepFmInfoTopView;

public final class FmSleepXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepFmInfoTopView sleepTopView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Typed only as View, so whatever widget the layout puts under viewBar satisfies bind.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, with every view already checked against null.
   */
  private FmSleepXBinding(@NonNull LinearLayout rootView,
      @NonNull SleepFmInfoTopView sleepTopView, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName, @NonNull View viewBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.sleepTopView = sleepTopView;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSleepXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSleepXBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the root is added only by the addView below; parent, if
    // given, supplies LayoutParams.
    View root = inflater.inflate(R.layout.fm_sleep_x, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSleepXBinding bind(@NonNull View rootView) {
    // Resolve every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported; if sleep_top_view and view_pager are both
      // absent, the error names sleep_top_view.
      id = R.id.sleep_top_view;
      SleepFmInfoTopView sleepTopView = ViewBindings.findChildViewById(rootView, id);
      if (sleepTopView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FmSleepXBinding((LinearLayout) rootView, sleepTopView, tvTime, tvTitleName, viewBar,
          viewPager);
    }
    // id still holds the id whose lookup failed, since it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
