/*
 * Holds typed references to the fourteen child views of the view_charing_view_new layout, so
 * callers can use them without repeated id lookups. Both inflate methods end in bind, and callers
 * can also pass an already inflated root to bind directly. bind resolves the ids in a fixed order
 * and builds the object only when every view is found, so each public field is non-null after
 * construction. Any missing view makes bind throw instead. All references are final and never
 * change after construction.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class ViewCharingViewNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view handed to bind, which must be a FrameLayout for
   * the cast in bind to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHave;

  @NonNull
  public final ConstraintLayout clNull;

  @NonNull
  public final ImageView deviceAddIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ConstraintLayout nullIntelligent;

  @NonNull
  public final ConstraintLayout nullState;

  @NonNull
  public final RoundTextView toAdd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, after every lookup has returned a non-null view. It stores the
   * references exactly as given.
   */
  private ViewCharingViewNewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHave, @NonNull ConstraintLayout clNull,
      @NonNull ImageView deviceAddIcon, @NonNull ImageView ivArrow, @NonNull ImageView ivDevice,
      @NonNull ImageView ivStatus, @NonNull ImageView ivUpdate,
      @NonNull ConstraintLayout nullIntelligent, @NonNull ConstraintLayout nullState,
      @NonNull RoundTextView toAdd, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clHave = clHave;
    this.clNull = clNull;
    this.deviceAddIcon = deviceAddIcon;
    this.ivArrow = ivArrow;
    this.ivDevice = ivDevice;
    this.ivStatus = ivStatus;
    this.ivUpdate = ivUpdate;
    this.nullIntelligent = nullIntelligent;
    this.nullState = nullState;
    this.toAdd = toAdd;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewCharingViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCharingViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is left to the next step, so the inflater returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.view_charing_view_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharingViewNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for before it searches. When a lookup fails
    // and the block is left early, id still names the first missing view, and later ids are never
    // tried.
    missingId: {
      id = R.id.clHave;
      // findChildViewById searches the views below rootView and yields null when none has the id.
      // That is the only way this block ends early.
      ConstraintLayout clHave = ViewBindings.findChildViewById(rootView, id);
      if (clHave == null) {
        break missingId;
      }

      id = R.id.clNull;
      ConstraintLayout clNull = ViewBindings.findChildViewById(rootView, id);
      if (clNull == null) {
        break missingId;
      }

      id = R.id.device_add_icon;
      ImageView deviceAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.null_intelligent;
      ConstraintLayout nullIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (nullIntelligent == null) {
        break missingId;
      }

      id = R.id.null_state;
      ConstraintLayout nullState = ViewBindings.findChildViewById(rootView, id);
      if (nullState == null) {
        break missingId;
      }

      id = R.id.toAdd;
      RoundTextView toAdd = ViewBindings.findChildViewById(rootView, id);
      if (toAdd == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. A root that is not a FrameLayout fails
      // here with a ClassCastException.
      return new ViewCharingViewNewBinding((FrameLayout) rootView, clHave, clNull, deviceAddIcon,
          ivArrow, ivDevice, ivStatus, ivUpdate, nullIntelligent, nullState, toAdd, tv1, tv2, tvName,
          tvStatus);
    }
    // Example: if clHave is found but clNull is not, id still equals R.id.clNull. The message then
    // ends with that id's full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
