/*
 * Gives typed access to the views of the dialog_sport_dist_adjust layout, whose root must be a
 * RoundLinearLayout holding two StringPicker wheels, a Guideline and five text views. Both inflate
 * overloads end in bind. Before the private constructor stores the views, bind resolves every
 * child by its id, so a returned binding never has a null field. Callers either inflate the layout
 * here or pass a root they already inflated to bind.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravan.picker.StringPicker;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DialogSportDistAdjustBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the concrete
   * RoundLinearLayout rather than plain View.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final Guideline glCen;

  @NonNull
  public final StringPicker pickNum;

  @NonNull
  public final StringPicker pickSmall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumDecs;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to build an instance. Every field is assigned once here and
   * never changes.
   */
  private DialogSportDistAdjustBinding(@NonNull RoundLinearLayout rootView,
      @NonNull Guideline glCen, @NonNull StringPicker pickNum, @NonNull StringPicker pickSmall,
      @NonNull TextView tvCancel, @NonNull TextView tvNumDecs, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.glCen = glCen;
    this.pickNum = pickNum;
    this.pickSmall = pickSmall;
    this.tvCancel = tvCancel;
    this.tvNumDecs = tvNumDecs;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportDistAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportDistAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the layout's own root instead of
    // the parent. A non-null parent still supplies the layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_sport_dist_adjust, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportDistAdjustBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id tried last, so after a break it names the view that was not found.
    // For example, if tvOk and tvUnit are both absent, tvOk is checked first and is the one
    // reported.
    missingId: {
      id = R.id.gl_cen;
      // findChildViewById searches the views under rootView, not rootView itself.
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.pickNum;
      StringPicker pickNum = ViewBindings.findChildViewById(rootView, id);
      if (pickNum == null) {
        break missingId;
      }

      id = R.id.pickSmall;
      StringPicker pickSmall = ViewBindings.findChildViewById(rootView, id);
      if (pickSmall == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNumDecs;
      TextView tvNumDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDecs == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // RoundLinearLayout.
      return new DialogSportDistAdjustBinding((RoundLinearLayout) rootView, glCen, pickNum,
          pickSmall, tvCancel, tvNumDecs, tvOk, tvTitle, tvUnit);
    }
    // Reached only through a break above. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
