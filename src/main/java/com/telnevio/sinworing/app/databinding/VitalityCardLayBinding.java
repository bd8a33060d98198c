/*
 * Binds the vitality_card_lay layout, a ConstraintLayout root with one required TextView that bind
 * looks up by id once, so callers reach it as a field. Both inflate overloads create the tree and
 * delegate to bind, which throws NullPointerException with the resource name if vitality_text is
 * absent.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class VitalityCardLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vitalityText;

  private VitalityCardLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vitalityText) {
    this.rootView = rootView;
    this.vitalityText = vitalityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitalityCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitalityCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout root, which bind expects; addView then
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.vitality_card_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitalityCardLayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is only one lookup, but the labeled block keeps the shared shape in which any failed
    // search falls through to the throw below.
    missingId: {
      id = R.id.vitality_text;
      TextView vitalityText = ViewBindings.findChildViewById(rootView, id);
      if (vitalityText == null) {
        break missingId;
      }

      return new VitalityCardLayBinding((ConstraintLayout) rootView, vitalityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
