/*
 * Gives typed access to the views of the slide_show_ac layout: a FrameLayout root with three
 * ProductTextView and six TextView children. Both inflate overloads end in bind, and bind can also
 * be called on a root that is already inflated. bind looks up the children in a fixed order and
 * builds an instance only when all nine are found, so every public field of an instance is
 * non-null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.ProductTextView;
import com.telnevio.sinworing.app.R;

public final class SlideShowAcBinding implements ViewBinding {
  /**
   * The root the layout was inflated into. It is reached through getRoot rather than through a
   * public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductTextView posi1;

  @NonNull
  public final ProductTextView posi2;

  @NonNull
  public final ProductTextView posi3;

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

  /**
   * Private, so bind is the only way to build an instance. That keeps each field holding a view
   * that was actually found.
   */
  private SlideShowAcBinding(@NonNull FrameLayout rootView, @NonNull ProductTextView posi1,
      @NonNull ProductTextView posi2, @NonNull ProductTextView posi3, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7) {
    this.rootView = rootView;
    this.posi1 = posi1;
    this.posi2 = posi2;
    this.posi3 = posi3;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideShowAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_width and layout_height take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideShowAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params from it. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.slide_show_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideShowAcBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups search below rootView and never match rootView itself. The first null leaves the
    // block with id naming that view, so only the first missing ID in this order is reported.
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

      // This cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new SlideShowAcBinding((FrameLayout) rootView, posi1, posi2, posi3, text2, text3,
          text4, text5, text6, text7);
    }
    // getResourceName turns the int into a readable name for the message, for example "Missing
    // required view with ID: <package>:id/text_4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
