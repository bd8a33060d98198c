/*
 * Wraps an inflated revover_card_lay layout with a ConstraintLayout root and six required
 * children, among them a VitalityProgressView, a WeekImageView and an AppCompatTextView. The
 * inflate overloads create the view tree and pass it to bind. bind resolves each child by ID in
 * declaration order and constructs the binding only once all six are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.VitalityProgressView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.WeekImageView;

/**
 * Backing class for the layout specified by @layout/revover_card_lay.xml
 */
public final class RevoverCardLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VitalityProgressView proVpv;

  @NonNull
  public final TextView recoverState;

  @NonNull
  public final TextView recoverTv;

  @NonNull
  public final TextView tipTitle;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the layout must supply a view
   * assignable to that type under this ID.
   */
  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final WeekImageView weekIv;

  private RevoverCardLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull VitalityProgressView proVpv, @NonNull TextView recoverState,
      @NonNull TextView recoverTv, @NonNull TextView tipTitle, @NonNull AppCompatTextView tipTv,
      @NonNull WeekImageView weekIv) {
    this.rootView = rootView;
    this.proVpv = proVpv;
    this.recoverState = recoverState;
    this.recoverTv = recoverTv;
    this.tipTitle = tipTitle;
    this.tipTv = tipTv;
    this.weekIv = weekIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevoverCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevoverCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, and parent only supplies layout parameters. Attaching
    // happens through addView so that bind still receives the layout root rather than the parent
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.revover_card_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevoverCardLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pro_vpv;
      // The lookup searches the views beneath rootView, not rootView itself. The assignment casts
      // to VitalityProgressView, so a view with this ID but another type throws ClassCastException
      // instead of reaching the null check.
      VitalityProgressView proVpv = ViewBindings.findChildViewById(rootView, id);
      if (proVpv == null) {
        break missingId;
      }

      id = R.id.recover_state;
      TextView recoverState = ViewBindings.findChildViewById(rootView, id);
      if (recoverState == null) {
        break missingId;
      }

      id = R.id.recover_tv;
      TextView recoverTv = ViewBindings.findChildViewById(rootView, id);
      if (recoverTv == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.week_iv;
      WeekImageView weekIv = ViewBindings.findChildViewById(rootView, id);
      if (weekIv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is unchecked, so a root of another type fails with
      // ClassCastException.
      return new RevoverCardLayBinding((ConstraintLayout) rootView, proVpv, recoverState, recoverTv,
          tipTitle, tipTv, weekIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
