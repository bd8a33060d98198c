/*
 * Binds the pressure_desc_view layout, rooted at a RelativeLayout, exposing a RoundTextView named
 * color and two TextViews, tvContent and tvName. The inflate overloads build the tree and defer to
 * bind. bind checks the three ids in that order and throws for the first absent one, so every
 * constructed instance has all three fields set.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class PressureDescViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView color;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private PressureDescViewBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView color,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.color = color;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PressureDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only lends layout params here. The
    // addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pressure_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureDescViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color;
      // findChildViewById searches only the root's descendants. An id placed on the RelativeLayout
      // root itself would not be found and would count as missing.
      RoundTextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PressureDescViewBinding((RelativeLayout) rootView, color, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
