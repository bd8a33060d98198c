/*
 * Binds the item_start_sport layout, with a RoundConstraintLayout root, an ivSportLogo ImageView
 * and a tvSportName TextView. inflate produces the root view and bind resolves the two children in
 * a fixed order, so a binding exists only with both present. Any absent child stops bind with an
 * exception naming that child's resource.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class ItemStartSportBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivSportLogo;

  @NonNull
  public final TextView tvSportName;

  private ItemStartSportBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivSportLogo, @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.ivSportLogo = ivSportLogo;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_start_sport, parent, false);
    // The attach is done here rather than by the inflater, so bind always receives the layout's
    // root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If only tvSportName is missing, the ImageView lookup succeeds first and id then holds
    // R.id.tvSportName when the block is left.
    missingId: {
      id = R.id.ivSportLogo;
      ImageView ivSportLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSportLogo == null) {
        break missingId;
      }

      id = R.id.tvSportName;
      TextView tvSportName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // Reached only with both children found; the root cast expects a RoundConstraintLayout.
      return new ItemStartSportBinding((RoundConstraintLayout) rootView, ivSportLogo, tvSportName);
    }
    // id holds the last assigned lookup id, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
