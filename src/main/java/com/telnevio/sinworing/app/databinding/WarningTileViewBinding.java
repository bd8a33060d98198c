/*
 * Holds typed, non-null references to the ConstraintLayout root of the warning_tile_view layout
 * and fifteen of its child views: one ImageView, five plain Views, five LinearLayouts, two
 * TextViews and two SwitchButtonViews. Both inflate overloads end in bind, which can also be
 * called on a view that was inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the binding only when every lookup finds a view. Otherwise it reports the first
 * missing id by resource name in a NullPointerException, so a constructed binding never contains
 * null.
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

import com.brinobex.product.view.SwitchButtonView;
import com.telnevio.sinworing.app.R;

/**
 * 报警界面
 */
public final class WarningTileViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to ConstraintLayout, so binding a
   * layout with any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallKeepActive;

  /**
   * line1 to line5 are held as plain View, so whatever widget class carries those ids in the
   * layout is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llLanternsManager;

  @NonNull
  public final LinearLayout llWarningAlarm;

  @NonNull
  public final LinearLayout llWarningManager;

  @NonNull
  public final LinearLayout llWarningMessage;

  @NonNull
  public final LinearLayout llWarningPhone;

  @NonNull
  public final TextView warningContext;

  @NonNull
  public final SwitchButtonView warningPhoneSbv;

  @NonNull
  public final SwitchButtonView warningSbv;

  @NonNull
  public final TextView warningText;

  /**
   * Private, so instances only come from bind, after every argument has been checked for null.
   */
  private WarningTileViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCallKeepActive,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull LinearLayout llLanternsManager,
      @NonNull LinearLayout llWarningAlarm, @NonNull LinearLayout llWarningManager,
      @NonNull LinearLayout llWarningMessage, @NonNull LinearLayout llWarningPhone,
      @NonNull TextView warningContext, @NonNull SwitchButtonView warningPhoneSbv,
      @NonNull SwitchButtonView warningSbv, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.ivCallKeepActive = ivCallKeepActive;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llLanternsManager = llLanternsManager;
    this.llWarningAlarm = llWarningAlarm;
    this.llWarningManager = llWarningManager;
    this.llWarningMessage = llWarningMessage;
    this.llWarningPhone = llWarningPhone;
    this.warningContext = warningContext;
    this.warningPhoneSbv = warningPhoneSbv;
    this.warningSbv = warningSbv;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and its layout attributes are not
   * turned into parent-specific layout params.
   */
  @NonNull
  public static WarningTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below, so here parent
    // only supplies layout params; when attachToParent is true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.warning_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same id checks as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static WarningTileViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first missing view; the checks run in field order, e.g. if line3 and warningText are both
    // absent, the error names line3.
    missingId: {
      id = R.id.iv_call_keep_active;
      // findChildViewById returns null when no view inside rootView has the id; a view of another
      // class under that id fails this assignment with ClassCastException instead of breaking out.
      ImageView ivCallKeepActive = ViewBindings.findChildViewById(rootView, id);
      if (ivCallKeepActive == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll_lanterns_manager;
      LinearLayout llLanternsManager = ViewBindings.findChildViewById(rootView, id);
      if (llLanternsManager == null) {
        break missingId;
      }

      id = R.id.ll_warning_alarm;
      LinearLayout llWarningAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llWarningAlarm == null) {
        break missingId;
      }

      id = R.id.ll_warning_manager;
      LinearLayout llWarningManager = ViewBindings.findChildViewById(rootView, id);
      if (llWarningManager == null) {
        break missingId;
      }

      id = R.id.ll_warning_message;
      LinearLayout llWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (llWarningMessage == null) {
        break missingId;
      }

      id = R.id.ll_warning_phone;
      LinearLayout llWarningPhone = ViewBindings.findChildViewById(rootView, id);
      if (llWarningPhone == null) {
        break missingId;
      }

      id = R.id.warning_context;
      TextView warningContext = ViewBindings.findChildViewById(rootView, id);
      if (warningContext == null) {
        break missingId;
      }

      id = R.id.warning_phone_sbv;
      SwitchButtonView warningPhoneSbv = ViewBindings.findChildViewById(rootView, id);
      if (warningPhoneSbv == null) {
        break missingId;
      }

      id = R.id.warning_sbv;
      SwitchButtonView warningSbv = ViewBindings.findChildViewById(rootView, id);
      if (warningSbv == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no field of the new binding is null.
      return new WarningTileViewBinding((ConstraintLayout) rootView, ivCallKeepActive, line1, line2,
          line3, line4, line5, llLanternsManager, llWarningAlarm, llWarningManager, llWarningMessage,
          llWarningPhone, warningContext, warningPhoneSbv, warningSbv, warningText);
    }
    // getResourceName gives the id in package:type/entry form, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
