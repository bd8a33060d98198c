/*
 * Binds the dia_com_bottom_lay layout, a RoundLinearLayout root with one RecyclerView child
 * exposed as rv. Callers can inflate through this class or pass an already inflated root to bind.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DiaComBottomLayBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private DiaComBottomLayBinding(@NonNull RoundLinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaComBottomLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaComBottomLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root with parent's layout
    // params. The later addView attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dia_com_bottom_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaComBottomLayBinding bind(@NonNull View rootView) {
    int id;

    // With only one lookup, reaching the code after this block always means the rv ID was not
    // found under rootView. The NullPointerException message then carries that resource's full
    // name.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DiaComBottomLayBinding((RoundLinearLayout) rootView, rv);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
