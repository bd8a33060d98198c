/*
 * Holds typed references to the views of the sleep_card_lay layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind finds all eleven child views by id
 * and only then calls the private constructor, so every field of an instance is non-null. The
 * first missing view stops bind with a NullPointerException that names its id, rather than
 * producing a partly filled binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.VitalityProgressView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.SleepProcessView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.WeekImageView;

public final class SleepCardLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hrBmp;

  @NonNull
  public final VitalityProgressView proVpv;

  @NonNull
  public final TextView sleepBmp;

  @NonNull
  public final TextView sleepEndTime;

  @NonNull
  public final TextView sleepStartTime;

  @NonNull
  public final TextView sleepState;

  @NonNull
  public final TextView sleepTotal;

  @NonNull
  public final TextView sleepTv;

  @NonNull
  public final SleepProcessView spv;

  @NonNull
  public final ImageView ssi;

  @NonNull
  public final WeekImageView weekIv;

  /**
   * Private, so bind is the only caller, and it passes a view here only after checking it for
   * null.
   */
  private SleepCardLayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hrBmp,
      @NonNull VitalityProgressView proVpv, @NonNull TextView sleepBmp,
      @NonNull TextView sleepEndTime, @NonNull TextView sleepStartTime,
      @NonNull TextView sleepState, @NonNull TextView sleepTotal, @NonNull TextView sleepTv,
      @NonNull SleepProcessView spv, @NonNull ImageView ssi, @NonNull WeekImageView weekIv) {
    this.rootView = rootView;
    this.hrBmp = hrBmp;
    this.proVpv = proVpv;
    this.sleepBmp = sleepBmp;
    this.sleepEndTime = sleepEndTime;
    this.sleepStartTime = sleepStartTime;
    this.sleepState = sleepState;
    this.sleepTotal = sleepTotal;
    this.sleepTv = sleepTv;
    this.spv = spv;
    this.ssi = ssi;
    this.weekIv = weekIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params. Attaching this way also means bind receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.sleep_card_lay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepCardLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // not found. For example, if hr_bmp and pro_vpv are found but sleep_bmp is not, the exception
    // names sleep_bmp and the remaining eight lookups never run.
    missingId: {
      id = R.id.hr_bmp;
      ImageView hrBmp = ViewBindings.findChildViewById(rootView, id);
      if (hrBmp == null) {
        break missingId;
      }

      id = R.id.pro_vpv;
      VitalityProgressView proVpv = ViewBindings.findChildViewById(rootView, id);
      if (proVpv == null) {
        break missingId;
      }

      id = R.id.sleep_bmp;
      TextView sleepBmp = ViewBindings.findChildViewById(rootView, id);
      if (sleepBmp == null) {
        break missingId;
      }

      id = R.id.sleep_end_time;
      TextView sleepEndTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepEndTime == null) {
        break missingId;
      }

      id = R.id.sleep_start_time;
      TextView sleepStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTime == null) {
        break missingId;
      }

      id = R.id.sleep_state;
      TextView sleepState = ViewBindings.findChildViewById(rootView, id);
      if (sleepState == null) {
        break missingId;
      }

      id = R.id.sleep_total;
      TextView sleepTotal = ViewBindings.findChildViewById(rootView, id);
      if (sleepTotal == null) {
        break missingId;
      }

      id = R.id.sleep_tv;
      TextView sleepTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepTv == null) {
        break missingId;
      }

      id = R.id.spv;
      SleepProcessView spv = ViewBindings.findChildViewById(rootView, id);
      if (spv == null) {
        break missingId;
      }

      id = R.id.ssi;
      ImageView ssi = ViewBindings.findChildViewById(rootView, id);
      if (ssi == null) {
        break missingId;
      }

      id = R.id.week_iv;
      WeekImageView weekIv = ViewBindings.findChildViewById(rootView, id);
      if (weekIv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root passed to bind
      // to be a ConstraintLayout; any other type throws ClassCastException.
      return new SleepCardLayBinding((ConstraintLayout) rootView, hrBmp, proVpv, sleepBmp,
          sleepEndTime, sleepStartTime, sleepState, sleepTotal, sleepTv, spv, ssi, weekIv);
    }
    // Turns the numeric id back into its full resource name, so the message identifies the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
