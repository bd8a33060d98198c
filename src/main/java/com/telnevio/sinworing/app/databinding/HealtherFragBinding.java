/*
 * Binds the healther_frag layout, a FrameLayout root containing a RecyclerView rv and three
 * null-data views: an image, a ConstraintLayout and a text view. bind resolves four child IDs in
 * order and reuses the root itself as parentLay, then builds the binding. A missing child stops
 * the process with a NullPointerException naming its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class HealtherFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nullDataIv;

  @NonNull
  public final ConstraintLayout nullDataLay;

  @NonNull
  public final TextView nullDataTv;

  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RecyclerView rv;

  private HealtherFragBinding(@NonNull FrameLayout rootView, @NonNull ImageView nullDataIv,
      @NonNull ConstraintLayout nullDataLay, @NonNull TextView nullDataTv,
      @NonNull FrameLayout parentLay, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.nullDataIv = nullDataIv;
    this.nullDataLay = nullDataLay;
    this.nullDataTv = nullDataTv;
    this.parentLay = parentLay;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealtherFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealtherFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.healther_frag, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealtherFragBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.null_data_iv;
      ImageView nullDataIv = ViewBindings.findChildViewById(rootView, id);
      if (nullDataIv == null) {
        break missingId;
      }

      id = R.id.null_data_lay;
      ConstraintLayout nullDataLay = ViewBindings.findChildViewById(rootView, id);
      if (nullDataLay == null) {
        break missingId;
      }

      id = R.id.null_data_tv;
      TextView nullDataTv = ViewBindings.findChildViewById(rootView, id);
      if (nullDataTv == null) {
        break missingId;
      }

      // No lookup or null check here: the root view itself serves as parentLay. This step can
      // never trigger the missing-view error, and id keeps the previous value until rv is
      // searched.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root view, cast to FrameLayout here and above.
      return new HealtherFragBinding((FrameLayout) rootView, nullDataIv, nullDataLay, nullDataTv,
          parentLay, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
