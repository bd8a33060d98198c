/*
 * Gives typed, non-null access to the views of the care_freq_common_dia layout. inflate builds the
 * tree from the layout and hands it to bind. bind resolves cancel_but, confirm_but, freq, gl_cen
 * and title in that order. It returns a binding when all five exist and otherwise throws
 * NullPointerException carrying the first missing ID's resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravan.picker.StringPicker;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class CareFreqCommonDiaBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  @NonNull
  public final StringPicker freq;

  @NonNull
  public final Guideline glCen;

  @NonNull
  public final TextView title;

  private CareFreqCommonDiaBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView cancelBut, @NonNull TextView confirmBut, @NonNull StringPicker freq,
      @NonNull Guideline glCen, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.freq = freq;
    this.glCen = glCen;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the same RoundLinearLayout object that bind received, without any new lookup.
    return rootView;
  }

  @NonNull
  public static CareFreqCommonDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareFreqCommonDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then attaches by hand; the parent is
    // still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.care_freq_common_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareFreqCommonDiaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every null lookup into a jump to the error path, with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.cancel_but;
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.confirm_but;
      TextView confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
        break missingId;
      }

      id = R.id.freq;
      StringPicker freq = ViewBindings.findChildViewById(rootView, id);
      if (freq == null) {
        break missingId;
      }

      id = R.id.gl_cen;
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children are present here; the root is cast last, so a root that is not a
      // RoundLinearLayout throws ClassCastException only after the lookups pass.
      return new CareFreqCommonDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut, freq,
          glCen, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
