/*
 * Holds typed references to the four child views of the sleep_fm_top_view layout, whose root is a
 * ShapeLinearLayout. Both inflate overloads lead to bind. bind finds nextIv, previousIv, tabLayout
 * and timeTextTv by id in that order and builds the binding only once all four are present. The
 * first one missing ends bind with a NullPointerException that carries its resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class SleepFmTopViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView previousIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeTextTv;

  private SleepFmTopViewBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView nextIv,
      @NonNull ImageView previousIv, @NonNull TabLayout tabLayout, @NonNull TextView timeTextTv) {
    this.rootView = rootView;
    this.nextIv = nextIv;
    this.previousIv = previousIv;
    this.tabLayout = tabLayout;
    this.timeTextTv = timeTextTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepFmTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepFmTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params. The addView below does the attaching, so
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.sleep_fm_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepFmTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // For example, with next_iv and previous_iv present but tab_layout absent, the message names
    // tab_layout and time_text_tv is never searched.
    missingId: {
      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.previous_iv;
      ImageView previousIv = ViewBindings.findChildViewById(rootView, id);
      if (previousIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_text_tv;
      TextView timeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTextTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout; any other root type throws
      // ClassCastException.
      return new SleepFmTopViewBinding((ShapeLinearLayout) rootView, nextIv, previousIv, tabLayout,
          timeTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
