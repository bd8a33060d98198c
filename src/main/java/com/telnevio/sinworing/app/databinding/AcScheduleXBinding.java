/*
 * Keeps the ac_schedule_x layout's LinearLayout root and eight descendant views: two image views,
 * a FrameLayout, a plain View, a ConstraintLayout, a RecyclerView, a StatusBarView and a text
 * view. An instance is created either through inflate, which inflates the layout and calls bind,
 * or through bind on an existing root. bind resolves all eight ids in turn and throws for the
 * first one that is absent, so a constructed instance has every field set.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

public final class AcScheduleXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fmContainer;

  /**
   * Typed as plain View, so a widget of any class at R.id.line2 satisfies the lookup.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView save;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final TextView title;

  private AcScheduleXBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout fmContainer, @NonNull View line2, @NonNull ConstraintLayout rlTop,
      @NonNull RecyclerView rv, @NonNull ImageView save, @NonNull StatusBarView sbv1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.fmContainer = fmContainer;
    this.line2 = line2;
    this.rlTop = rlTop;
    this.rv = rv;
    this.save = save;
    this.sbv1 = sbv1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScheduleXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but passing false lets the root take layout params meant for that parent
   * without being added to it. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static AcScheduleXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_schedule_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to the shared id local before its lookup, so after a break the message
   * names exactly the view that came back null. For example, a root that has back through rv but
   * lacks save reports save.
   */
  @NonNull
  public static AcScheduleXBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fm_container;
      FrameLayout fmContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The final cast requires the inflated or supplied root to be a LinearLayout; anything else
      // throws ClassCastException here.
      return new AcScheduleXBinding((LinearLayout) rootView, back, fmContainer, line2, rlTop, rv,
          save, sbv1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
