/*
 * Gives typed access to the views of the be_connect_ac layout, so callers use fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each of the 22 required children by id, one after another, and passes them with the root
 * to the private constructor. If any child is absent, bind throws before an instance exists, so
 * every field of a returned binding is non-null. The root is cast to FrameLayout, so the layout's
 * top view must be one.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.BeConnectStatusView;

public final class BeConnectAcBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, which narrows
   * the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView allOver;

  @NonNull
  public final TextView allOverContent;

  @NonNull
  public final TextView but;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final View line;

  @NonNull
  public final BeConnectStatusView loadBind;

  @NonNull
  public final BeConnectStatusView loadConnect;

  @NonNull
  public final BeConnectStatusView loadSync;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout overLay;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final LinearLayout stateLay1;

  @NonNull
  public final LinearLayout stateLay2;

  @NonNull
  public final LinearLayout stateLay3;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LottieAnimationView sucAnim;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvSync;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument against null.
   */
  private BeConnectAcBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull TextView allOver, @NonNull TextView allOverContent, @NonNull TextView but,
      @NonNull ConstraintLayout clMain, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull View line, @NonNull BeConnectStatusView loadBind,
      @NonNull BeConnectStatusView loadConnect, @NonNull BeConnectStatusView loadSync,
      @NonNull TextView name, @NonNull ConstraintLayout overLay, @NonNull StatusBarView sbv,
      @NonNull LinearLayout stateLay1, @NonNull LinearLayout stateLay2,
      @NonNull LinearLayout stateLay3, @NonNull TextView stateText,
      @NonNull LottieAnimationView sucAnim, @NonNull TextView tvBind, @NonNull TextView tvConnect,
      @NonNull TextView tvSync) {
    this.rootView = rootView;
    this.address = address;
    this.allOver = allOver;
    this.allOverContent = allOverContent;
    this.but = but;
    this.clMain = clMain;
    this.image = image;
    this.image2 = image2;
    this.line = line;
    this.loadBind = loadBind;
    this.loadConnect = loadConnect;
    this.loadSync = loadSync;
    this.name = name;
    this.overLay = overLay;
    this.sbv = sbv;
    this.stateLay1 = stateLay1;
    this.stateLay2 = stateLay2;
    this.stateLay3 = stateLay3;
    this.stateText = stateText;
    this.sucAnim = sucAnim;
    this.tvBind = tvBind;
    this.tvConnect = tvConnect;
    this.tvSync = tvSync;
  }

  /**
   * Returns the exact view that bind received, so it is the top of the tree the fields were found
   * in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so root layout attributes that need a parent's LayoutParams are not
   * applied to the inflated root.
   */
  @NonNull
  public static BeConnectAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeConnectAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // instead of parent. Passing parent still lets the root get LayoutParams generated by that
    // parent.
    View root = inflater.inflate(R.layout.be_connect_ac, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so a missing child throws after the root is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeConnectAcBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the error message below depends on that.
    int id;
    // The labeled block lets each failed lookup skip the constructor call and reach the error path
    // with a single break, instead of nesting 22 checks.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that one is
      // reported even when several are absent.
      id = R.id.address;
      // findChildViewById searches the children of rootView and returns null when the id is not
      // there. The result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.all_over;
      TextView allOver = ViewBindings.findChildViewById(rootView, id);
      if (allOver == null) {
        break missingId;
      }

      id = R.id.all_over_content;
      TextView allOverContent = ViewBindings.findChildViewById(rootView, id);
      if (allOverContent == null) {
        break missingId;
      }

      id = R.id.but;
      TextView but = ViewBindings.findChildViewById(rootView, id);
      if (but == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.load_bind;
      BeConnectStatusView loadBind = ViewBindings.findChildViewById(rootView, id);
      if (loadBind == null) {
        break missingId;
      }

      id = R.id.load_connect;
      BeConnectStatusView loadConnect = ViewBindings.findChildViewById(rootView, id);
      if (loadConnect == null) {
        break missingId;
      }

      id = R.id.load_sync;
      BeConnectStatusView loadSync = ViewBindings.findChildViewById(rootView, id);
      if (loadSync == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.over_lay;
      ConstraintLayout overLay = ViewBindings.findChildViewById(rootView, id);
      if (overLay == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.state_lay_1;
      LinearLayout stateLay1 = ViewBindings.findChildViewById(rootView, id);
      if (stateLay1 == null) {
        break missingId;
      }

      id = R.id.state_lay_2;
      LinearLayout stateLay2 = ViewBindings.findChildViewById(rootView, id);
      if (stateLay2 == null) {
        break missingId;
      }

      id = R.id.state_lay_3;
      LinearLayout stateLay3 = ViewBindings.findChildViewById(rootView, id);
      if (stateLay3 == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.suc_anim;
      LottieAnimationView sucAnim = ViewBindings.findChildViewById(rootView, id);
      if (sucAnim == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires rootView itself to be a
      // FrameLayout.
      return new BeConnectAcBinding((FrameLayout) rootView, address, allOver, allOverContent, but,
          clMain, image, image2, line, loadBind, loadConnect, loadSync, name, overLay, sbv,
          stateLay1, stateLay2, stateLay3, stateText, sucAnim, tvBind, tvConnect, tvSync);
    }
    // Example: if address, allOver and allOverContent resolve but but is missing, id still holds
    // R.id.but. getResourceName then returns its full name in package:type/entry form, ending in
    // id/but.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception from inflate or bind, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
