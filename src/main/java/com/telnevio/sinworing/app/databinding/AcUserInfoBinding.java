/*
 * Holds typed references to the views of the ac_user_info layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and delegate to bind, which looks up
 * ten required children by id in a fixed order. The first one not found stops the search and
 * raises a NullPointerException naming that id. Otherwise the root is cast and all views go to the
 * private constructor, so a built instance has no null fields.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.RadiusImageView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemCardView;

public final class AcUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCardView itemBirth;

  @NonNull
  public final ItemCardView itemGender;

  @NonNull
  public final ItemCardView itemHeight;

  /**
   * Unlike the other item fields this one is a ConstraintLayout, not an ItemCardView, so bind
   * looks it up with that type.
   */
  @NonNull
  public final ConstraintLayout itemImageUrl;

  @NonNull
  public final ItemCardView itemNickName;

  @NonNull
  public final ItemCardView itemWeight;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView tvSave;

  /**
   * The type comes from a separate library package, and the view under R.id.user_head_image must
   * be of that class.
   */
  @NonNull
  public final RadiusImageView userHeadImage;

  /**
   * The constructor is private, so instances come only from bind, which supplies views already
   * checked for null.
   */
  private AcUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ItemCardView itemBirth,
      @NonNull ItemCardView itemGender, @NonNull ItemCardView itemHeight,
      @NonNull ConstraintLayout itemImageUrl, @NonNull ItemCardView itemNickName,
      @NonNull ItemCardView itemWeight, @NonNull TextView logout, @NonNull TextView quit,
      @NonNull TextView tvSave, @NonNull RadiusImageView userHeadImage) {
    this.rootView = rootView;
    this.itemBirth = itemBirth;
    this.itemGender = itemGender;
    this.itemHeight = itemHeight;
    this.itemImageUrl = itemImageUrl;
    this.itemNickName = itemNickName;
    this.itemWeight = itemWeight;
    this.logout = logout;
    this.quit = quit;
    this.tvSave = tvSave;
    this.userHeadImage = userHeadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. The parent only supplies layout params, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.itemBirth;
      ItemCardView itemBirth = ViewBindings.findChildViewById(rootView, id);
      if (itemBirth == null) {
        break missingId;
      }

      id = R.id.itemGender;
      ItemCardView itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.itemHeight;
      ItemCardView itemHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemHeight == null) {
        break missingId;
      }

      // The declared type is ConstraintLayout, so a view of another class under this id throws
      // ClassCastException at the assignment instead of the missing-view error.
      id = R.id.itemImageUrl;
      ConstraintLayout itemImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemImageUrl == null) {
        break missingId;
      }

      id = R.id.itemNickName;
      ItemCardView itemNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemNickName == null) {
        break missingId;
      }

      id = R.id.itemWeight;
      ItemCardView itemWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemWeight == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      // The snake_case ids tv_save and user_head_image map to the camelCase fields tvSave and
      // userHeadImage.
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      RadiusImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new AcUserInfoBinding((ConstraintLayout) rootView, itemBirth, itemGender, itemHeight,
          itemImageUrl, itemNickName, itemWeight, logout, quit, tvSave, userHeadImage);
    }
    // Example: if itemBirth and itemGender are found but itemHeight is not, id holds
    // R.id.itemHeight. The message names it in package:id/itemHeight form, and the seven later
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
