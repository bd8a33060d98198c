/*
 * Inflates or wraps the home_tab_item layout and exposes its root, a day TextView and an ImageView
 * as typed final fields. Both inflate overloads funnel into bind, which resolves each child by ID
 * in a fixed order and either returns a fully populated binding or throws on the first missing
 * view.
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

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ConstraintLayout parentLay;

  @NonNull
  public final ImageView todayImg;

  /**
   * Private, so instances come only from bind; each field is assigned once here and never changes.
   */
  private HomeTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayText,
      @NonNull ConstraintLayout parentLay, @NonNull ImageView todayImg) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.parentLay = parentLay;
    this.todayImg = todayImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching is done separately below, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // parentLay is the root itself, not a child lookup, so it and getRoot() return the same
      // object; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parentLay = (ConstraintLayout) rootView;

      id = R.id.today_img;
      ImageView todayImg = ViewBindings.findChildViewById(rootView, id);
      if (todayImg == null) {
        break missingId;
      }

      return new HomeTabItemBinding((ConstraintLayout) rootView, dayText, parentLay, todayImg);
    }
    // id still holds the lookup that failed; e.g. if day_text is found but today_img is not, the
    // message names today_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
