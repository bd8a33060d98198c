/*
 * Binds a layout with a ConstraintLayout root and a single ImageView, nullDataIv. inflate builds
 * the layout, and bind finds the image by id. If the image is missing, bind throws a
 * NullPointerException carrying the id's resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class NullFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always non-null once a binding exists, since bind throws before construction when the lookup
   * fails.
   */
  @NonNull
  public final ImageView nullDataIv;

  private NullFragBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nullDataIv) {
    this.rootView = rootView;
    this.nullDataIv = nullDataIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NullFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NullFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root itself, because attaching to the parent is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.null_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NullFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.null_data_iv;
      ImageView nullDataIv = ViewBindings.findChildViewById(rootView, id);
      if (nullDataIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException.
      return new NullFragBinding((ConstraintLayout) rootView, nullDataIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
