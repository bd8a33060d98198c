/*
 * Binds app_notifi_layout, a ConstraintLayout holding an ImageView ivLogo, a TextView tvName, a
 * SwitchButtonView openState and a plain View, to typed fields. inflate builds the tree from the
 * resource and passes the root to bind. bind looks up four children by id and reuses the root as
 * appNotifiSetLayParentLayout. If any lookup fails, it throws naming the first absent id.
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

import com.brinobex.product.view.SwitchButtonView;
import com.telnevio.sinworing.app.R;

public final class AppNotifiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View appNotifiSetLayLine;

  /**
   * Not found by id: bind stores the root here, so this always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout appNotifiSetLayParentLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SwitchButtonView openState;

  @NonNull
  public final TextView tvName;

  private AppNotifiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appNotifiSetLayLine, @NonNull ConstraintLayout appNotifiSetLayParentLayout,
      @NonNull ImageView ivLogo, @NonNull SwitchButtonView openState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appNotifiSetLayLine = appNotifiSetLayLine;
    this.appNotifiSetLayParentLayout = appNotifiSetLayParentLayout;
    this.ivLogo = ivLogo;
    this.openState = openState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNotifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional and only lends layout params, unless attachToParent is true. In that case
   * it must be non-null for addView.
   */
  @NonNull
  public static AppNotifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_notifi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNotifiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.app_notifi_set_lay_line;
      View appNotifiSetLayLine = ViewBindings.findChildViewById(rootView, id);
      if (appNotifiSetLayLine == null) {
        break missingId;
      }

      // Cast after the first lookup. A non-ConstraintLayout root throws ClassCastException here
      // only if app_notifi_set_lay_line was found; otherwise the missing-view exception comes
      // first.
      ConstraintLayout appNotifiSetLayParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The generic lookup's result is checked against SwitchButtonView on assignment. A view with
      // this id but another class throws ClassCastException rather than the missing-view
      // exception.
      id = R.id.openState;
      SwitchButtonView openState = ViewBindings.findChildViewById(rootView, id);
      if (openState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AppNotifiLayoutBinding((ConstraintLayout) rootView, appNotifiSetLayLine,
          appNotifiSetLayParentLayout, ivLogo, openState, tvName);
    }
    // The message ends with the package-qualified name, for example one ending in id/tvName when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
