/*
 * Binds the view_start_sport layout to a holder that exposes one nested LinearLayout and two
 * RecyclerViews as fields. Callers either use inflate, which builds the LinearLayout tree and then
 * binds it, or call bind on an existing view. Both paths check the three ids in order and fail
 * fast on the first one missing.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ViewStartSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this LinearLayout is a child found by the rl_record_lay id; getRoot never
   * returns it.
   */
  @NonNull
  public final LinearLayout rlRecordLay;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvSport;

  private ViewStartSportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRecordLay, @NonNull RecyclerView rvRecord,
      @NonNull RecyclerView rvSport) {
    this.rootView = rootView;
    this.rlRecordLay = rlRecordLay;
    this.rvRecord = rvRecord;
    this.rvSport = rvSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStartSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here; attaching happens separately,
    // so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_start_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStartSportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_record_lay;
      LinearLayout rlRecordLay = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordLay == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rvSport;
      RecyclerView rvSport = ViewBindings.findChildViewById(rootView, id);
      if (rvSport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type; by this point
      // all three child lookups have succeeded.
      return new ViewStartSportBinding((LinearLayout) rootView, rlRecordLay, rvRecord, rvSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
