/*
 * Binds one alarm_clock_repeat_lay_item row, a ConstraintLayout holding an ImageView and a
 * TextView, to typed fields. inflate turns the layout resource into views and hands the root to
 * bind. bind finds both children by id, builds the binding only when both exist, and otherwise
 * throws naming the first absent one.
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

import com.telnevio.sinworing.app.R;

public final class AlarmClockRepeatLayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmClockRepeatLaySelectState;

  @NonNull
  public final TextView alarmClockRepeatLayShowTitle;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is null.
   */
  private AlarmClockRepeatLayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmClockRepeatLaySelectState,
      @NonNull TextView alarmClockRepeatLayShowTitle) {
    this.rootView = rootView;
    this.alarmClockRepeatLaySelectState = alarmClockRepeatLaySelectState;
    this.alarmClockRepeatLayShowTitle = alarmClockRepeatLayShowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmClockRepeatLayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build layout params from it
   * without adding the row. Passing true adds the row through addView and needs a non-null parent.
   */
  @NonNull
  public static AlarmClockRepeatLayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_clock_repeat_lay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is checked before the title. If both ids are absent, the message names
   * alarm_clock_repeat_lay_select_state.
   */
  @NonNull
  public static AlarmClockRepeatLayItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.alarm_clock_repeat_lay_select_state;
      ImageView alarmClockRepeatLaySelectState = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockRepeatLaySelectState == null) {
        break missingId;
      }

      id = R.id.alarm_clock_repeat_lay_show_title;
      TextView alarmClockRepeatLayShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmClockRepeatLayShowTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException, after both lookups.
      return new AlarmClockRepeatLayItemBinding((ConstraintLayout) rootView,
          alarmClockRepeatLaySelectState, alarmClockRepeatLayShowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
