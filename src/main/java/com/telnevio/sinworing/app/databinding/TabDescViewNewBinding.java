/*
 * Binds the tab_desc_view_new layout to a holder for its RelativeLayout root, one RoundTextView
 * and two TextViews. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the three ids in turn and returns the holder only when all of them are found. If one is
 * missing, it throws with that id's resource name.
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

public final class TabDescViewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * As in the other tab layout, this view must be a RoundTextView; any other class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final RoundTextView color;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private TabDescViewNewBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView color,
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
  public static TabDescViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDescViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind always sees the same tree. It is added to parent only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_desc_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDescViewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is color, tvContent, tvName. With tvContent and tvName both missing, the message
    // reports "com.telnevio.sinworing.app:id/tvContent".
    missingId: {
      id = R.id.color;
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

      // Needs a RelativeLayout root; a root of any other type makes this cast throw after all
      // three lookups have passed.
      return new TabDescViewNewBinding((RelativeLayout) rootView, color, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
