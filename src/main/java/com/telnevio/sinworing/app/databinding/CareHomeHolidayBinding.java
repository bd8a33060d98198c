/*
 * Holds typed references to the views of the care_home_holiday layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id in a fixed order and then calls the private constructor.
 * bind can also be called directly on a tree inflated elsewhere. Every field is final and set
 * once, so an instance stays tied to one view tree. The ShapeConstraintLayout root is stored
 * twice, as the private root and as the public container.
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

public final class CareHomeHolidayBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it holds the same object as
   * container.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This is the root itself rather than a child found by lookup, because bind passes the cast root
   * for both this field and rootView.
   */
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
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private CareHomeHolidayBinding(@NonNull ShapeConstraintLayout rootView,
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

  /**
   * Narrows the ViewBinding return type to ShapeConstraintLayout, so callers need no cast to use
   * that class's own methods.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareHomeHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareHomeHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view below instead. A given parent
    // still supplies layout params for the root, and inflate returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.care_home_holiday, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a ShapeConstraintLayout; any other root type fails the cast with
   * ClassCastException before any lookup. Returns a binding only when all eleven child views are
   * found, and otherwise throws NullPointerException.
   */
  @NonNull
  public static CareHomeHolidayBinding bind(@NonNull View rootView) {
    // The root view doubles as the "container" view
    ShapeConstraintLayout __shapedconstraint = (ShapeConstraintLayout) rootView;

    // Set before each lookup, so that after a failed lookup leaves the block it still holds the id
    // that was not found.
    int id;
    // Finishing every lookup returns from inside this labeled block. A break skips that return and
    // falls through to the exception, so only the first missing view in lookup order is reported.
    missingId: {
      // Example: if content is found but delete_icon is not, id holds the delete_icon id when the
      // break runs, and the message names that resource; icon and the later views are never
      // searched.
      id = R.id.content;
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

      return new CareHomeHolidayBinding(__shapedconstraint, __shapedconstraint, content, deleteIcon,
          icon, notification, reminderNotedImgPrefix, reminderTimeImgPrefix, scContainer, title, top,
          txNotificationContent, txNotificationNoted);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
