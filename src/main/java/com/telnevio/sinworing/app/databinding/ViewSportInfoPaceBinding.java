/*
 * Binds the view_sport_info_pace layout: inflate creates the LinearLayout tree, and bind looks up
 * two DescTextView children by id and stores them in final fields, so each lookup happens once per
 * binding. A missing child stops bind with a NullPointerException naming its resource.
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

public final class ViewSportInfoPaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DescTextView max;

  @NonNull
  public final DescTextView min;

  private ViewSportInfoPaceBinding(@NonNull LinearLayout rootView, @NonNull DescTextView max,
      @NonNull DescTextView min) {
    this.rootView = rootView;
    this.max = max;
    this.min = min;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportInfoPaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from a container for the root, and the caller
    // adds getRoot to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportInfoPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned view is the layout
    // root that bind needs; this path requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_sport_info_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportInfoPaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run max, then min; whichever returns null first leaves its id in id for the error
    // message.
    missingId: {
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

      return new ViewSportInfoPaceBinding((LinearLayout) rootView, max, min);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
