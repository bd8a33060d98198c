/*
 * Binds the view_sport_info_total layout, a LinearLayout with three TextView children, to typed
 * fields so callers avoid repeated findViewById calls. inflate builds the tree and delegates to
 * bind. bind resolves each id in turn and either returns the holder or throws NullPointerException
 * with the resource name of the first absent view.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ViewSportInfoTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durtion;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView used;

  private ViewSportInfoTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView durtion,
      @NonNull TextView times, @NonNull TextView used) {
    this.rootView = rootView;
    this.durtion = durtion;
    this.times = times;
    this.used = used;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportInfoTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportInfoTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind must
    // receive; the addView that follows attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sport_info_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportInfoTotalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup share one throw path; id is reassigned before
    // each search, so it always identifies the view whose lookup just returned null.
    missingId: {
      id = R.id.durtion;
      TextView durtion = ViewBindings.findChildViewById(rootView, id);
      if (durtion == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.used;
      TextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      return new ViewSportInfoTotalBinding((LinearLayout) rootView, durtion, times, used);
    }
    // getResourceName turns the integer id into its package:type/name form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
