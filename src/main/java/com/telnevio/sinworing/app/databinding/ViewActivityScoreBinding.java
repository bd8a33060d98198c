/*
 * Collects the thirteen views of view_activity_score that callers use: the LinearLayout root, four
 * ItemProgressNewView items, a CircularProgressView, an ImageView, a nested LinearLayout, four
 * TextViews and a plain View. Callers get an instance from inflate, which inflates the layout
 * resource and passes the root to bind, or from bind on an existing hierarchy. bind resolves the
 * twelve child ids in declaration order and builds the binding only once every one is present, so
 * callers can use each field without null checks.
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

public final class ViewActivityScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProgressNewView item1;

  @NonNull
  public final ItemProgressNewView item2;

  @NonNull
  public final ItemProgressNewView item3;

  @NonNull
  public final ItemProgressNewView item4;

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
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View view;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type (four
   * ItemProgressNewView, four TextView), so swapping two of them would still compile but would
   * bind the wrong views.
   */
  private ViewActivityScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProgressNewView item1, @NonNull ItemProgressNewView item2,
      @NonNull ItemProgressNewView item3, @NonNull ItemProgressNewView item4,
      @NonNull ImageView ivScore, @NonNull LinearLayout llEmpty,
      @NonNull CircularProgressView progress, @NonNull TextView tvInfo, @NonNull TextView tvScore,
      @NonNull TextView tvScoreDesc, @NonNull TextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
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
  public static ViewActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, whatever attachToParent says. Attaching is done
    // by hand, so the view handed to bind is the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.view_activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twelve lookups share one exit. Each failure breaks out with id still holding the id just
    // tried, so the error below reports exactly one missing view, the first in this order.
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

      // This is the last lookup; reaching the return means all twelve children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewActivityScoreBinding((LinearLayout) rootView, item1, item2, item3, item4,
          ivScore, llEmpty, progress, tvInfo, tvScore, tvScoreDesc, tvStatus, view);
    }
    // getResourceName gives the package-qualified name for the id. For example, if tvScore is
    // absent, the message ends with that id's full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
