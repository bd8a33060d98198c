/*
 * Gives typed access to the log screen's views. inflate builds the fm_log layout and passes its
 * root to bind, which finds the list and the two text views by id and stores them with the
 * RelativeLayout root. If any of them is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class FmLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final TextView tvBotton;

  @NonNull
  public final TextView tvClear;

  private FmLogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvLog,
      @NonNull TextView tvBotton, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.rvLog = rvLog;
    this.tvBotton = tvBotton;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through the explicit addView, and
    // this keeps the layout's own root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fm_log, parent, false);
    // A true flag with a null parent makes addView throw, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmLogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order rvLog, tvBotton, tvClear, with id set before each one. If tvBotton
    // is missing, the exception names tvBotton even when tvClear is also absent.
    missingId: {
      id = R.id.rvLog;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.tvBotton;
      TextView tvBotton = ViewBindings.findChildViewById(rootView, id);
      if (tvBotton == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FmLogBinding((RelativeLayout) rootView, rvLog, tvBotton, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
