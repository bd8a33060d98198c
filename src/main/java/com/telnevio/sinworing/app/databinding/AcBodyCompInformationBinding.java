/*
 * Binds the ac_body_comp_information layout, a ConstraintLayout root with an image view, a
 * StatusBarView, a nested ConstraintLayout and a TextView. inflate creates the tree and passes it
 * to bind. bind resolves the four ids in order and builds the binding, or throws naming the first
 * missing id.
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

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

public final class AcBodyCompInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final StatusBarView sbv;

  /**
   * A nested ConstraintLayout held separately from rootView; the two are distinct views even
   * though they share a type.
   */
  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private AcBodyCompInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftView, @NonNull StatusBarView sbv, @NonNull ConstraintLayout titleRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.sbv = sbv;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBodyCompInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBodyCompInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own root; attaching is done by
    // hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ac_body_comp_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout for the final cast; titleRoot is looked up
   * separately under it.
   */
  @NonNull
  public static AcBodyCompInformationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      // These ids are camelCase in the layout, unlike the snake_case ones above, and are used as
      // they stand.
      id = R.id.titleRoot;
      ConstraintLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new AcBodyCompInformationBinding((ConstraintLayout) rootView, leftView, sbv, titleRoot,
          tvTitle);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
