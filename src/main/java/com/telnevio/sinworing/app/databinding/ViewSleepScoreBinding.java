/*
 * Binds the view_sleep_score layout, whose root is a LinearLayout, to fourteen typed child fields.
 * Six are ItemProgressNewView items; the rest are a CircularProgressView, an ImageView, a nested
 * LinearLayout, four TextViews and a plain View. Both inflate overloads end in bind, which
 * resolves every ID in field order. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first ID it could not find. The binding only holds
 * references and sets no text, progress or visibility on the views.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.CircularProgressView;
import com.telnevio.sinworing.app.sinwocomp.ItemProgressNewView;

public final class ViewSleepScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six fields share one type, and bind looks each up under its own ID, item1 through item6.
   */
  @NonNull
  public final ItemProgressNewView item1;

  @NonNull
  public final ItemProgressNewView item2;

  @NonNull
  public final ItemProgressNewView item3;

  @NonNull
  public final ItemProgressNewView item4;

  @NonNull
  public final ItemProgressNewView item5;

  @NonNull
  public final ItemProgressNewView item6;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so bind accepts any view class under R.id.view and no cast can fail for
   * it.
   */
  @NonNull
  public final View view;

  /**
   * Private: bind is the sole caller and passes only views its lookups found.
   */
  private ViewSleepScoreBinding(@NonNull LinearLayout rootView, @NonNull ItemProgressNewView item1,
      @NonNull ItemProgressNewView item2, @NonNull ItemProgressNewView item3,
      @NonNull ItemProgressNewView item4, @NonNull ItemProgressNewView item5,
      @NonNull ItemProgressNewView item6, @NonNull ImageView ivScore,
      @NonNull LinearLayout llEmpty, @NonNull CircularProgressView progress,
      @NonNull TextView tvInfo, @NonNull TextView tvScore, @NonNull TextView tvScoreDesc,
      @NonNull TextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.ivScore = ivScore;
    this.llEmpty = llEmpty;
    this.progress = progress;
    this.tvInfo = tvInfo;
    this.tvScore = tvScore;
    this.tvScoreDesc = tvScoreDesc;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters but attach is forced to false, so the root is added at
    // most once, by the addView below.
    View root = inflater.inflate(R.layout.view_sleep_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in field order. The first null jumps past the return with id still
    // holding that ID, so later IDs are never checked: if both tvInfo and view are missing, only
    // tvInfo is reported.
    missingId: {
      id = R.id.item1;
      ItemProgressNewView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ItemProgressNewView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ItemProgressNewView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ItemProgressNewView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      ItemProgressNewView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      ItemProgressNewView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.ivScore;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this ID that is not a CircularProgressView passes the null check but fails the
      // implicit cast to the local's type with ClassCastException.
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreDesc;
      TextView tvScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast requires the root passed
      // to bind to be a LinearLayout.
      return new ViewSleepScoreBinding((LinearLayout) rootView, item1, item2, item3, item4, item5,
          item6, ivScore, llEmpty, progress, tvInfo, tvScore, tvScoreDesc, tvStatus, view);
    }
    // Converts the int held in id back to its resource name. A missing llEmpty then reads as
    // "Missing required view with ID: <package>:id/llEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
