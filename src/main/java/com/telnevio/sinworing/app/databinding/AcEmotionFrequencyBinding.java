/*
 * Binds the ac_emotion_frequency layout, a ConstraintLayout root with one required RecyclerView.
 * inflate loads the layout and passes the root to bind. bind returns a binding only when
 * rv_frequency is found; otherwise it throws NullPointerException naming that id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcEmotionFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a view only. bind attaches neither an adapter nor a layout manager, so the list lays
   * out nothing until the holder sets both.
   */
  @NonNull
  public final RecyclerView rvFrequency;

  private AcEmotionFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFrequency) {
    this.rootView = rootView;
    this.rvFrequency = rvFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEmotionFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEmotionFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_emotion_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEmotionFrequencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.rv_frequency;
      RecyclerView rvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequency == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, the root type of this layout.
      return new AcEmotionFrequencyBinding((ConstraintLayout) rootView, rvFrequency);
    }
    // With a single check, id here can only be R.id.rv_frequency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
