/*
 * Wraps an inflated sleep_top_view layout, exposing nine of its children: four plain View fields
 * with ids lineH1, lineH2, lineH3 and lineV1, four TextView fields and one PointTextView. inflate
 * loads the layout, optionally adds it to a parent, and passes the root to bind. bind finds each
 * child by id under that root in a fixed order and throws on the first one it cannot find.
 * Otherwise it hands them all to the private constructor, and getRoot returns the root as a
 * LinearLayout.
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
import com.telnevio.sinworing.app.sinwocomp.PointTextView;

/**
 * Each public field is assigned once from a lookup that bind has already checked, so none is null
 * after construction.
 */
public final class SleepTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineH2;

  @NonNull
  public final View lineH3;

  @NonNull
  public final View lineV1;

  @NonNull
  public final TextView tvAvgHeart;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvResting;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final PointTextView viewPoint;

  /**
   * Private, so bind is the only caller and only passes views it has already found.
   */
  private SleepTopViewBinding(@NonNull LinearLayout rootView, @NonNull View lineH1,
      @NonNull View lineH2, @NonNull View lineH3, @NonNull View lineV1,
      @NonNull TextView tvAvgHeart, @NonNull TextView tvEfficiency, @NonNull TextView tvResting,
      @NonNull TextView tvTotal, @NonNull PointTextView viewPoint) {
    this.rootView = rootView;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.lineH3 = lineH3;
    this.lineV1 = lineV1;
    this.tvAvgHeart = tvAvgHeart;
    this.tvEfficiency = tvEfficiency;
    this.tvResting = tvResting;
    this.tvTotal = tvTotal;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_* attributes produce no layout params, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static SleepTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while the
    // parent still provides layout params. The manual addView then does the attaching, and it
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sleep_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepTopViewBinding bind(@NonNull View rootView) {
    // Stays in scope after the block ends, so the error path can name the id that failed.
    int id;
    // A null lookup breaks out of this labelled block; reaching the return means all nine ids were
    // found. If both lineH2 and tvTotal are missing, the order means only lineH2 is reported.
    missingId: {
      id = R.id.lineH1;
      View lineH1 = ViewBindings.findChildViewById(rootView, id);
      if (lineH1 == null) {
        break missingId;
      }

      id = R.id.lineH2;
      View lineH2 = ViewBindings.findChildViewById(rootView, id);
      if (lineH2 == null) {
        break missingId;
      }

      id = R.id.lineH3;
      View lineH3 = ViewBindings.findChildViewById(rootView, id);
      if (lineH3 == null) {
        break missingId;
      }

      id = R.id.lineV1;
      View lineV1 = ViewBindings.findChildViewById(rootView, id);
      if (lineV1 == null) {
        break missingId;
      }

      id = R.id.tvAvgHeart;
      TextView tvAvgHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHeart == null) {
        break missingId;
      }

      id = R.id.tvEfficiency;
      TextView tvEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficiency == null) {
        break missingId;
      }

      id = R.id.tvResting;
      TextView tvResting = ViewBindings.findChildViewById(rootView, id);
      if (tvResting == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      PointTextView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws a ClassCastException once all
      // nine lookups have succeeded.
      return new SleepTopViewBinding((LinearLayout) rootView, lineH1, lineH2, lineH3, lineV1,
          tvAvgHeart, tvEfficiency, tvResting, tvTotal, viewPoint);
    }
    // Resolves the failed numeric id to its resource name for the message, so the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
