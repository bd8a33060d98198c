/*
 * Gives typed access to the six views of the view_device_user_guide layout: two LinearLayouts, Faq
 * and TouchUserGuide, and four TextViews. Inflation through either inflate method flows into bind,
 * which can also wrap an existing root. bind checks each id in a fixed order and returns a binding
 * only when all six are found; any gap ends in an exception. The stored references are final, so
 * one binding always points at the same views.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ViewDeviceUserGuideBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised id name Faq as it appears in the layout.
   */
  @NonNull
  public final LinearLayout Faq;

  @NonNull
  public final LinearLayout TouchUserGuide;

  @NonNull
  public final TextView faqDesc;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final TextView touchGuideDesc;

  @NonNull
  public final TextView touchGuideTitle;

  private ViewDeviceUserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Faq,
      @NonNull LinearLayout TouchUserGuide, @NonNull TextView faqDesc, @NonNull TextView faqTitle,
      @NonNull TextView touchGuideDesc, @NonNull TextView touchGuideTitle) {
    this.rootView = rootView;
    this.Faq = Faq;
    this.TouchUserGuide = TouchUserGuide;
    this.faqDesc = faqDesc;
    this.faqTitle = faqTitle;
    this.touchGuideDesc = touchGuideDesc;
    this.touchGuideTitle = touchGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The false flag makes the inflater return the
    // layout's root, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.view_device_user_guide, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceUserGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early skips construction and falls through to the throw below,
    // with id holding the lookup that failed.
    missingId: {
      id = R.id.Faq;
      LinearLayout Faq = ViewBindings.findChildViewById(rootView, id);
      if (Faq == null) {
        break missingId;
      }

      id = R.id.TouchUserGuide;
      LinearLayout TouchUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (TouchUserGuide == null) {
        break missingId;
      }

      id = R.id.faq_desc;
      TextView faqDesc = ViewBindings.findChildViewById(rootView, id);
      if (faqDesc == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.touch_guide_desc;
      TextView touchGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (touchGuideDesc == null) {
        break missingId;
      }

      id = R.id.touch_guide_title;
      TextView touchGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (touchGuideTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views. A root of another class fails the
      // ConstraintLayout cast.
      return new ViewDeviceUserGuideBinding((ConstraintLayout) rootView, Faq, TouchUserGuide,
          faqDesc, faqTitle, touchGuideDesc, touchGuideTitle);
    }
    // getResourceName turns the numeric id into its resource name, so a missing faq_title, for
    // example, is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
