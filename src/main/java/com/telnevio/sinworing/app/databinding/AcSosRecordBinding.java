/*
 * Holds direct references to the views of the ac_sos_record layout so callers need no repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind, which resolves each
 * required child by ID and throws on the first one absent. The constructor is private, so bind is
 * the only way to get an instance, and every field is non-null once one exists.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

public final class AcSosRecordBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanAll;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final RecyclerView rvSosRecord;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  private AcSosRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanAll,
      @NonNull ImageView leftView, @NonNull RecyclerView rvSosRecord,
      @NonNull StatusBarView sbv1, @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cleanAll = cleanAll;
    this.leftView = leftView;
    this.rvSosRecord = rvSosRecord;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSosRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSosRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters; attachment
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_sos_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSosRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the labeled block is left at the first null, so id then
    // holds the ID of the first missing view; if clean_all and tvTitle were both absent, the
    // message names clean_all.
    missingId: {
      id = R.id.clean_all;
      TextView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rvSosRecord;
      RecyclerView rvSosRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSosRecord == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new AcSosRecordBinding((LinearLayout) rootView, cleanAll, leftView, rvSosRecord, sbv1,
          titleRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
