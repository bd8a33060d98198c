/*
 * Wraps the user_guide_tip_3_2 layout: a LinearLayout root plus one required TextView with id
 * user_guide_tips_3_text. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the text view and throws a NullPointerException naming that id if it is absent. The
 * same id name is also bound by UserGuideTip33Binding and UserGuideTip3Binding, but each binding
 * searches only under its own root.
 */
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

import com.telnevio.sinworing.app.R;

public final class UserGuideTip32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from user_guide_tips_3_text within this layout only.
   */
  @NonNull
  public final TextView userGuideTips3Text;

  private UserGuideTip32Binding(@NonNull LinearLayout rootView,
      @NonNull TextView userGuideTips3Text) {
    this.rootView = rootView;
    this.userGuideTips3Text = userGuideTips3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideTip32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideTip32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_guide_tip_3_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is done, so on failure id always equals R.id.user_guide_tips_3_text.
   */
  @NonNull
  public static UserGuideTip32Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.user_guide_tips_3_text;
      TextView userGuideTips3Text = ViewBindings.findChildViewById(rootView, id);
      if (userGuideTips3Text == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new UserGuideTip32Binding((LinearLayout) rootView, userGuideTips3Text);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
