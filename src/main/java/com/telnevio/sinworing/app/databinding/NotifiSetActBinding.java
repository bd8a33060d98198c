/*
 * Binds the notification settings layout under a ConstraintLayout root. It holds a title view, a
 * RecyclerView, a night-mode card with its container, switch and two texts, a plain View named
 * line2, and two AppCompatTextViews. inflate builds the layout, and bind looks up ten children by
 * id, returning a binding only when every one is present. The first absent view ends the search,
 * and its resource name goes into a NullPointerException, so no partly filled binding is returned.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.SwitchButtonView;
import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.AppTitleView2;

public final class NotifiSetActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id in the layout is accepted.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ShapeConstraintLayout notifiNightModeCard;

  @NonNull
  public final LinearLayoutCompat notifiNightModeSet;

  @NonNull
  public final RecyclerView notifiSetActAppInfoList;

  @NonNull
  public final AppTitleView2 notifiSetActTitleView;

  @NonNull
  public final SwitchButtonView sbvNightMode;

  @NonNull
  public final AppCompatTextView tvKeepActive;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvNightModeDesc;

  @NonNull
  public final AppCompatTextView tvSelectAllToggle;

  /**
   * Private; only bind calls it, after all ten lookups have succeeded.
   */
  private NotifiSetActBinding(@NonNull ConstraintLayout rootView, @NonNull View line2,
      @NonNull ShapeConstraintLayout notifiNightModeCard,
      @NonNull LinearLayoutCompat notifiNightModeSet,
      @NonNull RecyclerView notifiSetActAppInfoList,
      @NonNull AppTitleView2 notifiSetActTitleView, @NonNull SwitchButtonView sbvNightMode,
      @NonNull AppCompatTextView tvKeepActive, @NonNull TextView tvNightMode,
      @NonNull TextView tvNightModeDesc, @NonNull AppCompatTextView tvSelectAllToggle) {
    this.rootView = rootView;
    this.line2 = line2;
    this.notifiNightModeCard = notifiNightModeCard;
    this.notifiNightModeSet = notifiNightModeSet;
    this.notifiSetActAppInfoList = notifiSetActAppInfoList;
    this.notifiSetActTitleView = notifiSetActTitleView;
    this.sbvNightMode = sbvNightMode;
    this.tvKeepActive = tvKeepActive;
    this.tvNightMode = tvNightMode;
    this.tvNightModeDesc = tvNightModeDesc;
    this.tvSelectAllToggle = tvSelectAllToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifiSetActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifiSetActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root; with a non-null parent, its layout params
    // still apply.
    View root = inflater.inflate(R.layout.notifi_set_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifiSetActBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in this fixed order. When several views are missing, the exception names
    // only the first one in this sequence.
    missingId: {
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.notifi_night_mode_card;
      ShapeConstraintLayout notifiNightModeCard = ViewBindings.findChildViewById(rootView, id);
      if (notifiNightModeCard == null) {
        break missingId;
      }

      id = R.id.notifi_night_mode_set;
      LinearLayoutCompat notifiNightModeSet = ViewBindings.findChildViewById(rootView, id);
      if (notifiNightModeSet == null) {
        break missingId;
      }

      id = R.id.notifi_set_act_app_info_list;
      // bind only finds the RecyclerView and sets no adapter or layout manager on it.
      RecyclerView notifiSetActAppInfoList = ViewBindings.findChildViewById(rootView, id);
      if (notifiSetActAppInfoList == null) {
        break missingId;
      }

      id = R.id.notifi_set_act_title_view;
      AppTitleView2 notifiSetActTitleView = ViewBindings.findChildViewById(rootView, id);
      if (notifiSetActTitleView == null) {
        break missingId;
      }

      id = R.id.sbv_night_mode;
      // If the view with this id is not a SwitchButtonView, the cast implied by the generic lookup
      // fails with a ClassCastException, not the missing-view exception.
      SwitchButtonView sbvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (sbvNightMode == null) {
        break missingId;
      }

      id = R.id.tv_keep_active;
      AppCompatTextView tvKeepActive = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepActive == null) {
        break missingId;
      }

      id = R.id.tv_night_mode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.tv_night_mode_desc;
      TextView tvNightModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNightModeDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_all_toggle;
      AppCompatTextView tvSelectAllToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllToggle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a missing child is reported before a
      // wrong root type would be.
      return new NotifiSetActBinding((ConstraintLayout) rootView, line2, notifiNightModeCard,
          notifiNightModeSet, notifiSetActAppInfoList, notifiSetActTitleView, sbvNightMode,
          tvKeepActive, tvNightMode, tvNightModeDesc, tvSelectAllToggle);
    }
    // Reached only through a break, with id still holding the first failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
