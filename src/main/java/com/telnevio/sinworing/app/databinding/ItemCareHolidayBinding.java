/*
 * Turns the item_care_holiday layout into a typed set of views. inflate builds the view tree, and
 * bind looks up each required child by id and passes them to the private constructor; callers then
 * read the public final fields to fill in text, icons and handlers. The root must be a
 * ShapeConstraintLayout and is exposed twice, through getRoot and as container. Eleven child
 * lookups run in a fixed order, and the first that comes back null ends binding with a
 * NullPointerException naming that id, so a binding is only returned with every field non-null.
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

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;

public final class ItemCareHolidayBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView reminderNotedImgPrefix;

  @NonNull
  public final ImageView reminderTimeImgPrefix;

  @NonNull
  public final ConstraintLayout scContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View top;

  @NonNull
  public final TextView txNotificationContent;

  @NonNull
  public final TextView txNotificationNoted;

  /**
   * Private, so instances come only from bind, which has already checked every child reference
   * against null.
   */
  private ItemCareHolidayBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull TextView content,
      @NonNull ImageView deleteIcon, @NonNull ImageView icon, @NonNull ImageView notification,
      @NonNull ImageView reminderNotedImgPrefix, @NonNull ImageView reminderTimeImgPrefix,
      @NonNull ConstraintLayout scContainer, @NonNull TextView title, @NonNull View top,
      @NonNull TextView txNotificationContent, @NonNull TextView txNotificationNoted) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.notification = notification;
    this.reminderNotedImgPrefix = reminderNotedImgPrefix;
    this.reminderTimeImgPrefix = reminderTimeImgPrefix;
    this.scContainer = scContainer;
    this.title = title;
    this.top = top;
    this.txNotificationContent = txNotificationContent;
    this.txNotificationNoted = txNotificationNoted;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout parameters for, so
    // layout_ attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never letting the inflater attach lets it build layout parameters
    // matching parent's type, while attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_care_holiday, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareHolidayBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      // The root is the container, so it is cast rather than looked up; a root of another type
      // fails here with ClassCastException before any child is searched.
      ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

      id = R.id.content;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when no descendant carries the id.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.reminder_noted_img_prefix;
      ImageView reminderNotedImgPrefix = ViewBindings.findChildViewById(rootView, id);
      if (reminderNotedImgPrefix == null) {
        break missingId;
      }

      id = R.id.reminder_time_img_prefix;
      ImageView reminderTimeImgPrefix = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeImgPrefix == null) {
        break missingId;
      }

      id = R.id.sc_container;
      ConstraintLayout scContainer = ViewBindings.findChildViewById(rootView, id);
      if (scContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tx_notification_content;
      TextView txNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (txNotificationContent == null) {
        break missingId;
      }

      id = R.id.tx_notification_noted;
      TextView txNotificationNoted = ViewBindings.findChildViewById(rootView, id);
      if (txNotificationNoted == null) {
        break missingId;
      }

      return new ItemCareHolidayBinding((ShapeConstraintLayout) rootView, container, content,
          deleteIcon, icon, notification, reminderNotedImgPrefix, reminderTimeImgPrefix,
          scContainer, title, top, txNotificationContent, txNotificationNoted);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so if content and delete_icon exist but icon does not, the message ends with the icon
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
