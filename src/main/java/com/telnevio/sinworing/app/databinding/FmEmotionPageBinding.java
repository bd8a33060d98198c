/*
 * Binds the seven child views of the fm_emotion_page layout to typed fields after checking that
 * each one is present. Both inflate overloads inflate that layout and pass its root to bind, which
 * looks the IDs up in a fixed order and only then calls the private constructor. A missing ID ends
 * binding with a NullPointerException that names it. Fields are final and set once, so the object
 * carries no changing state.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionDistributionMapView;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionMonthPreview;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionPressureView;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionRpeView;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionValenceView;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionWeekPreview;

public final class FmEmotionPageBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmotionMonthPreview emoMonthPreview;

  @NonNull
  public final EmotionPressureView emoPressureView;

  @NonNull
  public final EmotionRpeView emoRpeView;

  @NonNull
  public final EmotionWeekPreview emoWeekPreview;

  @NonNull
  public final EmotionDistributionMapView emotionDistribution;

  @NonNull
  public final EmotionValenceView emotionValence;

  /**
   * Looked up through R.id.smart, the same ID name that FmDeviceBinding uses for its own
   * SmartRefreshLayout; each lookup searches only under the rootView it is given.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Called only from bind, once all seven lookups have returned views.
   */
  private FmEmotionPageBinding(@NonNull LinearLayout rootView,
      @NonNull EmotionMonthPreview emoMonthPreview,
      @NonNull EmotionPressureView emoPressureView, @NonNull EmotionRpeView emoRpeView,
      @NonNull EmotionWeekPreview emoWeekPreview,
      @NonNull EmotionDistributionMapView emotionDistribution,
      @NonNull EmotionValenceView emotionValence, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.emoMonthPreview = emoMonthPreview;
    this.emoPressureView = emoPressureView;
    this.emoRpeView = emoRpeView;
    this.emoWeekPreview = emoWeekPreview;
    this.emotionDistribution = emotionDistribution;
    this.emotionValence = emotionValence;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmEmotionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmEmotionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not parent;
    // addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_emotion_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmEmotionPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each step overwrites id before its lookup, so on a break id holds the first absent view; for
    // example, if emo_rpe_view is missing, the month and pressure views were found, the last four
    // are never searched, and the message names emo_rpe_view.
    missingId: {
      id = R.id.emo_month_preview;
      EmotionMonthPreview emoMonthPreview = ViewBindings.findChildViewById(rootView, id);
      if (emoMonthPreview == null) {
        break missingId;
      }

      id = R.id.emo_pressure_view;
      EmotionPressureView emoPressureView = ViewBindings.findChildViewById(rootView, id);
      if (emoPressureView == null) {
        break missingId;
      }

      id = R.id.emo_rpe_view;
      EmotionRpeView emoRpeView = ViewBindings.findChildViewById(rootView, id);
      if (emoRpeView == null) {
        break missingId;
      }

      id = R.id.emo_week_preview;
      EmotionWeekPreview emoWeekPreview = ViewBindings.findChildViewById(rootView, id);
      if (emoWeekPreview == null) {
        break missingId;
      }

      id = R.id.emotion_distribution;
      // The returned view is cast to EmotionDistributionMapView on assignment, so a view of
      // another class with this ID throws ClassCastException instead of taking the missing-ID
      // path.
      EmotionDistributionMapView emotionDistribution = ViewBindings.findChildViewById(rootView, id);
      if (emotionDistribution == null) {
        break missingId;
      }

      id = R.id.emotion_valence;
      EmotionValenceView emotionValence = ViewBindings.findChildViewById(rootView, id);
      if (emotionValence == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups, so a root of another class gets
      // through them and fails here.
      return new FmEmotionPageBinding((LinearLayout) rootView, emoMonthPreview, emoPressureView,
          emoRpeView, emoWeekPreview, emotionDistribution, emotionValence, smart);
    }
    // Builds the message from the resource name of the failing ID, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
