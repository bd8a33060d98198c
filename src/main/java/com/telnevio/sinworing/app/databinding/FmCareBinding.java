/*
 * Binds fm_care: a LinearLayout root with an icon, a MaxHeightRecyclerView, two TextViews, a plain
 * View and a ViewPager2. Both inflate overloads go through bind. bind finds the six views in field
 * order and either returns a fully populated binding or throws, naming the first id it could not
 * find.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.MaxHeightRecyclerView;

public final class FmCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaxHeightRecyclerView tab;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so it is reached only from bind once every lookup has returned a view.
   */
  private FmCareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull MaxHeightRecyclerView tab, @NonNull TextView tvTime, @NonNull TextView tvTitleName,
      @NonNull View viewBar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.icon = icon;
    this.tab = tab;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.viewBar = viewBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation: the parent only informs the root's layout params. The addView that
    // follows dereferences parent, so attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.fm_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCareBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // For example, if icon, tab and tvTime are found but tvTitleName is not, id is
    // R.id.tvTitleName when the block exits, and viewBar and vp are not looked up.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tab;
      MaxHeightRecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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
      // Looked up as a plain View, so any view class carrying this id passes.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and another root class throws ClassCastException.
      return new FmCareBinding((LinearLayout) rootView, icon, tab, tvTime, tvTitleName, viewBar,
          vp);
    }
    // Only one id is ever reported: the first in lookup order that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
