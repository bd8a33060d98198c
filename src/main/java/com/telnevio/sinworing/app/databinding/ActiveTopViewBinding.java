/*
 * Binds the active_top_view layout: a LinearLayout root holding four plain View lines, four
 * TextViews and one PointTextView. inflate builds the tree and calls bind, which finds each child
 * by id and either returns an object with every field set or throws naming the first id it could
 * not find.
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

public final class ActiveTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The line fields are typed as plain View, so bind accepts any view class under those ids.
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
  public final TextView tvDist;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final PointTextView viewPoint;

  /**
   * Private: the only way in is bind, after all nine children have been found.
   */
  private ActiveTopViewBinding(@NonNull LinearLayout rootView, @NonNull View lineH1,
      @NonNull View lineH2, @NonNull View lineH3, @NonNull View lineV1, @NonNull TextView tvDist,
      @NonNull TextView tvKcal, @NonNull TextView tvStep, @NonNull TextView tvTarget,
      @NonNull PointTextView viewPoint) {
    this.rootView = rootView;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.lineH3 = lineH3;
    this.lineV1 = lineV1;
    this.tvDist = tvDist;
    this.tvKcal = tvKcal;
    this.tvStep = tvStep;
    this.tvTarget = tvTarget;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.active_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if lineH2 and tvKcal were both absent, the message would name
    // lineH2, because the search stops at the first miss.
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

      id = R.id.tvDist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // viewPoint is looked up last, so all eight earlier views must exist before this check runs.
      id = R.id.viewPoint;
      PointTextView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActiveTopViewBinding((LinearLayout) rootView, lineH1, lineH2, lineH3, lineV1,
          tvDist, tvKcal, tvStep, tvTarget, viewPoint);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
