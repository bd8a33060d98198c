/*
 * Wraps the user_guide_catalog layout, whose root is a NestedScrollView, and exposes its fourteen
 * required child views as typed final fields. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each id under the root in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. If all are found, it casts the root
 * and constructs the binding. Several fields use the project view types RoundConstraintLayout and
 * TestMeasureRingSize, so the views with those ids in the layout must be of those classes or
 * subclasses.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.TestMeasureRingSize;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class UserGuideCatalogBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts to NestedScrollView, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three card ids are written in camel case and match the field names directly, while the
   * other ids are snake case, for example faq_content maps to faqContent; renaming an id in the
   * layout changes the name used here.
   */
  @NonNull
  public final RoundConstraintLayout cardFaq;

  @NonNull
  public final RoundConstraintLayout cardProductManual;

  @NonNull
  public final RoundConstraintLayout cardTouchGuide;

  @NonNull
  public final TextView faqContent;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final TextView guideContent;

  /**
   * guideIcon1 to guideIcon3 come from guide_icon_1 to guide_icon_3; any ImageView subclass
   * satisfies the type.
   */
  @NonNull
  public final ImageView guideIcon1;

  @NonNull
  public final ImageView guideIcon2;

  @NonNull
  public final ImageView guideIcon3;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView manualContent;

  @NonNull
  public final TextView manualTitle;

  /**
   * The view with id ring_size_measure_view must be a TestMeasureRingSize; a view of another type
   * fails in bind with ClassCastException, not with the missing-view NullPointerException.
   */
  @NonNull
  public final TestMeasureRingSize ringSizeMeasureView;

  /**
   * Bound from sleep_hypnogram_chart_part; any ConstraintLayout or subclass is accepted.
   */
  @NonNull
  public final ConstraintLayout sleepHypnogramChartPart;

  /**
   * Private, so every instance comes from bind with all fourteen views non-null.
   */
  private UserGuideCatalogBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundConstraintLayout cardFaq, @NonNull RoundConstraintLayout cardProductManual,
      @NonNull RoundConstraintLayout cardTouchGuide, @NonNull TextView faqContent,
      @NonNull TextView faqTitle, @NonNull TextView guideContent, @NonNull ImageView guideIcon1,
      @NonNull ImageView guideIcon2, @NonNull ImageView guideIcon3, @NonNull TextView guideTitle,
      @NonNull TextView manualContent, @NonNull TextView manualTitle,
      @NonNull TestMeasureRingSize ringSizeMeasureView,
      @NonNull ConstraintLayout sleepHypnogramChartPart) {
    this.rootView = rootView;
    this.cardFaq = cardFaq;
    this.cardProductManual = cardProductManual;
    this.cardTouchGuide = cardTouchGuide;
    this.faqContent = faqContent;
    this.faqTitle = faqTitle;
    this.guideContent = guideContent;
    this.guideIcon1 = guideIcon1;
    this.guideIcon2 = guideIcon2;
    this.guideIcon3 = guideIcon3;
    this.guideTitle = guideTitle;
    this.manualContent = manualContent;
    this.manualTitle = manualTitle;
    this.ringSizeMeasureView = ringSizeMeasureView;
    this.sleepHypnogramChartPart = sleepHypnogramChartPart;
  }

  /**
   * Typed as NestedScrollView so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; it must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_guide_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened, so a bind failure leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Fourteen lookups run in declaration order and stop at the first failure. For example, if both
   * guide_icon_2 and manual_title are absent, the break happens at guide_icon_2 and manual_title
   * is never checked.
   */
  @NonNull
  public static UserGuideCatalogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardFaq;
      RoundConstraintLayout cardFaq = ViewBindings.findChildViewById(rootView, id);
      if (cardFaq == null) {
        break missingId;
      }

      id = R.id.cardProductManual;
      RoundConstraintLayout cardProductManual = ViewBindings.findChildViewById(rootView, id);
      if (cardProductManual == null) {
        break missingId;
      }

      id = R.id.cardTouchGuide;
      RoundConstraintLayout cardTouchGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardTouchGuide == null) {
        break missingId;
      }

      id = R.id.faq_content;
      TextView faqContent = ViewBindings.findChildViewById(rootView, id);
      if (faqContent == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.guide_content;
      TextView guideContent = ViewBindings.findChildViewById(rootView, id);
      if (guideContent == null) {
        break missingId;
      }

      id = R.id.guide_icon_1;
      ImageView guideIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon1 == null) {
        break missingId;
      }

      id = R.id.guide_icon_2;
      ImageView guideIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon2 == null) {
        break missingId;
      }

      id = R.id.guide_icon_3;
      ImageView guideIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon3 == null) {
        break missingId;
      }

      id = R.id.guide_title;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.manual_content;
      TextView manualContent = ViewBindings.findChildViewById(rootView, id);
      if (manualContent == null) {
        break missingId;
      }

      id = R.id.manual_title;
      TextView manualTitle = ViewBindings.findChildViewById(rootView, id);
      if (manualTitle == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so the type check against
      // TestMeasureRingSize happens at this assignment.
      id = R.id.ring_size_measure_view;
      TestMeasureRingSize ringSizeMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (ringSizeMeasureView == null) {
        break missingId;
      }

      id = R.id.sleep_hypnogram_chart_part;
      ConstraintLayout sleepHypnogramChartPart = ViewBindings.findChildViewById(rootView, id);
      if (sleepHypnogramChartPart == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new UserGuideCatalogBinding((NestedScrollView) rootView, cardFaq, cardProductManual,
          cardTouchGuide, faqContent, faqTitle, guideContent, guideIcon1, guideIcon2, guideIcon3,
          guideTitle, manualContent, manualTitle, ringSizeMeasureView, sleepHypnogramChartPart);
    }
    // id holds the value of the failed lookup and is converted to the package:type/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
