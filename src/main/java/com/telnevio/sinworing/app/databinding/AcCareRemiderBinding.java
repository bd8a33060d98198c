/*
 * Gives typed access to the views of the ac_care_remider layout. Either inflate overload inflates
 * that layout and hands its root to bind, which finds twenty-seven required child views by id.
 * bind stops with an exception at the first one it cannot find; otherwise it builds an instance
 * holding those views and the root. Callers use getRoot for the whole tree and the public final
 * fields for single views, each set once in the constructor.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.brinobex.product.view.shape.ShapeRelativeLayout;
import com.telnevio.sinworing.app.R;

public final class AcCareRemiderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout root must
   * be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView customTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatTextView dateTitle;

  @NonNull
  public final TextView delete;

  /**
   * One of two EditText fields, together with reminderWord; they are the only fields here whose
   * text the user can edit directly.
   */
  @NonNull
  public final EditText etCustom;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageFix;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final ImageView leftView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView reminderDate;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final EditText reminderWord;

  /**
   * First of five fields typed as ShapeRelativeLayout; the others are rlDate, rlDateReminder,
   * rlTimeReminder and rlUser.
   */
  @NonNull
  public final ShapeRelativeLayout rlCustom;

  @NonNull
  public final ShapeRelativeLayout rlDate;

  @NonNull
  public final ShapeRelativeLayout rlDateReminder;

  @NonNull
  public final ShapeRelativeLayout rlTimeReminder;

  @NonNull
  public final ShapeRelativeLayout rlUser;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textTee;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView txReminderDate;

  @NonNull
  public final TextView user;

  /**
   * Private, so instances come only from bind, after each of the twenty-seven lookups has returned
   * a non-null view of the declared type.
   */
  private AcCareRemiderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView customTitle,
      @NonNull TextView date, @NonNull AppCompatTextView dateTitle, @NonNull TextView delete,
      @NonNull EditText etCustom, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imageFix, @NonNull AppCompatImageView imageFour,
      @NonNull ImageView leftView, @NonNull View line2, @NonNull TextView reminderDate,
      @NonNull TextView reminderTime, @NonNull EditText reminderWord,
      @NonNull ShapeRelativeLayout rlCustom, @NonNull ShapeRelativeLayout rlDate,
      @NonNull ShapeRelativeLayout rlDateReminder, @NonNull ShapeRelativeLayout rlTimeReminder,
      @NonNull ShapeRelativeLayout rlUser, @NonNull AppCompatTextView save,
      @NonNull StatusBarView sbv1, @NonNull TextView textFour, @NonNull TextView textTee,
      @NonNull TextView title, @NonNull RelativeLayout titleRoot,
      @NonNull TextView txReminderDate, @NonNull TextView user) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.customTitle = customTitle;
    this.date = date;
    this.dateTitle = dateTitle;
    this.delete = delete;
    this.etCustom = etCustom;
    this.image = image;
    this.imageFix = imageFix;
    this.imageFour = imageFour;
    this.leftView = leftView;
    this.line2 = line2;
    this.reminderDate = reminderDate;
    this.reminderTime = reminderTime;
    this.reminderWord = reminderWord;
    this.rlCustom = rlCustom;
    this.rlDate = rlDate;
    this.rlDateReminder = rlDateReminder;
    this.rlTimeReminder = rlTimeReminder;
    this.rlUser = rlUser;
    this.save = save;
    this.sbv1 = sbv1;
    this.textFour = textFour;
    this.textTee = textTee;
    this.title = title;
    this.titleRoot = titleRoot;
    this.txReminderDate = txReminderDate;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCareRemiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCareRemiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. parent only
    // shapes the root's layout params during inflation. When attachToParent is true, parent must
    // be non-null for addView to be called.
    View root = inflater.inflate(R.layout.ac_care_remider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes straight through bind, so a layout missing any required id fails here
    // instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static AcCareRemiderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
    // Lookups follow this fixed order. For example, with both save and user absent, save is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.avatar;
      // findChildViewById looks only at the views below rootView, so an id placed solely on the
      // root is treated as missing.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.custom_title;
      AppCompatTextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      AppCompatTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fix;
      AppCompatImageView imageFix = ViewBindings.findChildViewById(rootView, id);
      if (imageFix == null) {
        break missingId;
      }

      id = R.id.image_four;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.line2;
      // Typed as View, so any view class carrying this id satisfies the lookup.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.reminder_date;
      TextView reminderDate = ViewBindings.findChildViewById(rootView, id);
      if (reminderDate == null) {
        break missingId;
      }

      id = R.id.reminder_time;
      TextView reminderTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderTime == null) {
        break missingId;
      }

      id = R.id.reminder_word;
      EditText reminderWord = ViewBindings.findChildViewById(rootView, id);
      if (reminderWord == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      ShapeRelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.rl_date;
      ShapeRelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_date_reminder;
      ShapeRelativeLayout rlDateReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlDateReminder == null) {
        break missingId;
      }

      id = R.id.rl_time_reminder;
      ShapeRelativeLayout rlTimeReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeReminder == null) {
        break missingId;
      }

      id = R.id.rl_user;
      ShapeRelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_tee;
      TextView textTee = ViewBindings.findChildViewById(rootView, id);
      if (textTee == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tx_reminder_date;
      TextView txReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (txReminderDate == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The argument order must match the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new AcCareRemiderBinding((LinearLayout) rootView, avatar, customTitle, date, dateTitle,
          delete, etCustom, image, imageFix, imageFour, leftView, line2, reminderDate, reminderTime,
          reminderWord, rlCustom, rlDate, rlDateReminder, rlTimeReminder, rlUser, save, sbv1,
          textFour, textTee, title, titleRoot, txReminderDate, user);
    }
    // getResourceName maps the int id to its package:type/entry form, so the message names the
    // absent view rather than a bare number. A lookup failure surfaces as a NullPointerException,
    // which is the type callers would have to catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
