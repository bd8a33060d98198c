/*
 * Binds a nickname dialog layout whose root is a ShapeLinearLayout, exposing cancel and confirm
 * TextViews and the EditText for the name. inflate creates the layout and hands its root to bind.
 * bind finds the cancel view, the confirm view and the edit field in that order. Only when all
 * three exist does it return a binding; otherwise it throws, naming the first missing id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class NickNameDiaBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  @NonNull
  public final EditText editNickName;

  /**
   * Private, so it is reached only from bind with three children already known to be non-null.
   */
  private NickNameDiaBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull EditText editNickName) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.editNickName = editNickName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NickNameDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NickNameDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards through addView, so the
    // returned root stays the dialog's own view.
    View root = inflater.inflate(R.layout.nick_name_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickNameDiaBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.edit_nick_name;
      EditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, so any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new NickNameDiaBinding((ShapeLinearLayout) rootView, cancelBut, confirmBut,
          editNickName);
    }
    // The message carries the resource name of whichever of the three ids was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
