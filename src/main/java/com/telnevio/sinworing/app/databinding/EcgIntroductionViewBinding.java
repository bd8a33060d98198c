/*
 * Wraps the ecg_introduction_view layout, whose root must be a ConstraintLayout, and exposes its
 * icon and title views as non-null fields. inflate passes the inflated root to bind, which looks
 * up both ids in order and throws with the first missing id's name rather than returning a partial
 * object.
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

import com.telnevio.sinworing.app.R;

public final class EcgIntroductionViewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers can use layout-specific methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ecgIntroIcon;

  @NonNull
  public final TextView tvEcgResultTitle;

  private EcgIntroductionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ecgIntroIcon, @NonNull TextView tvEcgResultTitle) {
    this.rootView = rootView;
    this.ecgIntroIcon = ecgIntroIcon;
    this.tvEcgResultTitle = tvEcgResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgIntroductionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgIntroductionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which is
    // what bind needs; if a parent is given, it only contributes layout params here.
    View root = inflater.inflate(R.layout.ecg_introduction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgIntroductionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ecg_intro_icon;
      ImageView ecgIntroIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecgIntroIcon == null) {
        break missingId;
      }

      // If ecg_intro_icon was found but this lookup fails, id is R.id.tv_ecg_result_title when the
      // block is left, so that name appears in the exception.
      id = R.id.tv_ecg_result_title;
      TextView tvEcgResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgResultTitle == null) {
        break missingId;
      }

      return new EcgIntroductionViewBinding((ConstraintLayout) rootView, ecgIntroIcon,
          tvEcgResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
