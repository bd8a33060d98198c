/*
 * Binds the ac_cadendar layout, a LinearLayout root holding one CalendarItemView, and exposes that
 * view as a final field. inflate creates the tree and passes it to bind. bind resolves the single
 * id or throws with its resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.calendar.CalendarItemView;

public final class AcCadendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under calendarView must be a CalendarItemView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CalendarItemView calendarView;

  private AcCadendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarItemView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCadendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCadendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ac_cadendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the cast on success throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static AcCadendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarItemView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Reached only when the calendar view was found.
      return new AcCadendarBinding((LinearLayout) rootView, calendarView);
    }
    // The only id that can fail here is R.id.calendarView, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
