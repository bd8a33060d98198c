/*
 * Binds R.layout.item_ring_alarm: a ShapeLinearLayout root with a SwitchButtonView and three
 * AppCompatTextView children for name, repeat and time. Both inflate overloads build the tree and
 * pass its root to bind. bind resolves sb_alarm_enable, tv_alarm_name, tv_alarm_repeat and
 * tv_alarm_time in that order. A missing child stops binding with a NullPointerException that
 * names it, so a returned binding has all five references set.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.SwitchButtonView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class ItemRingAlarmBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SwitchButtonView sbAlarmEnable;

  @NonNull
  public final AppCompatTextView tvAlarmName;

  @NonNull
  public final AppCompatTextView tvAlarmRepeat;

  @NonNull
  public final AppCompatTextView tvAlarmTime;

  private ItemRingAlarmBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SwitchButtonView sbAlarmEnable, @NonNull AppCompatTextView tvAlarmName,
      @NonNull AppCompatTextView tvAlarmRepeat, @NonNull AppCompatTextView tvAlarmTime) {
    this.rootView = rootView;
    this.sbAlarmEnable = sbAlarmEnable;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmRepeat = tvAlarmRepeat;
    this.tvAlarmTime = tvAlarmTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the flag below decides whether the root is
    // added to it.
    View root = inflater.inflate(R.layout.item_ring_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the exception below always names the first
    // absent view. For example, a layout without tv_alarm_repeat reports that name, and
    // tv_alarm_time is never searched.
    missingId: {
      id = R.id.sb_alarm_enable;
      SwitchButtonView sbAlarmEnable = ViewBindings.findChildViewById(rootView, id);
      if (sbAlarmEnable == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      AppCompatTextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_repeat;
      AppCompatTextView tvAlarmRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRepeat == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      AppCompatTextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root and otherwise throws ClassCastException.
      return new ItemRingAlarmBinding((ShapeLinearLayout) rootView, sbAlarmEnable, tvAlarmName,
          tvAlarmRepeat, tvAlarmTime);
    }
    // getResourceName turns the stored numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
