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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.SliderRecycler;

/**
 * A view binding class for the ac_care_record.xml layout file.
 *
 * This class holds references to all the views in the layout, making it easy to access them from
 * your activity.
 */
public final class AcCareRecordBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout unchecked, so the layout's top element must stay that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the ID "left_view"
   */
  @NonNull
  public final ImageView leftView;

  /**
   * The view with the ID "read_all"
   */
  @NonNull
  public final TextView readAll;

  /**
   * The view with the ID "rvCareNotification"
   */
  @NonNull
  public final SliderRecycler rvCareNotification;

  /**
   * The view with the ID "sbv1"
   */
  @NonNull
  public final StatusBarView sbv1;

  /**
   * The view with the ID "titleRoot"
   */
  @NonNull
  public final RelativeLayout titleRoot;

  /**
   * The view with the ID "tvTitle"
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which sets each field only after its view was found.
   */
  private AcCareRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftView,
      @NonNull TextView readAll, @NonNull SliderRecycler rvCareNotification,
      @NonNull StatusBarView sbv1, @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.readAll = readAll;
    this.rvCareNotification = rvCareNotification;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not applied. The caller gives LayoutParams
   * when it adds the root.
   */
  @NonNull
  public static AcCareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams and is never attached by the inflater. Attachment
    // depends on the flag alone.
    View root = inflater.inflate(R.layout.ac_care_record, parent, false);
    // This throws NullPointerException when the flag is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCareRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup leaves the block with id set to that view's ID, which the exception below
    // reports by name. Only the first missing view in this order is named.
    missingId: {
      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.read_all;
      TextView readAll = ViewBindings.findChildViewById(rootView, id);
      if (readAll == null) {
        break missingId;
      }

      id = R.id.rvCareNotification;
      // Results are cast to the declared type, so a view with this ID but another class throws
      // ClassCastException.
      SliderRecycler rvCareNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvCareNotification == null) {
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

      return new AcCareRecordBinding((LinearLayout) rootView, leftView, readAll, rvCareNotification,
          sbv1, titleRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
