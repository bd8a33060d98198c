/*
 * Binds the read_mode_dia layout: a ShapeLinearLayout root containing two LinearLayouts, each
 * paired with an ImageView. Creation runs inflate → bind → private constructor. bind looks up all
 * four ids in a fixed order and either returns a binding with every field set or throws, naming
 * the first id not found.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class ReadModeDiaBinding implements ViewBinding {
  /**
   * The root type is ShapeLinearLayout, and getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout leftRight;

  @NonNull
  public final ImageView leftRightIcon;

  @NonNull
  public final LinearLayout upDown;

  @NonNull
  public final ImageView upDownIcon;

  /**
   * Parameters come in two pairs of the same types, LinearLayout then ImageView, so swapping
   * leftRight with upDown would still compile and bind the wrong views.
   */
  private ReadModeDiaBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout leftRight,
      @NonNull ImageView leftRightIcon, @NonNull LinearLayout upDown,
      @NonNull ImageView upDownIcon) {
    this.rootView = rootView;
    this.leftRight = leftRight;
    this.leftRightIcon = leftRightIcon;
    this.upDown = upDown;
    this.upDownIcon = upDownIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadModeDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout attributes, because there is no container
    // from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadModeDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; attaching, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.read_mode_dia, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadModeDiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried as left_right, left_right_icon, up_down, up_down_icon; if both icons are
    // missing, left_right_icon is the one reported.
    missingId: {
      id = R.id.left_right;
      LinearLayout leftRight = ViewBindings.findChildViewById(rootView, id);
      if (leftRight == null) {
        break missingId;
      }

      id = R.id.left_right_icon;
      ImageView leftRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftRightIcon == null) {
        break missingId;
      }

      id = R.id.up_down;
      LinearLayout upDown = ViewBindings.findChildViewById(rootView, id);
      if (upDown == null) {
        break missingId;
      }

      id = R.id.up_down_icon;
      ImageView upDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (upDownIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ShapeLinearLayout.
      return new ReadModeDiaBinding((ShapeLinearLayout) rootView, leftRight, leftRightIcon, upDown,
          upDownIcon);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
