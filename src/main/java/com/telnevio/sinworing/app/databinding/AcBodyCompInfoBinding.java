/*
 * Binds the ac_body_comp_info layout, a LinearLayout root with ten TextViews, and exposes each as
 * a final field. inflate creates the tree and calls bind. bind looks up the ten ids in order,
 * builds the binding only if all are found, and otherwise throws naming the first missing id.
 * Callers then set text on the fields directly.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

/**
 * Every field is a plain TextView, so the layout may declare any TextView subclass under these ids
 * without breaking the lookups.
 */
public final class AcBodyCompInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBasalMetabolicRate;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBodyFatPercentage;

  @NonNull
  public final TextView tvBoneSaltContent;

  @NonNull
  public final TextView tvLeanBodyMass;

  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final TextView tvMoistureRate;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvSkeletalMuscleMass;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so only bind creates instances, and only after all ten views were found.
   */
  private AcBodyCompInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBasalMetabolicRate, @NonNull TextView tvBmi,
      @NonNull TextView tvBodyFatPercentage, @NonNull TextView tvBoneSaltContent,
      @NonNull TextView tvLeanBodyMass, @NonNull TextView tvMeasureTime,
      @NonNull TextView tvMoistureRate, @NonNull TextView tvProtein,
      @NonNull TextView tvSkeletalMuscleMass, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvBasalMetabolicRate = tvBasalMetabolicRate;
    this.tvBmi = tvBmi;
    this.tvBodyFatPercentage = tvBodyFatPercentage;
    this.tvBoneSaltContent = tvBoneSaltContent;
    this.tvLeanBodyMass = tvLeanBodyMass;
    this.tvMeasureTime = tvMeasureTime;
    this.tvMoistureRate = tvMoistureRate;
    this.tvProtein = tvProtein;
    this.tvSkeletalMuscleMass = tvSkeletalMuscleMass;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the result has no parent layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static AcBodyCompInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBodyCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; the parent, when
    // present, only shapes its layout params.
    View root = inflater.inflate(R.layout.ac_body_comp_info, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing these ids; a different root type
   * fails the cast on success with ClassCastException.
   */
  @NonNull
  public static AcBodyCompInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Breaking out of this block skips the constructor call, so a binding never holds a null view.
    missingId: {
      // id is updated before every lookup so the error path can name the lookup that failed.
      id = R.id.tv_basal_metabolic_rate;
      TextView tvBasalMetabolicRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBasalMetabolicRate == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_percentage;
      TextView tvBodyFatPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatPercentage == null) {
        break missingId;
      }

      id = R.id.tv_bone_salt_content;
      TextView tvBoneSaltContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBoneSaltContent == null) {
        break missingId;
      }

      id = R.id.tv_lean_body_mass;
      TextView tvLeanBodyMass = ViewBindings.findChildViewById(rootView, id);
      if (tvLeanBodyMass == null) {
        break missingId;
      }

      // The same id name exists in the result layout's binding too, but each lookup searches only
      // under this rootView, so the two never mix.
      id = R.id.tv_measure_time;
      TextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_moisture_rate;
      TextView tvMoistureRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoistureRate == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_skeletal_muscle_mass;
      TextView tvSkeletalMuscleMass = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletalMuscleMass == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; argument order must match the constructor's
      // parameter order.
      return new AcBodyCompInfoBinding((LinearLayout) rootView, tvBasalMetabolicRate, tvBmi,
          tvBodyFatPercentage, tvBoneSaltContent, tvLeanBodyMass, tvMeasureTime, tvMoistureRate,
          tvProtein, tvSkeletalMuscleMass, tvWeight);
    }
    // If tv_basal_metabolic_rate through tv_protein are found but tv_skeletal_muscle_mass is not,
    // id holds that id and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
