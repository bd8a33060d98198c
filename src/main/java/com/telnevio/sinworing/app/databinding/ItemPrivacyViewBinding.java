/*
 * Wraps the view tree of R.layout.item_privacy_view and keeps direct references to its root, a
 * checkbox and a text view, so callers do not repeat lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each child by ID and builds the instance. bind
 * can also be called on a root that is already inflated.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ItemPrivacyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final TextView tvContent;

  private ItemPrivacyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbAgree, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done separately below, so both modes share the same bind step.
    View root = inflater.inflate(R.layout.item_privacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. When a lookup fails, the break lands below with the
    // first missing ID, checked in the order cb_agree, then tvContent.
    missingId: {
      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new ItemPrivacyViewBinding((LinearLayoutCompat) rootView, cbAgree, tvContent);
    }
    // Reached only through a break. The resource name of the failing ID becomes the exception
    // message, so a layout without cb_agree reports that name and tvContent is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
