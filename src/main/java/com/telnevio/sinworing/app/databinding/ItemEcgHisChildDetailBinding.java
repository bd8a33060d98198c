/*
 * Binds the item_ecg_his_child_detail layout, whose ConstraintLayout root holds three text views.
 * bind looks up desc, casts the root as scContainer, then looks up time and title, so scContainer
 * and getRoot return one object. A missing child ends binding with a NullPointerException naming
 * the first id not found.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ItemEcgHisChildDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout scContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemEcgHisChildDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ConstraintLayout scContainer, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.scContainer = scContainer;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcgHisChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcgHisChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_ecg_his_child_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcgHisChildDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because child lookups never match the root. A
      // root that is not a ConstraintLayout fails here only after desc was found.
      ConstraintLayout scContainer = (ConstraintLayout) rootView;

      id = R.id.time;
      // A missing time stops binding before title is checked.
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemEcgHisChildDetailBinding((ConstraintLayout) rootView, desc, scContainer, time,
          title);
    }
    // Only reached via break; if desc and time exist but title does not, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
