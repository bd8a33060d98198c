/*
 * Wraps an inflated search_bef_ac layout: a ConstraintLayout root with two ImageViews, a
 * StatusBarView and three TextViews, each required. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then delegate to bind. bind checks the six
 * IDs in a fixed order and throws on the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

/**
 * Backing class for the layout specified by @layout/search_bef_ac.xml
 */
public final class SearchBefAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image;

  /**
   * Bound like the other children, with no extra setup applied to it in this class.
   */
  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toNext;

  private SearchBefAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView image, @NonNull StatusBarView sbv, @NonNull TextView text,
      @NonNull TextView title, @NonNull TextView toNext) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.sbv = sbv;
    this.text = text;
    this.title = title;
    this.toNext = toNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBefAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored. The view gets default
    // layout parameters when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBefAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below through addView rather than here, because an attaching
    // inflate would return parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.search_bef_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBefAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_next;
      TextView toNext = ViewBindings.findChildViewById(rootView, id);
      if (toNext == null) {
        break missingId;
      }

      return new SearchBefAcBinding((ConstraintLayout) rootView, back, image, sbv, text, title,
          toNext);
    }
    // Reached only through a break. id then holds the first ID whose lookup returned null, for
    // example R.id.sbv when the StatusBarView is absent but back and image were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
