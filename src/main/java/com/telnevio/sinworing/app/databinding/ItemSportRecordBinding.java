/*
 * Binds the item_sport_record layout, rooted in a RoundConstraintLayout, to final fields for a
 * logo ImageView, three TextViews and a plain View. The inflate methods create the root from the
 * layout and pass it to bind, which resolves the children one by one in a fixed order. Only when
 * every child is found does bind call the private constructor, so a returned binding is always
 * complete; otherwise it throws naming the first child it could not find.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class ItemSportRecordBinding implements ViewBinding {
  /**
   * getRoot returns this field with its RoundConstraintLayout type, so callers need no cast to use
   * the rounded layout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView spType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Unlike the other children, this one is checked only for presence and never cast.
   */
  @NonNull
  public final View view;

  private ItemSportRecordBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView spType, @NonNull TextView tvInfo, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.spType = spType;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate does the attaching itself
    // after inflation.
    View root = inflater.inflate(R.layout.item_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that child; for a layout lacking tvTime and view,
    // the message names tvTime because it is checked first.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sp_type;
      TextView spType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView here ties bind to layouts whose root is a RoundConstraintLayout; any
      // other root throws ClassCastException.
      return new ItemSportRecordBinding((RoundConstraintLayout) rootView, ivLogo, spType, tvInfo,
          tvTime, view);
    }
    // Only the break path reaches this point, so id always refers to a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
