/*
 * Binds the item_add_device_search layout, a RoundRelativeLayout root holding an ImageView and two
 * TextViews, to typed final fields. Inflation delegates to bind, which resolves ivLogo, tvMac and
 * tvName in that order and returns only when all three exist.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundRelativeLayout;

public final class ItemAddDeviceSearchBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  private ItemAddDeviceSearchBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvMac, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvMac = tvMac;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the new root; the caller's flag decides
    // whether addView follows, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; if ivLogo is present but tvMac is not, the block breaks with id
    // equal to R.id.tvMac and tvName is never searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a RoundRelativeLayout;
      // otherwise ClassCastException is thrown after all three children were found.
      return new ItemAddDeviceSearchBinding((RoundRelativeLayout) rootView, ivLogo, tvMac, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
