/*
 * Binds fm_active_new: a LinearLayout root with a SmartRefreshLayout, a LovingCardView, target,
 * score and start-sport views, a calendar icon, two TextViews and a plain View. Callers obtain it
 * through inflate or bind, and both paths run the nine child lookups in bind. bind either returns
 * a binding with every field set or throws a NullPointerException carrying the resource name of
 * the first missing id. getRoot returns the same root that bind cast to LinearLayout.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.module_active.newstyle.ActityScoreView;
import com.telnevio.sinworing.app.sinwocomp.module_active.newstyle.ActiveTargetView;
import com.telnevio.sinworing.app.sinwocomp.module_active.newstyle.StartSportView;
import com.telnevio.sinworing.app.sinwoui.loving.LovingCardView;

public final class FmActiveNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LovingCardView acLoving;

  @NonNull
  public final ActiveTargetView acTarget;

  @NonNull
  public final ActityScoreView activityScore;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StartSportView startSport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBar;

  /**
   * Takes all nine views already resolved. It is private so only bind can build a binding.
   */
  private FmActiveNewBinding(@NonNull LinearLayout rootView, @NonNull LovingCardView acLoving,
      @NonNull ActiveTargetView acTarget, @NonNull ActityScoreView activityScore,
      @NonNull ImageView ivCalendar, @NonNull SmartRefreshLayout smart,
      @NonNull StartSportView startSport, @NonNull TextView tvTime, @NonNull TextView tvTitleName,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.acLoving = acLoving;
    this.acTarget = acTarget;
    this.activityScore = activityScore;
    this.ivCalendar = ivCalendar;
    this.smart = smart;
    this.startSport = startSport;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmActiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmActiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is deferred to the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_active_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmActiveNewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups follow field order: ac_loving, ac_target, activityScore, ivCalendar, smart,
    // startSport, tvTime, tvTitleName and viewBar. The first null breaks out, so a missing smart,
    // for example, reports R.id.smart, and startSport through viewBar are skipped.
    missingId: {
      id = R.id.ac_loving;
      LovingCardView acLoving = ViewBindings.findChildViewById(rootView, id);
      if (acLoving == null) {
        break missingId;
      }

      id = R.id.ac_target;
      ActiveTargetView acTarget = ViewBindings.findChildViewById(rootView, id);
      if (acTarget == null) {
        break missingId;
      }

      id = R.id.activityScore;
      ActityScoreView activityScore = ViewBindings.findChildViewById(rootView, id);
      if (activityScore == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.startSport;
      StartSportView startSport = ViewBindings.findChildViewById(rootView, id);
      if (startSport == null) {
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
      // viewBar is looked up as a plain View, so any view class carrying this id satisfies the
      // check.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Only reached when all nine views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FmActiveNewBinding((LinearLayout) rootView, acLoving, acTarget, activityScore,
          ivCalendar, smart, startSport, tvTime, tvTitleName, viewBar);
    }
    // The message uses the resource name rather than the raw integer, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
