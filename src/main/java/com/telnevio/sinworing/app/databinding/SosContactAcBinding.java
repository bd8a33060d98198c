/*
 * Gives typed access to the views of the sos_contact_ac layout: a RelativeLayout root with
 * thirteen children, namely three ProductTextView instances, a NestedScrollView, eight TextView
 * instances and a Button. Both inflate overloads inflate the layout and then call bind, which
 * resolves every child by ID in a fixed order. If any ID is absent, bind throws instead of
 * returning, so every field of a returned instance points at a view found in the layout.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.ProductTextView;
import com.telnevio.sinworing.app.R;

public final class SosContactAcBinding implements ViewBinding {
  /**
   * The RelativeLayout the layout was inflated into, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProductTextView posi1;

  @NonNull
  public final ProductTextView posi2;

  @NonNull
  public final ProductTextView posi3;

  /**
   * Lookups search every level below the root. It therefore does not matter to bind whether the
   * text views sit inside this scroll view or next to it.
   */
  @NonNull
  public final NestedScrollView sosGuide;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  /**
   * Typed as Button, so the layout must declare a Button or a subclass of it under this ID.
   */
  @NonNull
  public final Button toSet;

  /**
   * Private, so bind is the only caller, and it passes only views that have already been checked
   * for null.
   */
  private SosContactAcBinding(@NonNull RelativeLayout rootView, @NonNull ProductTextView posi1,
      @NonNull ProductTextView posi2, @NonNull ProductTextView posi3,
      @NonNull NestedScrollView sosGuide, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull Button toSet) {
    this.rootView = rootView;
    this.posi1 = posi1;
    this.posi2 = posi2;
    this.posi3 = posi3;
    this.sosGuide = sosGuide;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.toSet = toSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosContactAcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height are not applied until a
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosContactAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though it is not attached here. The manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sos_contact_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosContactAcBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // rootView itself is never matched. The first view not found ends the block, so a layout
    // missing several IDs reports only the earliest one in this order.
    missingId: {
      id = R.id.posi_1;
      ProductTextView posi1 = ViewBindings.findChildViewById(rootView, id);
      if (posi1 == null) {
        break missingId;
      }

      id = R.id.posi_2;
      ProductTextView posi2 = ViewBindings.findChildViewById(rootView, id);
      if (posi2 == null) {
        break missingId;
      }

      id = R.id.posi_3;
      ProductTextView posi3 = ViewBindings.findChildViewById(rootView, id);
      if (posi3 == null) {
        break missingId;
      }

      id = R.id.sos_guide;
      NestedScrollView sosGuide = ViewBindings.findChildViewById(rootView, id);
      if (sosGuide == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text_7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.to_set;
      // findChildViewById is generic, so this assignment adds a cast. The cast throws
      // ClassCastException if the view under to_set is not a Button.
      Button toSet = ViewBindings.findChildViewById(rootView, id);
      if (toSet == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new SosContactAcBinding((RelativeLayout) rootView, posi1, posi2, posi3, sosGuide,
          text1, text2, text3, text4, text5, text6, text7, text8, toSet);
    }
    // The message names the view, for example "Missing required view with ID:
    // <package>:id/to_set".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
