/*
 * Binds the sport_card_lay layout, whose root is a RoundConstraintLayout containing a sport_rv
 * RecyclerView and a title_view TextView. inflate creates the view tree and hands it to bind. bind
 * resolves both children by id and keeps them in final fields alongside the root.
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

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class SportCardLayBinding implements ViewBinding {
  /**
   * Exposed by getRoot with its RoundConstraintLayout type; the cast in bind requires the root to
   * be that class.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound; nothing here sets a layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView sportRv;

  @NonNull
  public final TextView titleView;

  private SportCardLayBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView sportRv, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.sportRv = sportRv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root stays detached after this call. With true, it is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.sport_card_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCardLayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // sport_rv is looked up first, so a layout missing both children reports sport_rv.
    missingId: {
      id = R.id.sport_rv;
      RecyclerView sportRv = ViewBindings.findChildViewById(rootView, id);
      if (sportRv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SportCardLayBinding((RoundConstraintLayout) rootView, sportRv, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
