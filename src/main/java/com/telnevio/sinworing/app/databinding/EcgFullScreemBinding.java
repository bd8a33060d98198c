/*
 * Wraps the ecg_full_screem layout so callers get typed, non-null references to its thirteen
 * required child views and its LinearLayout root. Both inflate overloads inflate the layout and
 * pass the resulting root to bind. bind resolves each child by id in a fixed order, then either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.EcgChartWithTouch;

public final class EcgFullScreemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EcgChartWithTouch ecgChartFull;

  @NonNull
  public final LinearLayout footPrint;

  @NonNull
  public final ImageView hrIcon;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvAvgHrTitle;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvLeads;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * argument is non-null.
   */
  private EcgFullScreemBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EcgChartWithTouch ecgChartFull, @NonNull LinearLayout footPrint,
      @NonNull ImageView hrIcon, @NonNull StatusBarView sbv1,
      @NonNull ConstraintLayout titleRoot, @NonNull TextView tvAvgHr,
      @NonNull TextView tvAvgHrTitle, @NonNull TextView tvFrequency, @NonNull TextView tvGain,
      @NonNull TextView tvLeads, @NonNull TextView tvSpeed, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.back = back;
    this.ecgChartFull = ecgChartFull;
    this.footPrint = footPrint;
    this.hrIcon = hrIcon;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvAvgHr = tvAvgHr;
    this.tvAvgHrTitle = tvAvgHrTitle;
    this.tvFrequency = tvFrequency;
    this.tvGain = tvGain;
    this.tvLeads = tvLeads;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container; the caller must add it somewhere to show it.
   */
  @NonNull
  public static EcgFullScreemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static EcgFullScreemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while a
    // non-null parent still supplies layout params; attaching happens below only on request.
    View root = inflater.inflate(R.layout.ecg_full_screem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a view tree inflated elsewhere, but its root must be a LinearLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static EcgFullScreemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that failed; checks stop at the first gap.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ecg_chart_full;
      EcgChartWithTouch ecgChartFull = ViewBindings.findChildViewById(rootView, id);
      if (ecgChartFull == null) {
        break missingId;
      }

      id = R.id.foot_print;
      LinearLayout footPrint = ViewBindings.findChildViewById(rootView, id);
      if (footPrint == null) {
        break missingId;
      }

      id = R.id.hr_icon;
      ImageView hrIcon = ViewBindings.findChildViewById(rootView, id);
      if (hrIcon == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      ConstraintLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_avg_hr;
      TextView tvAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHr == null) {
        break missingId;
      }

      id = R.id.tv_avg_hr_title;
      TextView tvAvgHrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHrTitle == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      // Example: if every view through tvFrequency is found but tvGain is not, this lookup returns
      // null and id stays R.id.tvGain. The message then ends with the resource name ending in
      // id/tvGain, and later ids are never checked.
      id = R.id.tvGain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tvLeads;
      TextView tvLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvLeads == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new EcgFullScreemBinding((LinearLayout) rootView, back, ecgChartFull, footPrint,
          hrIcon, sbv1, titleRoot, tvAvgHr, tvAvgHrTitle, tvFrequency, tvGain, tvLeads, tvSpeed,
          tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
