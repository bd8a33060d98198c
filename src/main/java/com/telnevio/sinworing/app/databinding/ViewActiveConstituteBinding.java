/*
 * Exposes the LinearLayout root of view_active_constitute and six ItemProgressView children, item1
 * to item6, as final fields. inflate turns the layout resource into views and delegates to bind.
 * bind resolves the six ids one after another and constructs the binding only after all are found.
 * A missing id ends in a NullPointerException naming that resource.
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
import com.telnevio.sinworing.app.sinwocomp.ItemProgressView;

/**
 * Instances do not change after construction: every field is final and set once from the views
 * bind found.
 */
public final class ViewActiveConstituteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProgressView item1;

  @NonNull
  public final ItemProgressView item2;

  @NonNull
  public final ItemProgressView item3;

  @NonNull
  public final ItemProgressView item4;

  @NonNull
  public final ItemProgressView item5;

  @NonNull
  public final ItemProgressView item6;

  private ViewActiveConstituteBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProgressView item1, @NonNull ItemProgressView item2,
      @NonNull ItemProgressView item3, @NonNull ItemProgressView item4,
      @NonNull ItemProgressView item5, @NonNull ItemProgressView item6) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveConstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveConstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, though parent is still used for layout
    // parameters. The explicit addView below is the only attach, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_active_constitute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveConstituteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block, so each failed lookup can jump straight to the shared error path below
    // instead of repeating it six times.
    missingId: {
      id = R.id.item1;
      ItemProgressView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ItemProgressView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ItemProgressView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ItemProgressView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      ItemProgressView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      ItemProgressView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      return new ViewActiveConstituteBinding((LinearLayout) rootView, item1, item2, item3, item4,
          item5, item6);
    }
    // Turns the numeric id left by the failed step into its full resource name for the message.
    // For example, it gives the name of item4 when item1 to item3 were found but item4 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
