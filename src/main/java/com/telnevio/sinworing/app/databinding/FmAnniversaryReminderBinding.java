/*
 * Binds fm_anniversary_reminder, whose binding holds only its LinearLayout root and no child
 * views. As a result, bind performs no id lookups and cannot fail on a missing view.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class FmAnniversaryReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FmAnniversaryReminderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmAnniversaryReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAnniversaryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_anniversary_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAnniversaryReminderBinding bind(@NonNull View rootView) {
    // Explicit null check, because without child lookups nothing else would touch rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FmAnniversaryReminderBinding((LinearLayout) rootView);
  }
}
