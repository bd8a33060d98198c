/*
 * Binds the item_custom_gerture layout, whose RoundConstraintLayout root holds one image and three
 * text views. bind looks up iv_in, tv_gesture_cmd, tv_gesture_des and tv_gesture_id in that order.
 * The root is exposed only through getRoot, not as a public field. The first missing child ends
 * binding with a NullPointerException naming its id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class ItemCustomGertureBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIn;

  @NonNull
  public final AppCompatTextView tvGestureCmd;

  @NonNull
  public final AppCompatTextView tvGestureDes;

  @NonNull
  public final AppCompatTextView tvGestureId;

  private ItemCustomGertureBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView ivIn, @NonNull AppCompatTextView tvGestureCmd,
      @NonNull AppCompatTextView tvGestureDes, @NonNull AppCompatTextView tvGestureId) {
    this.rootView = rootView;
    this.ivIn = ivIn;
    this.tvGestureCmd = tvGestureCmd;
    this.tvGestureDes = tvGestureDes;
    this.tvGestureId = tvGestureId;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomGertureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomGertureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_gerture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomGertureBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      id = R.id.iv_in;
      // Null when no descendant of the root has this id, which skips the other three lookups.
      AppCompatImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.tv_gesture_cmd;
      AppCompatTextView tvGestureCmd = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureCmd == null) {
        break missingId;
      }

      id = R.id.tv_gesture_des;
      AppCompatTextView tvGestureDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureDes == null) {
        break missingId;
      }

      id = R.id.tv_gesture_id;
      AppCompatTextView tvGestureId = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureId == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A layout with the wrong root type but
      // all children present therefore fails with ClassCastException rather than the missing-view
      // error.
      return new ItemCustomGertureBinding((RoundConstraintLayout) rootView, ivIn, tvGestureCmd,
          tvGestureDes, tvGestureId);
    }
    // For a layout lacking tv_gesture_des, id still holds that id and the message names its
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
