/*
 * Binds R.layout.item_sleep_naps_record: a ConstraintLayout root with a plain View under
 * divider_line, an ImageView and two TextViews for duration and time. inflate builds the tree and
 * bind resolves the four children in the order divider_line, ivNapsIcon, naps_duration, naps_time.
 * bind stops at the first child that is absent. Since dividerLine is typed as View, any view class
 * under that ID is accepted, while the others must match their declared types.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ItemSleepNapsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivNapsIcon;

  @NonNull
  public final TextView napsDuration;

  @NonNull
  public final TextView napsTime;

  private ItemSleepNapsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivNapsIcon, @NonNull TextView napsDuration,
      @NonNull TextView napsTime) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivNapsIcon = ivNapsIcon;
    this.napsDuration = napsDuration;
    this.napsTime = napsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepNapsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params from a parent are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepNapsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The flag below decides whether the root is added to the
    // parent.
    View root = inflater.inflate(R.layout.item_sleep_naps_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepNapsRecordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing ID. For example, if
    // naps_duration is absent, naps_time is never searched.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ivNapsIcon;
      ImageView ivNapsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNapsIcon == null) {
        break missingId;
      }

      id = R.id.naps_duration;
      TextView napsDuration = ViewBindings.findChildViewById(rootView, id);
      if (napsDuration == null) {
        break missingId;
      }

      id = R.id.naps_time;
      TextView napsTime = ViewBindings.findChildViewById(rootView, id);
      if (napsTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemSleepNapsRecordBinding((ConstraintLayout) rootView, dividerLine, ivNapsIcon,
          napsDuration, napsTime);
    }
    // Reached only by a break; the failing ID's resource name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
