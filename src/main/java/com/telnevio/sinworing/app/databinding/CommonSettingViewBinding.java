/*
 * Binds the common_setting_view layout: a ConstraintLayout root holding a RecyclerView, a title
 * TextView and two plain View children. inflate builds the tree and hands it to bind, which looks
 * up the four children by id in order, stops at the first one missing and otherwise builds the
 * instance. The root is not looked up; it is cast and stored only for getRoot.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class CommonSettingViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commonRv;

  @NonNull
  public final TextView commonSetTitle;

  @NonNull
  public final View debug;

  @NonNull
  public final View line1;

  private CommonSettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commonRv, @NonNull TextView commonSetTitle, @NonNull View debug,
      @NonNull View line1) {
    this.rootView = rootView;
    this.commonRv = commonRv;
    this.commonSetTitle = commonSetTitle;
    this.debug = debug;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.common_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSettingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_rv;
      RecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      id = R.id.common_set_title;
      TextView commonSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSetTitle == null) {
        break missingId;
      }

      // The debug view is required like the others; if it is absent, id holds its value at the
      // break and the message names it.
      id = R.id.debug;
      View debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type throws ClassCastException
      // only once all children are found.
      return new CommonSettingViewBinding((ConstraintLayout) rootView, commonRv, commonSetTitle,
          debug, line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
