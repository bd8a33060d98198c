/*
 * Holds typed references to the eleven required child views of the care_notification_item layout
 * and to its LinearLayout root. inflate builds the tree and passes it to bind. bind looks up each
 * child by id in a fixed order, stops at the first one missing and then builds the instance
 * through the private constructor. Unlike some layouts, the root here is not also exposed as a
 * named field; it is reachable only through getRoot.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class CareNotificationItemBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final ShapeConstraintLayout scContainer;

  @NonNull
  public final ShapeLinearLayout slReminderWord;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tvItemDelete;

  @NonNull
  public final TextView txNotificationContent;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private CareNotificationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull ImageView deleteIcon, @NonNull View dot,
      @NonNull ImageView icon, @NonNull RelativeLayout rlIcon,
      @NonNull ShapeConstraintLayout scContainer, @NonNull ShapeLinearLayout slReminderWord,
      @NonNull TextView title, @NonNull ImageView tvItemDelete,
      @NonNull TextView txNotificationContent) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.deleteIcon = deleteIcon;
    this.dot = dot;
    this.icon = icon;
    this.rlIcon = rlIcon;
    this.scContainer = scContainer;
    this.slReminderWord = slReminderWord;
    this.title = title;
    this.tvItemDelete = tvItemDelete;
    this.txNotificationContent = txNotificationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent to supply layout params.
   */
  @NonNull
  public static CareNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind needs;
    // attachToParent true then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.care_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareNotificationItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // Example: if content, date and delete_icon are found but dot is not, the break leaves id
      // equal to the dot id, and the later views are never looked up.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.sc_container;
      ShapeConstraintLayout scContainer = ViewBindings.findChildViewById(rootView, id);
      if (scContainer == null) {
        break missingId;
      }

      id = R.id.sl_reminder_word;
      ShapeLinearLayout slReminderWord = ViewBindings.findChildViewById(rootView, id);
      if (slReminderWord == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_item_delete;
      ImageView tvItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDelete == null) {
        break missingId;
      }

      id = R.id.tx_notification_content;
      TextView txNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (txNotificationContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView runs last, so a missing
      // child is reported before a wrong root type.
      return new CareNotificationItemBinding((LinearLayout) rootView, content, date, deleteIcon, dot,
          icon, rlIcon, scContainer, slReminderWord, title, tvItemDelete, txNotificationContent);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
