/*
 * Binds the alarm_clock_repeat_act layout, whose root is a ShapeConstraintLayout, to six typed
 * child fields, ending with the RecyclerView rvRepeat. Either inflate overload builds the view
 * tree from the layout resource and passes its root to bind. bind finds each child by id and
 * builds the binding only when all six are present; otherwise it throws naming the first absent
 * id. The fields are final and set once in the private constructor.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;

public final class AlarmClockRepeatActBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout because bind casts the root to that class. A layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView alarmClockRepeatDiaCancle;

  @NonNull
  public final TextView alarmClockRepeatDiaDetermine;

  @NonNull
  public final View alarmClockRepeatDiaLine;

  @NonNull
  public final View alarmClockRepeatDiaLine2;

  @NonNull
  public final TextView alarmClockRepeatDiaSelectAll;

  @NonNull
  public final RecyclerView rvRepeat;

  /**
   * Called only from bind, after every child has passed its null check, so no field is ever null.
   */
  private AlarmClockRepeatActBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView alarmClockRepeatDiaCancle, @NonNull TextView alarmClockRepeatDiaDetermine,
      @NonNull View alarmClockRepeatDiaLine, @NonNull View alarmClockRepeatDiaLine2,
      @NonNull TextView alarmClockRepeatDiaSelectAll, @NonNull RecyclerView rvRepeat) {
    this.rootView = rootView;
    this.alarmClockRepeatDiaCancle = alarmClockRepeatDiaCancle;
    this.alarmClockRepeatDiaDetermine = alarmClockRepeatDiaDetermine;
    this.alarmClockRepeatDiaLine = alarmClockRepeatDiaLine;
    this.alarmClockRepeatDiaLine2 = alarmClockRepeatDiaLine2;
    this.alarmClockRepeatDiaSelectAll = alarmClockRepeatDiaSelectAll;
    this.rvRepeat = rvRepeat;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmClockRepeatActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. With attachToParent true it
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static AlarmClockRepeatActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_clock_repeat_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in field order. For example, if both rv_repeat and
   * alarm_clock_repeat_dia_line2 are absent, the exception names alarm_clock_repeat_dia_line2,
   * because it is checked first.
   */
  @NonNull
  public static AlarmClockRepeatActBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.alarm_clock_repeat_dia_cancle;
      TextView alarmClockRepeatDiaCancle = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockRepeatDiaCancle == null) {
        break missingId;
      }

      id = R.id.alarm_clock_repeat_dia_determine;
      TextView alarmClockRepeatDiaDetermine = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockRepeatDiaDetermine == null) {
        break missingId;
      }

      id = R.id.alarm_clock_repeat_dia_line;
      View alarmClockRepeatDiaLine = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockRepeatDiaLine == null) {
        break missingId;
      }

      id = R.id.alarm_clock_repeat_dia_line2;
      View alarmClockRepeatDiaLine2 = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockRepeatDiaLine2 == null) {
        break missingId;
      }

      id = R.id.alarm_clock_repeat_dia_select_all;
      TextView alarmClockRepeatDiaSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockRepeatDiaSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_repeat;
      RecyclerView rvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rvRepeat == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new AlarmClockRepeatActBinding((ShapeConstraintLayout) rootView,
          alarmClockRepeatDiaCancle, alarmClockRepeatDiaDetermine, alarmClockRepeatDiaLine,
          alarmClockRepeatDiaLine2, alarmClockRepeatDiaSelectAll, rvRepeat);
    }
    // getResourceName gives the package-qualified name, for example one ending in id/rv_repeat,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
