/*
 * Binds the radio_option layout: a ConstraintLayout root holding one TextView and one ImageView.
 * inflate creates the views and passes the root to bind, which finds both children or throws,
 * naming the first one missing.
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

public final class RadioOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final ImageView optionSelect;

  /**
   * Only bind calls this constructor, so both children are always present in a constructed
   * instance.
   */
  private RadioOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView optionName,
      @NonNull ImageView optionSelect) {
    this.rootView = rootView;
    this.optionName = optionName;
    this.optionSelect = optionSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes produce no layout params; pass the container
    // through the other overload when one is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; attaching, if requested, is
    // done explicitly next.
    View root = inflater.inflate(R.layout.radio_option, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // option_name is checked before option_select, so if both are missing the message names
    // option_name.
    missingId: {
      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.option_select;
      ImageView optionSelect = ViewBindings.findChildViewById(rootView, id);
      if (optionSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new RadioOptionBinding((ConstraintLayout) rootView, optionName, optionSelect);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
