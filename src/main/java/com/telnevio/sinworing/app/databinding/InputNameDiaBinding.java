/*
 * Binds the input_name_dia layout, whose root is a ShapeLinearLayout, to four typed children:
 * three TextViews and a ShapeEditText. inflate builds the view tree and passes it to bind, which
 * resolves the children by ID in a set order and throws naming the first one it cannot find; on
 * success every field is non-null and fixed for the life of the binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeEditText;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class InputNameDiaBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView inputNameDiaCancle;

  @NonNull
  public final TextView inputNameDiaDetermine;

  @NonNull
  public final ShapeEditText inputNameDiaEditText;

  @NonNull
  public final TextView inputNameDiaShowTitle;

  /**
   * Private; bind is the only caller, after checking each view is present.
   */
  private InputNameDiaBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView inputNameDiaCancle, @NonNull TextView inputNameDiaDetermine,
      @NonNull ShapeEditText inputNameDiaEditText, @NonNull TextView inputNameDiaShowTitle) {
    this.rootView = rootView;
    this.inputNameDiaCancle = inputNameDiaCancle;
    this.inputNameDiaDetermine = inputNameDiaDetermine;
    this.inputNameDiaEditText = inputNameDiaEditText;
    this.inputNameDiaShowTitle = inputNameDiaShowTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNameDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputNameDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, because the addView below
    // does that; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.input_name_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputNameDiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path with
    // id set to the view that was missing.
    missingId: {
      id = R.id.input_name_dia_cancle;
      TextView inputNameDiaCancle = ViewBindings.findChildViewById(rootView, id);
      if (inputNameDiaCancle == null) {
        break missingId;
      }

      id = R.id.input_name_dia_determine;
      TextView inputNameDiaDetermine = ViewBindings.findChildViewById(rootView, id);
      if (inputNameDiaDetermine == null) {
        break missingId;
      }

      id = R.id.input_name_dia_edit_text;
      // The found view must actually be a ShapeEditText; the assignment casts it, so another
      // widget type under this ID fails with ClassCastException.
      ShapeEditText inputNameDiaEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputNameDiaEditText == null) {
        break missingId;
      }

      id = R.id.input_name_dia_show_title;
      TextView inputNameDiaShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputNameDiaShowTitle == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, the type getRoot() promises; a different root type
      // throws ClassCastException.
      return new InputNameDiaBinding((ShapeLinearLayout) rootView, inputNameDiaCancle,
          inputNameDiaDetermine, inputNameDiaEditText, inputNameDiaShowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
