/*
 * Binds the healther_card_bottom layout: a ConstraintLayout root holding the text view botTv and
 * two plain views, lineL and lineR. bind looks these up in the order botTv, lineL, lineR and
 * throws on the first one absent. A layout missing both lines therefore reports only line_l.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class HealtherCardBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botTv;

  @NonNull
  public final View lineL;

  @NonNull
  public final View lineR;

  private HealtherCardBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView botTv,
      @NonNull View lineL, @NonNull View lineR) {
    this.rootView = rootView;
    this.botTv = botTv;
    this.lineL = lineL;
    this.lineR = lineR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealtherCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealtherCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent, yet returns
    // the root itself, which bind requires.
    View root = inflater.inflate(R.layout.healther_card_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealtherCardBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bot_tv;
      TextView botTv = ViewBindings.findChildViewById(rootView, id);
      if (botTv == null) {
        break missingId;
      }

      id = R.id.line_l;
      View lineL = ViewBindings.findChildViewById(rootView, id);
      if (lineL == null) {
        break missingId;
      }

      id = R.id.line_r;
      View lineR = ViewBindings.findChildViewById(rootView, id);
      if (lineR == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new HealtherCardBottomBinding((ConstraintLayout) rootView, botTv, lineL, lineR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
