/*
 * Binds the dia_privacy layout, whose root is a RoundRelativeLayout holding a Button, an ImageView
 * and two TextViews. Both inflate overloads go through bind, which finds every child or throws, so
 * a returned binding never has a null child field. getRoot narrows the ViewBinding return type to
 * RoundRelativeLayout, so callers reach that class's methods without a cast.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundRelativeLayout;

public final class DiaPrivacyBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final Button btAgree;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuit;

  private DiaPrivacyBinding(@NonNull RoundRelativeLayout rootView, @NonNull Button btAgree,
      @NonNull ImageView ivTop, @NonNull TextView tvContent, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RoundRelativeLayout itself, sized for
    // parent. It is added to parent afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dia_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaPrivacyBinding bind(@NonNull View rootView) {
    int id;

    // Lookups run in the order btAgree, ivTop, tvContent, tvQuit, and id is set before each find.
    // A layout missing only tvQuit therefore throws with tvQuit's resource name after the other
    // three succeed.
    missingId: {
      id = R.id.btAgree;
      Button btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      return new DiaPrivacyBinding((RoundRelativeLayout) rootView, btAgree, ivTop, tvContent,
          tvQuit);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
