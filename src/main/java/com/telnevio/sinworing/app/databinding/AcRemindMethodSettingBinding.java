/*
 * Wraps the inflated ac_remind_method_setting layout and exposes its views as final fields
 * resolved once: a save button, five edit fields, two text views and five linear layouts. Callers
 * either use an inflate overload, which inflates the layout and hands the root to bind, or call
 * bind directly on a root that is already in a hierarchy. bind looks up each id in turn and builds
 * the object only when all twelve are found. Otherwise it throws, naming the first id that failed.
 * The private constructor assigns the fields once, and they never change afterwards.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcRemindMethodSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRemindSave;

  @NonNull
  public final AppCompatEditText etRemindDuration;

  @NonNull
  public final AppCompatEditText etRemindFrequency;

  @NonNull
  public final AppCompatEditText etRemindIntensity;

  @NonNull
  public final AppCompatEditText etRemindInterval;

  @NonNull
  public final AppCompatEditText etRemindTimes;

  /**
   * Looked up by R.id.iv_settings_duration and typed as LinearLayout; ivSettingsTimes and the
   * three txSettings fields below share that type.
   */
  @NonNull
  public final LinearLayout ivSettingsDuration;

  @NonNull
  public final LinearLayout ivSettingsTimes;

  @NonNull
  public final TextView txRemindDuration;

  @NonNull
  public final TextView txRemindTimes;

  @NonNull
  public final LinearLayout txSettingsFrequency;

  @NonNull
  public final LinearLayout txSettingsIntensity;

  @NonNull
  public final LinearLayout txSettingsInterval;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is non-null for
   * the life of the object.
   */
  private AcRemindMethodSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btRemindSave,
      @NonNull AppCompatEditText etRemindDuration, @NonNull AppCompatEditText etRemindFrequency,
      @NonNull AppCompatEditText etRemindIntensity, @NonNull AppCompatEditText etRemindInterval,
      @NonNull AppCompatEditText etRemindTimes, @NonNull LinearLayout ivSettingsDuration,
      @NonNull LinearLayout ivSettingsTimes, @NonNull TextView txRemindDuration,
      @NonNull TextView txRemindTimes, @NonNull LinearLayout txSettingsFrequency,
      @NonNull LinearLayout txSettingsIntensity, @NonNull LinearLayout txSettingsInterval) {
    this.rootView = rootView;
    this.btRemindSave = btRemindSave;
    this.etRemindDuration = etRemindDuration;
    this.etRemindFrequency = etRemindFrequency;
    this.etRemindIntensity = etRemindIntensity;
    this.etRemindInterval = etRemindInterval;
    this.etRemindTimes = etRemindTimes;
    this.ivSettingsDuration = ivSettingsDuration;
    this.ivSettingsTimes = ivSettingsTimes;
    this.txRemindDuration = txRemindDuration;
    this.txRemindTimes = txRemindTimes;
    this.txSettingsFrequency = txSettingsFrequency;
    this.txSettingsIntensity = txSettingsIntensity;
    this.txSettingsInterval = txSettingsInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false; with no parent, the root's layout_* attributes are
   * not applied.
   */
  @NonNull
  public static AcRemindMethodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes are resolved for it, but always passes
   * false to the inflater and attaches with addView itself. attachToParent true with a null parent
   * fails with a NullPointerException at addView.
   */
  @NonNull
  public static AcRemindMethodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_remind_method_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order and reassigns id before each lookup, so when one returns
   * null the labelled break leaves id holding that id. If et_remind_frequency and tx_remind_times
   * are both absent, only et_remind_frequency is reported.
   */
  @NonNull
  public static AcRemindMethodSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_remind_save;
      Button btRemindSave = ViewBindings.findChildViewById(rootView, id);
      if (btRemindSave == null) {
        break missingId;
      }

      id = R.id.et_remind_duration;
      AppCompatEditText etRemindDuration = ViewBindings.findChildViewById(rootView, id);
      if (etRemindDuration == null) {
        break missingId;
      }

      id = R.id.et_remind_frequency;
      AppCompatEditText etRemindFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etRemindFrequency == null) {
        break missingId;
      }

      id = R.id.et_remind_intensity;
      AppCompatEditText etRemindIntensity = ViewBindings.findChildViewById(rootView, id);
      if (etRemindIntensity == null) {
        break missingId;
      }

      id = R.id.et_remind_interval;
      AppCompatEditText etRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (etRemindInterval == null) {
        break missingId;
      }

      id = R.id.et_remind_times;
      AppCompatEditText etRemindTimes = ViewBindings.findChildViewById(rootView, id);
      if (etRemindTimes == null) {
        break missingId;
      }

      id = R.id.iv_settings_duration;
      LinearLayout ivSettingsDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsDuration == null) {
        break missingId;
      }

      id = R.id.iv_settings_times;
      LinearLayout ivSettingsTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsTimes == null) {
        break missingId;
      }

      id = R.id.tx_remind_duration;
      TextView txRemindDuration = ViewBindings.findChildViewById(rootView, id);
      if (txRemindDuration == null) {
        break missingId;
      }

      id = R.id.tx_remind_times;
      TextView txRemindTimes = ViewBindings.findChildViewById(rootView, id);
      if (txRemindTimes == null) {
        break missingId;
      }

      id = R.id.tx_settings_frequency;
      LinearLayout txSettingsFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txSettingsFrequency == null) {
        break missingId;
      }

      id = R.id.tx_settings_intensity;
      LinearLayout txSettingsIntensity = ViewBindings.findChildViewById(rootView, id);
      if (txSettingsIntensity == null) {
        break missingId;
      }

      id = R.id.tx_settings_interval;
      LinearLayout txSettingsInterval = ViewBindings.findChildViewById(rootView, id);
      if (txSettingsInterval == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new AcRemindMethodSettingBinding((LinearLayout) rootView, btRemindSave,
          etRemindDuration, etRemindFrequency, etRemindIntensity, etRemindInterval, etRemindTimes,
          ivSettingsDuration, ivSettingsTimes, txRemindDuration, txRemindTimes, txSettingsFrequency,
          txSettingsIntensity, txSettingsInterval);
    }
    // Reached only by a break; the failed id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
