/*
 * Holds typed references to the views of the ac_device_info layout, whose root is a
 * NestedScrollView. Callers either use inflate, which inflates the layout and passes the result to
 * bind, or call bind directly on a view that is already inflated. bind resolves sixteen children
 * by resource ID in a fixed order and builds an instance only when every one is found. The first
 * missing child stops the lookup with a NullPointerException that names its ID. Once built, every
 * field is final and non-null, so callers can use the views without null checks.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemCardView;
import com.telnevio.sinworing.app.sinwoview.round.RoundFrameLayout;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class AcDeviceInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its NestedScrollView type
   * rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundFrameLayout bindNrLay;

  @NonNull
  public final ItemCardView itemHardRate;

  @NonNull
  public final ItemCardView itemHwVersion;

  /**
   * Declared as a plain View, unlike the ItemCardView rows around it, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View itemHwWidthLine;

  @NonNull
  public final ItemCardView itemMac;

  @NonNull
  public final ItemCardView itemName;

  @NonNull
  public final ItemCardView itemReboot;

  @NonNull
  public final ItemCardView itemRecover;

  @NonNull
  public final ItemCardView itemTouchSleepDelay;

  @NonNull
  public final ItemCardView itemUnbindRing;

  @NonNull
  public final ItemCardView itemUpload;

  @NonNull
  public final ItemCardView itemVersion;

  @NonNull
  public final RoundLinearLayout llRingSet;

  @NonNull
  public final RoundLinearLayout llRingTools;

  @NonNull
  public final TextView tvRingSet;

  @NonNull
  public final TextView tvRingTools;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private AcDeviceInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundFrameLayout bindNrLay, @NonNull ItemCardView itemHardRate,
      @NonNull ItemCardView itemHwVersion, @NonNull View itemHwWidthLine,
      @NonNull ItemCardView itemMac, @NonNull ItemCardView itemName,
      @NonNull ItemCardView itemReboot, @NonNull ItemCardView itemRecover,
      @NonNull ItemCardView itemTouchSleepDelay, @NonNull ItemCardView itemUnbindRing,
      @NonNull ItemCardView itemUpload, @NonNull ItemCardView itemVersion,
      @NonNull RoundLinearLayout llRingSet, @NonNull RoundLinearLayout llRingTools,
      @NonNull TextView tvRingSet, @NonNull TextView tvRingTools) {
    this.rootView = rootView;
    this.bindNrLay = bindNrLay;
    this.itemHardRate = itemHardRate;
    this.itemHwVersion = itemHwVersion;
    this.itemHwWidthLine = itemHwWidthLine;
    this.itemMac = itemMac;
    this.itemName = itemName;
    this.itemReboot = itemReboot;
    this.itemRecover = itemRecover;
    this.itemTouchSleepDelay = itemTouchSleepDelay;
    this.itemUnbindRing = itemUnbindRing;
    this.itemUpload = itemUpload;
    this.itemVersion = itemVersion;
    this.llRingSet = llRingSet;
    this.llRingTools = llRingTools;
    this.tvRingSet = tvRingSet;
    this.tvRingTools = tvRingTools;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, and every public field below lives inside it.
    return rootView;
  }

  @NonNull
  public static AcDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no container layout params to the root, and nothing
    // is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params for the root here. Attaching is done
    // separately by the addView call below, depending on attachToParent.
    View root = inflater.inflate(R.layout.ac_device_info, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks a required view fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static AcDeviceInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // The labeled block gives a single exit: any failed lookup breaks out past the return to the
    // throw at the end, so the constructor runs only after all sixteen lookups succeed.
    missingId: {
      id = R.id.bind_nr_lay;
      // The result type is taken from the variable, so a view found under this ID but of another
      // class raises ClassCastException at this assignment rather than the missing-view error.
      RoundFrameLayout bindNrLay = ViewBindings.findChildViewById(rootView, id);
      if (bindNrLay == null) {
        break missingId;
      }

      id = R.id.itemHardRate;
      ItemCardView itemHardRate = ViewBindings.findChildViewById(rootView, id);
      if (itemHardRate == null) {
        break missingId;
      }

      id = R.id.itemHwVersion;
      ItemCardView itemHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemHwVersion == null) {
        break missingId;
      }

      id = R.id.itemHwWidthLine;
      View itemHwWidthLine = ViewBindings.findChildViewById(rootView, id);
      if (itemHwWidthLine == null) {
        break missingId;
      }

      id = R.id.itemMac;
      ItemCardView itemMac = ViewBindings.findChildViewById(rootView, id);
      if (itemMac == null) {
        break missingId;
      }

      id = R.id.itemName;
      ItemCardView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemReboot;
      ItemCardView itemReboot = ViewBindings.findChildViewById(rootView, id);
      if (itemReboot == null) {
        break missingId;
      }

      id = R.id.itemRecover;
      ItemCardView itemRecover = ViewBindings.findChildViewById(rootView, id);
      if (itemRecover == null) {
        break missingId;
      }

      id = R.id.itemTouchSleepDelay;
      ItemCardView itemTouchSleepDelay = ViewBindings.findChildViewById(rootView, id);
      if (itemTouchSleepDelay == null) {
        break missingId;
      }

      id = R.id.itemUnbindRing;
      ItemCardView itemUnbindRing = ViewBindings.findChildViewById(rootView, id);
      if (itemUnbindRing == null) {
        break missingId;
      }

      id = R.id.itemUpload;
      ItemCardView itemUpload = ViewBindings.findChildViewById(rootView, id);
      if (itemUpload == null) {
        break missingId;
      }

      id = R.id.itemVersion;
      ItemCardView itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.llRingSet;
      RoundLinearLayout llRingSet = ViewBindings.findChildViewById(rootView, id);
      if (llRingSet == null) {
        break missingId;
      }

      id = R.id.llRingTools;
      RoundLinearLayout llRingTools = ViewBindings.findChildViewById(rootView, id);
      if (llRingTools == null) {
        break missingId;
      }

      id = R.id.tvRingSet;
      TextView tvRingSet = ViewBindings.findChildViewById(rootView, id);
      if (tvRingSet == null) {
        break missingId;
      }

      id = R.id.tvRingTools;
      TextView tvRingTools = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTools == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root class throws
      // ClassCastException here.
      return new AcDeviceInfoBinding((NestedScrollView) rootView, bindNrLay, itemHardRate,
          itemHwVersion, itemHwWidthLine, itemMac, itemName, itemReboot, itemRecover,
          itemTouchSleepDelay, itemUnbindRing, itemUpload, itemVersion, llRingSet, llRingTools,
          tvRingSet, tvRingTools);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing itemMac is
    // reported as com.telnevio.sinworing.app:id/itemMac. If itemHardRate and itemMac were both
    // missing, only itemHardRate would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that has lost a required view fail at bind time, instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
