/*
 * Binds the ac_loving_report layout, rooted at a ScrollView, to seven typed fields. One of them is
 * itself a binding for a nested layout. bind looks up each child by id in order and wraps the
 * item_report view in ItemReportReportBinding before going on. It returns the binding only when
 * all lookups succeed; otherwise it reports the first absent id by resource name in a
 * NullPointerException.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoui.loving.LovingClimaxCardView;
import com.telnevio.sinworing.app.sinwoui.loving.LovingTemperatureCardView;

public final class AcLovingReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ScrollView only after every lookup and the
   * nested bind have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a view. Its children are reached through this object, which bind
   * built from the view found under item_report.
   */
  @NonNull
  public final ItemReportReportBinding itemReport;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvClimaxTimes;

  @NonNull
  public final AppCompatTextView tvHappyDuration;

  @NonNull
  public final TextView uploadRecord;

  @NonNull
  public final LovingClimaxCardView viewLoveClimax;

  @NonNull
  public final LovingTemperatureCardView viewLoveTemperature;

  private AcLovingReportBinding(@NonNull ScrollView rootView, @NonNull ItemReportReportBinding itemReport,
      @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvClimaxTimes,
      @NonNull AppCompatTextView tvHappyDuration, @NonNull TextView uploadRecord,
      @NonNull LovingClimaxCardView viewLoveClimax,
      @NonNull LovingTemperatureCardView viewLoveTemperature) {
    this.rootView = rootView;
    this.itemReport = itemReport;
    this.iv = iv;
    this.tvClimaxTimes = tvClimaxTimes;
    this.tvHappyDuration = tvHappyDuration;
    this.uploadRecord = uploadRecord;
    this.viewLoveClimax = viewLoveClimax;
    this.viewLoveTemperature = viewLoveTemperature;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLovingReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLovingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root. It is then added by hand only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_loving_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLovingReportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.item_report;
      // Fetched as a plain View because only its presence is checked here. Its contents are left
      // to ItemReportReportBinding.bind.
      View itemReport = ViewBindings.findChildViewById(rootView, id);
      if (itemReport == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces before iv
      // and the later ids are checked. Its exception is not caught here.
      ItemReportReportBinding binditemReport = ItemReportReportBinding.bind(itemReport);

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_climax_times;
      AppCompatTextView tvClimaxTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvClimaxTimes == null) {
        break missingId;
      }

      id = R.id.tv_happy_duration;
      AppCompatTextView tvHappyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvHappyDuration == null) {
        break missingId;
      }

      id = R.id.uploadRecord;
      TextView uploadRecord = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecord == null) {
        break missingId;
      }

      id = R.id.view_love_climax;
      LovingClimaxCardView viewLoveClimax = ViewBindings.findChildViewById(rootView, id);
      if (viewLoveClimax == null) {
        break missingId;
      }

      id = R.id.view_love_temperature;
      LovingTemperatureCardView viewLoveTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewLoveTemperature == null) {
        break missingId;
      }

      return new AcLovingReportBinding((ScrollView) rootView, binditemReport, iv, tvClimaxTimes,
          tvHappyDuration, uploadRecord, viewLoveClimax, viewLoveTemperature);
    }
    // For example, if item_report and iv are present but tv_climax_times is absent, id last held
    // R.id.tv_climax_times, and the message ends with
    // com.telnevio.sinworing.app:id/tv_climax_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
