/*
 * Binds the ac_sport_adjust layout, rooted at a NestedScrollView, to eight child views: a Button,
 * two ImageViews, a RoundLinearLayout, two RelativeLayouts and two TextViews. inflate builds the
 * tree and delegates to bind, which resolves every child by ID before constructing the binding. A
 * layout edit that drops or renames any of these IDs therefore shows up as an exception at bind
 * time rather than as a null field later.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class AcSportAdjustBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to NestedScrollView, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView ivAppShowMore;

  @NonNull
  public final ImageView ivRealMore;

  /**
   * Declared with the project's RoundLinearLayout type, so the element carrying this ID must be
   * that class or a subclass, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llDiff;

  @NonNull
  public final RelativeLayout rlAppShow;

  @NonNull
  public final RelativeLayout rlReal;

  @NonNull
  public final TextView tvAppShow;

  @NonNull
  public final TextView tvReal;

  private AcSportAdjustBinding(@NonNull NestedScrollView rootView, @NonNull Button btSave,
      @NonNull ImageView ivAppShowMore, @NonNull ImageView ivRealMore,
      @NonNull RoundLinearLayout llDiff, @NonNull RelativeLayout rlAppShow,
      @NonNull RelativeLayout rlReal, @NonNull TextView tvAppShow, @NonNull TextView tvReal) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.ivAppShowMore = ivAppShowMore;
    this.ivRealMore = ivRealMore;
    this.llDiff = llDiff;
    this.rlAppShow = rlAppShow;
    this.rlReal = rlReal;
    this.tvAppShow = tvAppShow;
    this.tvReal = tvReal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSportAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSportAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attachment, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_sport_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSportAdjustBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups updates id before searching, so after a break the variable still
    // identifies the view not found; a layout lacking rlReal reports rlReal even if tvAppShow and
    // tvReal are also missing.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.ivAppShowMore;
      ImageView ivAppShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAppShowMore == null) {
        break missingId;
      }

      id = R.id.ivRealMore;
      ImageView ivRealMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRealMore == null) {
        break missingId;
      }

      id = R.id.llDiff;
      RoundLinearLayout llDiff = ViewBindings.findChildViewById(rootView, id);
      if (llDiff == null) {
        break missingId;
      }

      id = R.id.rlAppShow;
      RelativeLayout rlAppShow = ViewBindings.findChildViewById(rootView, id);
      if (rlAppShow == null) {
        break missingId;
      }

      id = R.id.rlReal;
      RelativeLayout rlReal = ViewBindings.findChildViewById(rootView, id);
      if (rlReal == null) {
        break missingId;
      }

      id = R.id.tvAppShow;
      TextView tvAppShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAppShow == null) {
        break missingId;
      }

      id = R.id.tvReal;
      TextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      // All eight views are known non-null at this point, matching the @NonNull fields.
      return new AcSportAdjustBinding((NestedScrollView) rootView, btSave, ivAppShowMore, ivRealMore,
          llDiff, rlAppShow, rlReal, tvAppShow, tvReal);
    }
    // The failing numeric ID is converted to its resource name so the NullPointerException message
    // reads as a layout identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
