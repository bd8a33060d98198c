/*
 * Binds the item_sport_type layout: a RoundConstraintLayout root holding the ivSportLogo ImageView
 * and the tvSportName TextView. Either inflate overload builds the root and calls bind, which
 * looks up the two children in order and builds the binding only if both exist. A missing child
 * turns into a NullPointerException that names its resource.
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

public final class ItemSportTypeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivSportLogo;

  @NonNull
  public final TextView tvSportName;

  private ItemSportTypeBinding(@NonNull RoundConstraintLayout rootView,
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
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ItemSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is the layout's own root, which bind
    // casts and searches.
    View root = inflater.inflate(R.layout.item_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ivSportLogo is checked before tvSportName, so a layout lacking both reports ivSportLogo.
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

      // The constructor receives rootView cast to RoundConstraintLayout; a different root type
      // fails the cast.
      return new ItemSportTypeBinding((RoundConstraintLayout) rootView, ivSportLogo, tvSportName);
    }
    // Resolves the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
