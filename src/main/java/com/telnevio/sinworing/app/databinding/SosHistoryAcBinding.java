/*
 * Holds typed references to the views of the sos_history_ac layout: a ConstraintLayout root with a
 * title view, a clean_all text, a RecyclerView, and a null_data_lay group with an icon and a text.
 * Callers either use one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child id once. After that the binding only
 * hands out the stored final references and does no further lookups, so views swapped into the
 * tree later are not seen here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.AppTitleView2;

public final class SosHistoryAcBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the
   * ViewBinding contract's View so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cleanAll;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final ImageView nullDataIcon;

  /**
   * A ConstraintLayout found by id inside the root, distinct from rootView. The icon and text
   * fields below are looked up from the root, not from this group.
   */
  @NonNull
  public final ConstraintLayout nullDataLay;

  @NonNull
  public final TextView nullDataTv;

  @NonNull
  public final AppTitleView2 title;

  private SosHistoryAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cleanAll,
      @NonNull RecyclerView historyRv, @NonNull ImageView nullDataIcon,
      @NonNull ConstraintLayout nullDataLay, @NonNull TextView nullDataTv,
      @NonNull AppTitleView2 title) {
    this.rootView = rootView;
    this.cleanAll = cleanAll;
    this.historyRv = historyRv;
    this.nullDataIcon = nullDataIcon;
    this.nullDataLay = nullDataLay;
    this.nullDataTv = nullDataTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosHistoryAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosHistoryAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so the returned View is the
    // layout root itself rather than the parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.sos_history_ac, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent, otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosHistoryAcBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both history_rv and title are
    // absent, id holds history_rv when the block breaks, so only that one is named.
    missingId: {
      id = R.id.clean_all;
      TextView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.null_data_icon;
      ImageView nullDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (nullDataIcon == null) {
        break missingId;
      }

      id = R.id.null_data_lay;
      ConstraintLayout nullDataLay = ViewBindings.findChildViewById(rootView, id);
      if (nullDataLay == null) {
        break missingId;
      }

      id = R.id.null_data_tv;
      TextView nullDataTv = ViewBindings.findChildViewById(rootView, id);
      if (nullDataTv == null) {
        break missingId;
      }

      id = R.id.title;
      AppTitleView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new SosHistoryAcBinding((ConstraintLayout) rootView, cleanAll, historyRv, nullDataIcon,
          nullDataLay, nullDataTv, title);
    }
    // The name comes in package:type/entry form, such as "com.telnevio.sinworing.app:id/clean_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
