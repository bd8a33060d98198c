/*
 * Binds a navigation title bar layout whose root is a StatusFrameLayout. It exposes the add
 * layout, centre text, left view, right icon and right text, each found by id. The root is exposed
 * a second time as navigationTitleLayoutParentLayout, taken from the root rather than looked up.
 * inflate builds the layout and passes its root to bind, which returns a binding only when all
 * five children exist and otherwise throws, naming the first missing one.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.StatusFrameLayout;

public final class NavigationTitleLayout2Binding implements ViewBinding {
  /**
   * This is the same object as navigationTitleLayoutParentLayout, so getRoot and that field return
   * the same view.
   */
  @NonNull
  private final StatusFrameLayout rootView;

  @NonNull
  public final RelativeLayout navigationTitleLayoutAddLayout;

  @NonNull
  public final AppCompatTextView navigationTitleLayoutCenterText;

  @NonNull
  public final ImageView navigationTitleLayoutLeftView;

  /**
   * Holds the root view itself, assigned in bind from rootView without any search.
   */
  @NonNull
  public final StatusFrameLayout navigationTitleLayoutParentLayout;

  @NonNull
  public final ImageView navigationTitleLayoutRightIcon;

  @NonNull
  public final TextView navigationTitleLayoutRightText;

  private NavigationTitleLayout2Binding(@NonNull StatusFrameLayout rootView,
      @NonNull RelativeLayout navigationTitleLayoutAddLayout,
      @NonNull AppCompatTextView navigationTitleLayoutCenterText,
      @NonNull ImageView navigationTitleLayoutLeftView,
      @NonNull StatusFrameLayout navigationTitleLayoutParentLayout,
      @NonNull ImageView navigationTitleLayoutRightIcon,
      @NonNull TextView navigationTitleLayoutRightText) {
    this.rootView = rootView;
    this.navigationTitleLayoutAddLayout = navigationTitleLayoutAddLayout;
    this.navigationTitleLayoutCenterText = navigationTitleLayoutCenterText;
    this.navigationTitleLayoutLeftView = navigationTitleLayoutLeftView;
    this.navigationTitleLayoutParentLayout = navigationTitleLayoutParentLayout;
    this.navigationTitleLayoutRightIcon = navigationTitleLayoutRightIcon;
    this.navigationTitleLayoutRightText = navigationTitleLayoutRightText;
  }

  @Override
  @NonNull
  public StatusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationTitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationTitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind receives the StatusFrameLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.navigation_title_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationTitleLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: add layout, centre text, left view, right icon, right text. The
    // first null breaks out with its id still held in id.
    missingId: {
      id = R.id.navigation_title_layout_add_layout;
      RelativeLayout navigationTitleLayoutAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleLayoutAddLayout == null) {
        break missingId;
      }

      id = R.id.navigation_title_layout_center_text;
      AppCompatTextView navigationTitleLayoutCenterText = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleLayoutCenterText == null) {
        break missingId;
      }

      id = R.id.navigation_title_layout_left_view;
      ImageView navigationTitleLayoutLeftView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleLayoutLeftView == null) {
        break missingId;
      }

      // The root view itself is the parent layout.
      StatusFrameLayout navigationTitleLayoutParentLayout = (StatusFrameLayout) rootView;

      // The parent layout needs no null check. ViewBindings.findChildViewById searches only the
      // root's descendants, so the root's own id could not be found that way.
      id = R.id.navigation_title_layout_right_icon;
      ImageView navigationTitleLayoutRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleLayoutRightIcon == null) {
        break missingId;
      }

      id = R.id.navigation_title_layout_right_text;
      TextView navigationTitleLayoutRightText = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleLayoutRightText == null) {
        break missingId;
      }

      // rootView is cast to StatusFrameLayout here and again above; both casts yield the same
      // object.
      return new NavigationTitleLayout2Binding((StatusFrameLayout) rootView,
          navigationTitleLayoutAddLayout, navigationTitleLayoutCenterText,
          navigationTitleLayoutLeftView, navigationTitleLayoutParentLayout,
          navigationTitleLayoutRightIcon, navigationTitleLayoutRightText);
    }
    // Reached only through a break, when id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
