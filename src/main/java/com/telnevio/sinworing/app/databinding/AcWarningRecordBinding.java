/*
 * Holds typed references to the views of the ac_warning_record layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * six required children in a fixed order and throws a NullPointerException naming the first
 * missing id. When all six are present, the root is cast and everything goes to the private
 * constructor, so no public field of a built instance is null.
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

public final class AcWarningRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanAll;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final RecyclerView rvWarningRecord;

  /**
   * The type is StatusBarView from a separate library package, and the view under R.id.sbv1 must
   * be of that class.
   */
  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes views
   * in declaration order.
   */
  private AcWarningRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanAll,
      @NonNull ImageView leftView, @NonNull RecyclerView rvWarningRecord,
      @NonNull StatusBarView sbv1, @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cleanAll = cleanAll;
    this.leftView = leftView;
    this.rvWarningRecord = rvWarningRecord;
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
  public static AcWarningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWarningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A given parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_warning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWarningRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception below.
    int id;
    missingId: {
      // The snake_case ids clean_all and left_view are bound to the camelCase fields cleanAll and
      // leftView.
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

      id = R.id.rvWarningRecord;
      RecyclerView rvWarningRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvWarningRecord == null) {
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

      // The root cast happens only after all six lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new AcWarningRecordBinding((LinearLayout) rootView, cleanAll, leftView,
          rvWarningRecord, sbv1, titleRoot, tvTitle);
    }
    // Example: if clean_all and left_view are found but rvWarningRecord is not, id holds
    // R.id.rvWarningRecord. The message names it in package:id/rvWarningRecord form, and the last
    // three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
