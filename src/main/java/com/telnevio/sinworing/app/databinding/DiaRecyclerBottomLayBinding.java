/*
 * Binds the dia_recycler_bottom_lay layout: a RoundLinearLayout root with three TextViews (cancel,
 * ok and title) and a RecyclerView rv. Inflation always passes through bind, which collects the
 * four children, casts the root and hands them to the private constructor. Every field is final
 * and public, so callers read them directly and cannot reassign them.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DiaRecyclerBottomLayBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  private DiaRecyclerBottomLayBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView ok, @NonNull RecyclerView rv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaRecyclerBottomLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaRecyclerBottomLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the returned view is this
    // layout's root. addView attaches it only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_recycler_bottom_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaRecyclerBottomLayBinding bind(@NonNull View rootView) {
    int id;

    // Lookups run in the order cancel, ok, rv, title, and the first null breaks out with id still
    // on that view. For example, a missing ok skips rv and title and reports ok.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiaRecyclerBottomLayBinding((RoundLinearLayout) rootView, cancel, ok, rv, title);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
