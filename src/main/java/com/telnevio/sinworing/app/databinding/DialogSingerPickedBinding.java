/*
 * Gives typed access to the dialog_singer_picked layout: a RoundLinearLayout root with two
 * TextViews, a ConstraintLayout Guideline and a StringPicker. The views are either produced by
 * inflate or supplied to bind. bind resolves the four IDs in order and builds the binding through
 * the private constructor, or throws NullPointerException naming the first missing ID.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravan.picker.StringPicker;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DialogSingerPickedBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  /**
   * Guideline is itself a View, so it is found and held like the other children.
   */
  @NonNull
  public final Guideline glCen;

  @NonNull
  public final StringPicker layoutPickList;

  private DialogSingerPickedBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull Guideline glCen,
      @NonNull StringPicker layoutPickList) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.glCen = glCen;
    this.layoutPickList = layoutPickList;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingerPickedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingerPickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent while this
    // method decides whether to add it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_singer_picked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingerPickedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is cancel_but, confirm_but, gl_cen, layout_pick_list; if only layout_pick_list is
    // absent, the first three lookups succeed and the message names layout_pick_list.
    missingId: {
      id = R.id.cancel_but;
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.confirm_but;
      TextView confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
        break missingId;
      }

      id = R.id.gl_cen;
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.layout_pick_list;
      StringPicker layoutPickList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickList == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or the cast throws ClassCastException.
      return new DialogSingerPickedBinding((RoundLinearLayout) rootView, cancelBut, confirmBut,
          glCen, layoutPickList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
