/*
 * Binds the start_sport_dia layout to a holder for its FrameLayout root and ten child views: an
 * ImageView, three TextViews, a LoadImageView, two ShapeViews, a ShapeLinearLayout and two
 * ConstraintLayouts. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks each id in turn and builds the holder only after all ten lookups have succeeded. The
 * first id that fails is turned into its resource name and reported in a NullPointerException.
 * Callers then read the views from the public final fields.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.LoadImageView;

public final class StartSportDiaBinding implements ViewBinding {
  /**
   * Stored as a FrameLayout, so getRoot returns that type and callers can skip a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView sport1;

  @NonNull
  public final TextView sport2;

  /**
   * The view with id sport_go must be a LoadImageView or a subclass of it. If it is another view
   * type, the typed assignment in bind throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LoadImageView sportGo;

  @NonNull
  public final ShapeView sportIcon1;

  @NonNull
  public final ShapeView sportIcon2;

  @NonNull
  public final ShapeLinearLayout sportLay;

  @NonNull
  public final ConstraintLayout sportLay1;

  @NonNull
  public final ConstraintLayout sportLay2;

  @NonNull
  public final TextView tvSportState;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private StartSportDiaBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView sport1, @NonNull TextView sport2, @NonNull LoadImageView sportGo,
      @NonNull ShapeView sportIcon1, @NonNull ShapeView sportIcon2,
      @NonNull ShapeLinearLayout sportLay, @NonNull ConstraintLayout sportLay1,
      @NonNull ConstraintLayout sportLay2, @NonNull TextView tvSportState) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.sport1 = sport1;
    this.sport2 = sport2;
    this.sportGo = sportGo;
    this.sportIcon1 = sportIcon1;
    this.sportIcon2 = sportIcon2;
    this.sportLay = sportLay;
    this.sportLay1 = sportLay1;
    this.sportLay2 = sportLay2;
    this.tvSportState = tvSportState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartSportDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartSportDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that one bind call serves both the attached and the detached
    // case. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.start_sport_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search only the views under rootView. If rootView is not a ViewGroup, the first
   * lookup fails and close_icon is reported.
   */
  @NonNull
  public static StartSportDiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Lookups run in field-name order. If sport_1 and tv_sport_state are both absent, only
      // sport_1 is reported.
      id = R.id.sport_1;
      TextView sport1 = ViewBindings.findChildViewById(rootView, id);
      if (sport1 == null) {
        break missingId;
      }

      id = R.id.sport_2;
      TextView sport2 = ViewBindings.findChildViewById(rootView, id);
      if (sport2 == null) {
        break missingId;
      }

      id = R.id.sport_go;
      LoadImageView sportGo = ViewBindings.findChildViewById(rootView, id);
      if (sportGo == null) {
        break missingId;
      }

      id = R.id.sport_icon_1;
      ShapeView sportIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon1 == null) {
        break missingId;
      }

      id = R.id.sport_icon_2;
      ShapeView sportIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon2 == null) {
        break missingId;
      }

      id = R.id.sport_lay;
      ShapeLinearLayout sportLay = ViewBindings.findChildViewById(rootView, id);
      if (sportLay == null) {
        break missingId;
      }

      id = R.id.sport_lay1;
      ConstraintLayout sportLay1 = ViewBindings.findChildViewById(rootView, id);
      if (sportLay1 == null) {
        break missingId;
      }

      id = R.id.sport_lay2;
      ConstraintLayout sportLay2 = ViewBindings.findChildViewById(rootView, id);
      if (sportLay2 == null) {
        break missingId;
      }

      id = R.id.tv_sport_state;
      TextView tvSportState = ViewBindings.findChildViewById(rootView, id);
      if (tvSportState == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout, even if all ten children
      // were found.
      return new StartSportDiaBinding((FrameLayout) rootView, closeIcon, sport1, sport2, sportGo,
          sportIcon1, sportIcon2, sportLay, sportLay1, sportLay2, tvSportState);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.telnevio.sinworing.app:id/close_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
