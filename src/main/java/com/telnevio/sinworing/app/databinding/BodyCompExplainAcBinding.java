/*
 * Binds the body_comp_explain_ac layout: a ConstraintLayout root holding a MagicIndicator and a
 * ViewPager2. Inflation goes through bind, which finds mi_tab first and vp second and builds the
 * binding only when both exist. The two views are exposed as they are, and connecting the
 * indicator to the pager is left to the caller.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevio.sinworing.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BodyCompExplainAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final ViewPager2 vp;

  private BodyCompExplainAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator miTab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.miTab = miTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCompExplainAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCompExplainAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. The optional addView below
    // attaches it, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.body_comp_explain_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCompExplainAcBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // mi_tab is checked before vp, so a layout missing both reports mi_tab.
    missingId: {
      id = R.id.mi_tab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new BodyCompExplainAcBinding((ConstraintLayout) rootView, miTab, vp);
    }
    // The thrown message carries the full resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
