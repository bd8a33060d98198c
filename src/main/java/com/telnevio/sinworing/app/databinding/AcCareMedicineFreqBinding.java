package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravan.picker.StringPicker;
import com.brinobex.product.view.StatusBarView;
import com.brinobex.product.view.shape.ShapeRelativeLayout;
import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the ac_care_medicine_freq.xml layout file.
 *
 * This class holds references to all the views in the layout, making it easy to access them from
 * your activity.
 */
public final class AcCareMedicineFreqBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the ID "date"
   */
  @NonNull
  public final TextView date;

  /**
   * The view with the ID "freq"
   */
  @NonNull
  public final TextView freq;

  /**
   * The view with the ID "gl_cen"
   */
  @NonNull
  public final Guideline glCen;

  /**
   * The view with the ID "left_view"
   */
  @NonNull
  public final ImageView leftView;

  /**
   * The view with the ID "rel"
   */
  @NonNull
  public final StringPicker rel;

  /**
   * The view with the ID "rl_freq"
   */
  @NonNull
  public final ShapeRelativeLayout rlFreq;

  /**
   * The view with the ID "save"
   */
  @NonNull
  public final TextView save;

  /**
   * The view with the ID "sbv1"
   */
  @NonNull
  public final StatusBarView sbv1;

  /**
   * The view with the ID "titleRoot"
   */
  @NonNull
  public final RelativeLayout titleRoot;

  /**
   * The view with the ID "tvTitle"
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with the ID "tx_reminder_date"
   */
  @NonNull
  public final TextView txReminderDate;

  /**
   * This is reached only from bind, which guarantees all eleven views are non-null before any
   * field is set.
   */
  private AcCareMedicineFreqBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView freq, @NonNull Guideline glCen, @NonNull ImageView leftView,
      @NonNull StringPicker rel, @NonNull ShapeRelativeLayout rlFreq, @NonNull TextView save,
      @NonNull StatusBarView sbv1, @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitle,
      @NonNull TextView txReminderDate) {
    this.rootView = rootView;
    this.date = date;
    this.freq = freq;
    this.glCen = glCen;
    this.leftView = leftView;
    this.rel = rel;
    this.rlFreq = rlFreq;
    this.save = save;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
    this.txReminderDate = txReminderDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_* attributes are ignored. The caller must give
   * LayoutParams when it places the root.
   */
  @NonNull
  public static AcCareMedicineFreqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCareMedicineFreqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams, and the inflater never adds the
    // root to it. The flag below decides attachment.
    View root = inflater.inflate(R.layout.ac_care_medicine_freq, parent, false);
    // If parent is null while this flag is true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCareMedicineFreqBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out with id still set to that ID. The code after the
    // block turns it into a resource name for the exception. Reordering the lookups changes only
    // which ID is reported when more than one is missing.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.freq;
      TextView freq = ViewBindings.findChildViewById(rootView, id);
      if (freq == null) {
        break missingId;
      }

      id = R.id.gl_cen;
      // A Guideline draws nothing, but it is still a required view. Removing it from the layout
      // makes bind throw.
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rel;
      // Each result is cast to its declared type. If a view has this ID but a different class,
      // this throws ClassCastException before the null check.
      StringPicker rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rl_freq;
      ShapeRelativeLayout rlFreq = ViewBindings.findChildViewById(rootView, id);
      if (rlFreq == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tx_reminder_date;
      TextView txReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (txReminderDate == null) {
        break missingId;
      }

      // This throws ClassCastException if bind gets a root that is not a LinearLayout.
      return new AcCareMedicineFreqBinding((LinearLayout) rootView, date, freq, glCen, leftView,
          rel, rlFreq, save, sbv1, titleRoot, tvTitle, txReminderDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
