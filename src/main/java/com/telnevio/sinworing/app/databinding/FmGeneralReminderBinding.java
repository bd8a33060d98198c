/*
 * Binds the fm_general_reminder layout, whose only required child is the care_stub view; that view
 * is then bound in turn through CareGeneralReminderStubBinding. The flow matches the other layout
 * bindings: inflate the layout, add it to a parent if asked, then look up the child or throw with
 * its resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class FmGeneralReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the care_stub subtree, not a view; callers reach the subtree's views
   * through it.
   */
  @NonNull
  public final CareGeneralReminderStubBinding careStub;

  private FmGeneralReminderBinding(@NonNull LinearLayout rootView,
      @NonNull CareGeneralReminderStubBinding careStub) {
    this.rootView = rootView;
    this.careStub = careStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGeneralReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGeneralReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fm_general_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGeneralReminderBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.care_stub;
      // Kept as a plain View, because only the binding built from it is stored.
      View careStub = ViewBindings.findChildViewById(rootView, id);
      if (careStub == null) {
        break missingId;
      }
      CareGeneralReminderStubBinding binding_careStub = CareGeneralReminderStubBinding.bind(careStub);

      return new FmGeneralReminderBinding((LinearLayout) rootView, binding_careStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
