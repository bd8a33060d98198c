/*
 * Binds the care_medicine_card_item layout, whose LinearLayout root has one required child,
 * freq_time. inflate builds the tree and hands it to bind, which finds that child, checks it is
 * present and stores both views.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class CareMedicineCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView freqTime;

  private CareMedicineCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView freqTime) {
    this.rootView = rootView;
    this.freqTime = freqTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareMedicineCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareMedicineCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; it is added
    // afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.care_medicine_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareMedicineCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If freq_time is absent, id keeps this value after the break, and the exception message
      // names that resource.
      id = R.id.freq_time;
      AppCompatTextView freqTime = ViewBindings.findChildViewById(rootView, id);
      if (freqTime == null) {
        break missingId;
      }

      // The cast runs only after the child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CareMedicineCardItemBinding((LinearLayout) rootView, freqTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
