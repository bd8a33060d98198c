/*
 * Binds the hr_measure_ac layout to a ConstraintLayout root and eleven typed child views held in
 * final fields. The one-argument inflate delegates to the three-argument form, which inflates and
 * optionally attaches the view before handing it to bind. bind looks up the children one by one,
 * in the order the constructor takes them, and either returns a binding with every field non-null
 * or throws for the first ID that is absent.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

/**
 * <p>描述 测量心率
 **/
public final class HrMeasureAcBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(), which returns it with its concrete
   * ConstraintLayout type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hrImg;

  @NonNull
  public final TextView measureBut;

  @NonNull
  public final LinearLayout measureFail;

  @NonNull
  public final TextView measureHrText;

  @NonNull
  public final TextView measureHrTitle;

  @NonNull
  public final FrameLayout measureImgLay;

  /**
   * Typed as AppCompatImageView, so the lookup in bind casts to that class; a plain ImageView with
   * this ID in the layout would throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView measureLoad;

  @NonNull
  public final TextView measureResult;

  @NonNull
  public final TextView measureResultUnit;

  @NonNull
  public final LinearLayout measureSuccess;

  @NonNull
  public final TextView txMeasureTips;

  /**
   * Private: the only way to obtain an instance is through bind, which guarantees none of these
   * arguments is null.
   */
  private HrMeasureAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hrImg,
      @NonNull TextView measureBut, @NonNull LinearLayout measureFail,
      @NonNull TextView measureHrText, @NonNull TextView measureHrTitle,
      @NonNull FrameLayout measureImgLay, @NonNull AppCompatImageView measureLoad,
      @NonNull TextView measureResult, @NonNull TextView measureResultUnit,
      @NonNull LinearLayout measureSuccess, @NonNull TextView txMeasureTips) {
    this.rootView = rootView;
    this.hrImg = hrImg;
    this.measureBut = measureBut;
    this.measureFail = measureFail;
    this.measureHrText = measureHrText;
    this.measureHrTitle = measureHrTitle;
    this.measureImgLay = measureImgLay;
    this.measureLoad = measureLoad;
    this.measureResult = measureResult;
    this.measureResultUnit = measureResultUnit;
    this.measureSuccess = measureSuccess;
    this.txMeasureTips = txMeasureTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrMeasureAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrMeasureAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot is
    // false because attaching happens in the next step under the caller's flag.
    View root = inflater.inflate(R.layout.hr_measure_ac, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrMeasureAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the ID in id before looking it up, so a break at any point leaves id
      // naming exactly the view that was not found.
      id = R.id.hr_img;
      ImageView hrImg = ViewBindings.findChildViewById(rootView, id);
      if (hrImg == null) {
        break missingId;
      }

      id = R.id.measure_but;
      TextView measureBut = ViewBindings.findChildViewById(rootView, id);
      if (measureBut == null) {
        break missingId;
      }

      id = R.id.measure_fail;
      LinearLayout measureFail = ViewBindings.findChildViewById(rootView, id);
      if (measureFail == null) {
        break missingId;
      }

      id = R.id.measure_hr_text;
      TextView measureHrText = ViewBindings.findChildViewById(rootView, id);
      if (measureHrText == null) {
        break missingId;
      }

      id = R.id.measure_hr_title;
      TextView measureHrTitle = ViewBindings.findChildViewById(rootView, id);
      if (measureHrTitle == null) {
        break missingId;
      }

      id = R.id.measure_img_lay;
      FrameLayout measureImgLay = ViewBindings.findChildViewById(rootView, id);
      if (measureImgLay == null) {
        break missingId;
      }

      id = R.id.measure_load;
      AppCompatImageView measureLoad = ViewBindings.findChildViewById(rootView, id);
      if (measureLoad == null) {
        break missingId;
      }

      id = R.id.measure_result;
      TextView measureResult = ViewBindings.findChildViewById(rootView, id);
      if (measureResult == null) {
        break missingId;
      }

      id = R.id.measure_result_unit;
      TextView measureResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (measureResultUnit == null) {
        break missingId;
      }

      id = R.id.measure_success;
      LinearLayout measureSuccess = ViewBindings.findChildViewById(rootView, id);
      if (measureSuccess == null) {
        break missingId;
      }

      id = R.id.tx_measure_tips;
      TextView txMeasureTips = ViewBindings.findChildViewById(rootView, id);
      if (txMeasureTips == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new HrMeasureAcBinding((ConstraintLayout) rootView, hrImg, measureBut, measureFail,
          measureHrText, measureHrTitle, measureImgLay, measureLoad, measureResult, measureResultUnit,
          measureSuccess, txMeasureTips);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable,
    // e.g. a missing measure_load yields a message ending in id/measure_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
