/*
 * Gives typed access to the views of the fragment_emotion layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and, if asked, attaches it to the
 * parent before passing it to bind. bind checks fourteen required children in the order the fields
 * are declared. It returns the binding only when all are present; otherwise it throws, naming the
 * first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.NumTextView;
import com.telnevio.sinworing.app.sinwocomp.VitalityScaleProgressView;

public final class FragmentEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityConsumptionLay;

  @NonNull
  public final TextView bodyRecoveredTitle;

  @NonNull
  public final ConstraintLayout dataTextLay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView loadImg;

  @NonNull
  public final TextView moodDate;

  /**
   * bind casts the root itself into this field rather than looking it up by id, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout moodMain;

  /**
   * Declared as VitalityScaleProgressView, so the pro_vpv view in this layout must be of that
   * class. The body-recovered binding expects VitalityProgressView under the same id name.
   */
  @NonNull
  public final VitalityScaleProgressView proVpv;

  @NonNull
  public final LinearLayout sleepTimeLay;

  @NonNull
  public final TextView tvMoodTip;

  @NonNull
  public final AppCompatTextView tvMoodValence;

  @NonNull
  public final TextView tvPressureAvg;

  @NonNull
  public final TextView tvRpeAvg;

  @NonNull
  public final NumTextView tvValence;

  @NonNull
  public final TextView tvValenceLabel;

  /**
   * Takes sixteen views, the root plus fifteen others, in field order; only bind calls it.
   */
  private FragmentEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityConsumptionLay, @NonNull TextView bodyRecoveredTitle,
      @NonNull ConstraintLayout dataTextLay, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView loadImg, @NonNull TextView moodDate,
      @NonNull ConstraintLayout moodMain, @NonNull VitalityScaleProgressView proVpv,
      @NonNull LinearLayout sleepTimeLay, @NonNull TextView tvMoodTip,
      @NonNull AppCompatTextView tvMoodValence, @NonNull TextView tvPressureAvg,
      @NonNull TextView tvRpeAvg, @NonNull NumTextView tvValence, @NonNull TextView tvValenceLabel) {
    this.rootView = rootView;
    this.activityConsumptionLay = activityConsumptionLay;
    this.bodyRecoveredTitle = bodyRecoveredTitle;
    this.dataTextLay = dataTextLay;
    this.ivArrow = ivArrow;
    this.loadImg = loadImg;
    this.moodDate = moodDate;
    this.moodMain = moodMain;
    this.proVpv = proVpv;
    this.sleepTimeLay = sleepTimeLay;
    this.tvMoodTip = tvMoodTip;
    this.tvMoodValence = tvMoodValence;
    this.tvPressureAvg = tvPressureAvg;
    this.tvRpeAvg = tvRpeAvg;
    this.tvValence = tvValence;
    this.tvValenceLabel = tvValenceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, for callers that will place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed whatever attachToParent says. Attaching is done by addView below, so bind
    // always receives the layout's own root rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_emotion, parent, false);
    // parent must be non-null on this path, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmotionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_consumption_lay;
      // A failure here leaves id as R.id.activity_consumption_lay and skips all thirteen later
      // lookups.
      LinearLayout activityConsumptionLay = ViewBindings.findChildViewById(rootView, id);
      if (activityConsumptionLay == null) {
        break missingId;
      }

      id = R.id.body_recovered_title;
      TextView bodyRecoveredTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecoveredTitle == null) {
        break missingId;
      }

      id = R.id.data_text_lay;
      ConstraintLayout dataTextLay = ViewBindings.findChildViewById(rootView, id);
      if (dataTextLay == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.load_img;
      AppCompatImageView loadImg = ViewBindings.findChildViewById(rootView, id);
      if (loadImg == null) {
        break missingId;
      }

      id = R.id.mood_date;
      TextView moodDate = ViewBindings.findChildViewById(rootView, id);
      if (moodDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and the error
      // path below is never reached in that case.
      ConstraintLayout moodMain = (ConstraintLayout) rootView;

      id = R.id.pro_vpv;
      VitalityScaleProgressView proVpv = ViewBindings.findChildViewById(rootView, id);
      if (proVpv == null) {
        break missingId;
      }

      id = R.id.sleep_time_lay;
      LinearLayout sleepTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeLay == null) {
        break missingId;
      }

      id = R.id.tv_mood_tip;
      TextView tvMoodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTip == null) {
        break missingId;
      }

      id = R.id.tv_mood_valence;
      AppCompatTextView tvMoodValence = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodValence == null) {
        break missingId;
      }

      id = R.id.tv_pressure_avg;
      TextView tvPressureAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureAvg == null) {
        break missingId;
      }

      id = R.id.tv_rpe_avg;
      TextView tvRpeAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvRpeAvg == null) {
        break missingId;
      }

      id = R.id.tv_valence;
      NumTextView tvValence = ViewBindings.findChildViewById(rootView, id);
      if (tvValence == null) {
        break missingId;
      }

      id = R.id.tv_valence_label;
      TextView tvValenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValenceLabel == null) {
        break missingId;
      }

      // All fourteen children were found, and the root appears twice, as rootView and as moodMain.
      return new FragmentEmotionBinding((ConstraintLayout) rootView, activityConsumptionLay,
          bodyRecoveredTitle, dataTextLay, ivArrow, loadImg, moodDate, moodMain, proVpv,
          sleepTimeLay, tvMoodTip, tvMoodValence, tvPressureAvg, tvRpeAvg, tvValence,
          tvValenceLabel);
    }
    // getResourceName turns the integer id into its full package:type/entry name. If tv_rpe_avg
    // were absent, eleven lookups would succeed first and the message would end with
    // id/tv_rpe_avg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
