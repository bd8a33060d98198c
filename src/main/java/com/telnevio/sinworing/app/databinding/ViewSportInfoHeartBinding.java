/*
 * Binds the view_sport_info_heart layout, a LinearLayout root with three DescTextView children, so
 * callers read those children as fields instead of searching for them. Each inflate overload
 * builds the view tree and hands its root to bind. bind checks every required id and either builds
 * the holder or throws, naming the id that is absent.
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
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

public final class ViewSportInfoHeartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id avg; this field never holds null, because a missing view stops bind before
   * construction.
   */
  @NonNull
  public final DescTextView avg;

  @NonNull
  public final DescTextView max;

  @NonNull
  public final DescTextView min;

  private ViewSportInfoHeartBinding(@NonNull LinearLayout rootView, @NonNull DescTextView avg,
      @NonNull DescTextView max, @NonNull DescTextView min) {
    this.rootView = rootView;
    this.avg = avg;
    this.max = max;
    this.min = min;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportInfoHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportInfoHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but parent still supplies layout params; a
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_sport_info_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportInfoHeartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // After a break, id still holds the id just tried, so the message names the first missing view
    // in the order avg, max, min.
    missingId: {
      id = R.id.avg;
      DescTextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.max;
      DescTextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      DescTextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewSportInfoHeartBinding((LinearLayout) rootView, avg, max, min);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
