/*
 * Binds the view_sleep_naps layout, rooted in a ConstraintLayout, to seven typed child views.
 * inflate turns the layout resource into a view tree, optionally attaches it to a parent and
 * passes the root to bind. bind looks up each child by ID and hands them to the private
 * constructor. Because bind is the only caller of that constructor, a returned binding never has a
 * null field; a missing ID instead ends bind with a NullPointerException that names it.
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
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class ViewSleepNapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivNapsContent;

  @NonNull
  public final ImageView ivNapsIcon;

  @NonNull
  public final TextView ivNapsTip;

  @NonNull
  public final TextView ivNapsTitle;

  @NonNull
  public final TextView ivNapsTotalTimeTitle;

  @NonNull
  public final RoundLinearLayout llNaps;

  @NonNull
  public final RecyclerView rvNapsRecord;

  private ViewSleepNapsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivNapsContent,
      @NonNull ImageView ivNapsIcon, @NonNull TextView ivNapsTip, @NonNull TextView ivNapsTitle,
      @NonNull TextView ivNapsTotalTimeTitle, @NonNull RoundLinearLayout llNaps,
      @NonNull RecyclerView rvNapsRecord) {
    this.rootView = rootView;
    this.ivNapsContent = ivNapsContent;
    this.ivNapsIcon = ivNapsIcon;
    this.ivNapsTip = ivNapsTip;
    this.ivNapsTitle = ivNapsTitle;
    this.ivNapsTotalTimeTitle = ivNapsTotalTimeTitle;
    this.llNaps = llNaps;
    this.rvNapsRecord = rvNapsRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepNapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepNapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here and attaching is left to the addView below. That
    // call dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sleep_naps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepNapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves this block with id holding the ID that was
    // not found. When several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ivNapsContent;
      TextView ivNapsContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNapsContent == null) {
        break missingId;
      }

      id = R.id.ivNapsIcon;
      ImageView ivNapsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNapsIcon == null) {
        break missingId;
      }

      id = R.id.ivNapsTip;
      TextView ivNapsTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNapsTip == null) {
        break missingId;
      }

      id = R.id.ivNapsTitle;
      TextView ivNapsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNapsTitle == null) {
        break missingId;
      }

      id = R.id.ivNapsTotalTimeTitle;
      TextView ivNapsTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNapsTotalTimeTitle == null) {
        break missingId;
      }

      id = R.id.llNaps;
      RoundLinearLayout llNaps = ViewBindings.findChildViewById(rootView, id);
      if (llNaps == null) {
        break missingId;
      }

      id = R.id.rvNapsRecord;
      RecyclerView rvNapsRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvNapsRecord == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout passes
      // them but throws ClassCastException here.
      return new ViewSleepNapsBinding((ConstraintLayout) rootView, ivNapsContent, ivNapsIcon,
          ivNapsTip, ivNapsTitle, ivNapsTotalTimeTitle, llNaps, rvNapsRecord);
    }
    // getResourceName gives the package:type/name form of id, so a missing llNaps yields a message
    // ending in id/llNaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
