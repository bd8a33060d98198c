/*
 * Binds the view_custom_gesture layout to typed fields for its title, two line views and two
 * LinearLayouts. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * the five ids in order and constructs the object only if all are present; otherwise it throws.
 * Once built, the binding holds only final references.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ViewCustomGestureBinding implements ViewBinding {
  /**
   * The layout root, which bind requires to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customTouchTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llCustomTouchLove;

  @NonNull
  public final LinearLayout llCustomTouchSetting;

  private ViewCustomGestureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customTouchTitle, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llCustomTouchLove, @NonNull LinearLayout llCustomTouchSetting) {
    this.rootView = rootView;
    this.customTouchTitle = customTouchTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.llCustomTouchLove = llCustomTouchLove;
    this.llCustomTouchSetting = llCustomTouchSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, while attaching stays false so the
    // inflated root itself is returned.
    View root = inflater.inflate(R.layout.view_custom_gesture, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomGestureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.custom_touch_title;
      TextView customTouchTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTouchTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_custom_touch_love;
      LinearLayout llCustomTouchLove = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTouchLove == null) {
        break missingId;
      }

      id = R.id.ll_custom_touch_setting;
      LinearLayout llCustomTouchSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTouchSetting == null) {
        break missingId;
      }

      // All five views exist at this point. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ViewCustomGestureBinding((ConstraintLayout) rootView, customTouchTitle, line1,
          line2, llCustomTouchLove, llCustomTouchSetting);
    }
    // Example: a layout without ll_custom_touch_love stops at that lookup. The message names that
    // resource, and ll_custom_touch_setting is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
