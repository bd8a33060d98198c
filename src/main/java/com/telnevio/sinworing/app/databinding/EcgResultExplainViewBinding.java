/*
 * Gives typed access to the ecg_result_explain_view layout, whose root is a ConstraintLayout
 * holding one icon and two text views. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id, returns an object only when all three are present, and otherwise
 * throws with the name of the first missing id.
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

public final class EcgResultExplainViewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ecgExplainIcon;

  @NonNull
  public final TextView tvEcgResultExplain;

  @NonNull
  public final TextView tvEcgResultTitle;

  private EcgResultExplainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ecgExplainIcon, @NonNull TextView tvEcgResultExplain,
      @NonNull TextView tvEcgResultTitle) {
    this.rootView = rootView;
    this.ecgExplainIcon = ecgExplainIcon;
    this.tvEcgResultExplain = tvEcgResultExplain;
    this.tvEcgResultTitle = tvEcgResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgResultExplainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form inflates without attaching, and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgResultExplainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's root for bind
    // instead of the parent.
    View root = inflater.inflate(R.layout.ecg_result_explain_view, parent, false);
    // true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgResultExplainViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked in order: icon, explanation text, then title. If the icon is absent, id stays
      // R.id.ecg_explain_icon and the text views are never looked up.
      id = R.id.ecg_explain_icon;
      ImageView ecgExplainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecgExplainIcon == null) {
        break missingId;
      }

      id = R.id.tv_ecg_result_explain;
      TextView tvEcgResultExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgResultExplain == null) {
        break missingId;
      }

      id = R.id.tv_ecg_result_title;
      TextView tvEcgResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgResultTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new EcgResultExplainViewBinding((ConstraintLayout) rootView, ecgExplainIcon,
          tvEcgResultExplain, tvEcgResultTitle);
    }
    // Only a break leads here; the resource name identifies the failed lookup in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
