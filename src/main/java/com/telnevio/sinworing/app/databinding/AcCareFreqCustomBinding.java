package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeRelativeLayout;
import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the ac_care_freq_custom.xml layout file.
 *
 * This class holds references to all the views in the layout, making it easy to access them from
 * your activity.
 */
public final class AcCareFreqCustomBinding implements ViewBinding {
  /**
   * The root must stay a LinearLayout in the layout file, because bind casts the passed view to
   * that type without checking it first.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the ID "freq"
   */
  @NonNull
  public final TextView freq;

  /**
   * The view with the ID "freq_container"
   */
  @NonNull
  public final ShapeRelativeLayout freqContainer;

  /**
   * The view with the ID "freq_detail"
   */
  @NonNull
  public final TextView freqDetail;

  /**
   * The view with the ID "freq_detail_container"
   */
  @NonNull
  public final ShapeRelativeLayout freqDetailContainer;

  /**
   * The view with the ID "freq_detail_title"
   */
  @NonNull
  public final TextView freqDetailTitle;

  /**
   * The view with the ID "freq_title"
   */
  @NonNull
  public final TextView freqTitle;

  /**
   * This constructor is private, so instances come only from bind, after every view has been found
   * and checked for null.
   */
  private AcCareFreqCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView freq,
      @NonNull ShapeRelativeLayout freqContainer, @NonNull TextView freqDetail,
      @NonNull ShapeRelativeLayout freqDetailContainer, @NonNull TextView freqDetailTitle,
      @NonNull TextView freqTitle) {
    this.rootView = rootView;
    this.freq = freq;
    this.freqContainer = freqContainer;
    this.freqDetail = freqDetail;
    this.freqDetailContainer = freqDetailContainer;
    this.freqDetailTitle = freqDetailTitle;
    this.freqTitle = freqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no LayoutParams, so the caller sizes the
   * root when adding it to a container.
   */
  @NonNull
  public static AcCareFreqCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCareFreqCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. The view is never attached
    // here, so attaching follows the caller's flag alone.
    View root = inflater.inflate(R.layout.ac_care_freq_custom, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCareFreqCustomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, and the code
    // below names it. The order of lookups only decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.freq;
      // The result is cast to the declared type, so a view with this ID but another class throws
      // ClassCastException rather than taking the missing-ID path.
      TextView freq = ViewBindings.findChildViewById(rootView, id);
      if (freq == null) {
        break missingId;
      }

      id = R.id.freq_container;
      ShapeRelativeLayout freqContainer = ViewBindings.findChildViewById(rootView, id);
      if (freqContainer == null) {
        break missingId;
      }

      id = R.id.freq_detail;
      TextView freqDetail = ViewBindings.findChildViewById(rootView, id);
      if (freqDetail == null) {
        break missingId;
      }

      id = R.id.freq_detail_container;
      ShapeRelativeLayout freqDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (freqDetailContainer == null) {
        break missingId;
      }

      id = R.id.freq_detail_title;
      TextView freqDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (freqDetailTitle == null) {
        break missingId;
      }

      id = R.id.freq_title;
      TextView freqTitle = ViewBindings.findChildViewById(rootView, id);
      if (freqTitle == null) {
        break missingId;
      }

      return new AcCareFreqCustomBinding((LinearLayout) rootView, freq, freqContainer, freqDetail,
          freqDetailContainer, freqDetailTitle, freqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
