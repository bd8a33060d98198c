/*
 * Gives typed access to the views of the smart_touch_switch_view layout: a ConstraintLayout root
 * and sixteen child views, among them two SwitchButtonView instances, a ShapeTextView and four
 * plain View separators. Callers get an instance from either inflate overload, which inflates and
 * then delegates to bind, or from bind on an existing root. bind checks the sixteen IDs one after
 * another and stops at the first that is not found. Because of that, an instance exists only when
 * every field is filled.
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

import com.brinobex.product.view.SwitchButtonView;
import com.brinobex.product.view.shape.ShapeTextView;
import com.telnevio.sinworing.app.R;

public final class SmartTouchSwitchViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout the layout was inflated into. getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSmtSwitch;

  /**
   * line1 to line4 are typed as plain View, so without a cast only View methods are available on
   * them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * A ShapeTextView rather than a plain TextView. The layout must declare that class under this
   * ID, or the assignment in bind fails.
   */
  @NonNull
  public final ShapeTextView smartTouchSwitchText;

  @NonNull
  public final TextView smtGestureSwitchContent;

  @NonNull
  public final ImageView smtGestureSwitchIcon;

  /**
   * This switch and smtSleepStateSbv are told apart only by their IDs. Swapping the IDs in the
   * layout swaps which field points at which switch.
   */
  @NonNull
  public final SwitchButtonView smtGestureSwitchSbv;

  @NonNull
  public final TextView smtGestureSwitchTitle;

  @NonNull
  public final ImageView smtIcon;

  @NonNull
  public final SwitchButtonView smtSleepStateSbv;

  @NonNull
  public final TextView smtText;

  @NonNull
  public final ImageView smtTipDia;

  @NonNull
  public final TextView smtTitle;

  @NonNull
  public final TextView tmiContent;

  /**
   * Private, so bind is the only caller. This guarantees that the values passed in have already
   * been checked for null.
   */
  private SmartTouchSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSmtSwitch, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull ShapeTextView smartTouchSwitchText,
      @NonNull TextView smtGestureSwitchContent, @NonNull ImageView smtGestureSwitchIcon,
      @NonNull SwitchButtonView smtGestureSwitchSbv, @NonNull TextView smtGestureSwitchTitle,
      @NonNull ImageView smtIcon, @NonNull SwitchButtonView smtSleepStateSbv,
      @NonNull TextView smtText, @NonNull ImageView smtTipDia, @NonNull TextView smtTitle,
      @NonNull TextView tmiContent) {
    this.rootView = rootView;
    this.ivSmtSwitch = ivSmtSwitch;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.smartTouchSwitchText = smartTouchSwitchText;
    this.smtGestureSwitchContent = smtGestureSwitchContent;
    this.smtGestureSwitchIcon = smtGestureSwitchIcon;
    this.smtGestureSwitchSbv = smtGestureSwitchSbv;
    this.smtGestureSwitchTitle = smtGestureSwitchTitle;
    this.smtIcon = smtIcon;
    this.smtSleepStateSbv = smtSleepStateSbv;
    this.smtText = smtText;
    this.smtTipDia = smtTipDia;
    this.smtTitle = smtTitle;
    this.tmiContent = tmiContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartTouchSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not applied until a caller
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartTouchSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToParent is false here. The manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.smart_touch_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartTouchSwitchViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups search the subtree below rootView, excluding rootView itself. The first null
    // breaks out of the block, so when several views are missing, only the earliest in this order
    // is named.
    missingId: {
      id = R.id.iv_smt_switch;
      // findChildViewById is generic, so assigning its result to ImageView adds a runtime cast.
      // That cast throws ClassCastException if the layout declares a different class under this
      // ID.
      ImageView ivSmtSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSmtSwitch == null) {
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

      id = R.id.smart_touch_switch_text;
      ShapeTextView smartTouchSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (smartTouchSwitchText == null) {
        break missingId;
      }

      id = R.id.smt_gesture_switch_content;
      TextView smtGestureSwitchContent = ViewBindings.findChildViewById(rootView, id);
      if (smtGestureSwitchContent == null) {
        break missingId;
      }

      id = R.id.smt_gesture_switch_icon;
      ImageView smtGestureSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (smtGestureSwitchIcon == null) {
        break missingId;
      }

      id = R.id.smt_gesture_switch_sbv;
      SwitchButtonView smtGestureSwitchSbv = ViewBindings.findChildViewById(rootView, id);
      if (smtGestureSwitchSbv == null) {
        break missingId;
      }

      id = R.id.smt_gesture_switch_title;
      TextView smtGestureSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (smtGestureSwitchTitle == null) {
        break missingId;
      }

      id = R.id.smt_icon;
      ImageView smtIcon = ViewBindings.findChildViewById(rootView, id);
      if (smtIcon == null) {
        break missingId;
      }

      id = R.id.smt_sleep_state_sbv;
      SwitchButtonView smtSleepStateSbv = ViewBindings.findChildViewById(rootView, id);
      if (smtSleepStateSbv == null) {
        break missingId;
      }

      id = R.id.smt_text;
      TextView smtText = ViewBindings.findChildViewById(rootView, id);
      if (smtText == null) {
        break missingId;
      }

      id = R.id.smt_tip_dia;
      ImageView smtTipDia = ViewBindings.findChildViewById(rootView, id);
      if (smtTipDia == null) {
        break missingId;
      }

      id = R.id.smt_title;
      TextView smtTitle = ViewBindings.findChildViewById(rootView, id);
      if (smtTitle == null) {
        break missingId;
      }

      id = R.id.tmi_content;
      TextView tmiContent = ViewBindings.findChildViewById(rootView, id);
      if (tmiContent == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded. The cast fails if the root is not a
      // ConstraintLayout.
      return new SmartTouchSwitchViewBinding((ConstraintLayout) rootView, ivSmtSwitch, line1, line2,
          line3, line4, smartTouchSwitchText, smtGestureSwitchContent, smtGestureSwitchIcon,
          smtGestureSwitchSbv, smtGestureSwitchTitle, smtIcon, smtSleepStateSbv, smtText, smtTipDia,
          smtTitle, tmiContent);
    }
    // The int ID becomes a resource name for the message, for example "Missing required view with
    // ID: <package>:id/smt_tip_dia".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
