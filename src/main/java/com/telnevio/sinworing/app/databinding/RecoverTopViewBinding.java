/*
 * Wraps an inflated recover_top_view layout: a LinearLayout root plus nine required children.
 * These are four plain View lines, four TextViews and a PointTextView. Callers get an instance
 * through either inflate overload, which delegates to bind, or by calling bind directly on a view
 * tree they already have. bind looks the children up in a fixed order and throws on the first one
 * it cannot find, so a partly bound instance is never constructed.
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
 * Backing class for the layout specified by @layout/recover_top_view.xml
 */
public final class RecoverTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only base View properties are reachable without a cast.
   */
  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineH2;

  @NonNull
  public final View lineH3;

  @NonNull
  public final View lineV1;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final PointTextView viewPoint;

  private RecoverTopViewBinding(@NonNull LinearLayout rootView, @NonNull View lineH1,
      @NonNull View lineH2, @NonNull View lineH3, @NonNull View lineV1, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull PointTextView viewPoint) {
    this.rootView = rootView;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.lineH3 = lineH3;
    this.lineV1 = lineV1;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left unattached for the
    // caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout parameters. The
    // manual addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recover_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before searching. If lineH1 is absent, the block is left with id
      // still R.id.lineH1, and the exception message resolves it through getResourceName into a
      // package:id/lineH1 style name.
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

      id = R.id.tvItem1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvItem3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tvItem4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      PointTextView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new RecoverTopViewBinding((LinearLayout) rootView, lineH1, lineH2, lineH3, lineV1,
          tvItem1, tvItem2, tvItem3, tvItem4, viewPoint);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID has no name entry in
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
