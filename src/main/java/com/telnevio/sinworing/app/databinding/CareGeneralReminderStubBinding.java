/*
 * Binds the care_general_reminder_stub layout, whose root is cast to LinearLayout, to 27 typed
 * view fields plus the root. The inflate overloads build the tree and call bind. bind looks up 26
 * children by ID in alphabetical order and takes careGeneralContainer directly from the root. It
 * then either builds the binding or throws naming the first child it failed to find, so every
 * field of a constructed instance is non-null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.brinobex.product.view.shape.ShapeRelativeLayout;
import com.telnevio.sinworing.app.R;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class CareGeneralReminderStubBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; getRoot returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * Not a separate child: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout careGeneralContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatTextView dateTitle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageFix;

  @NonNull
  public final AppCompatImageView imageFour;

  /**
   * Typed as plain View, so a view of any class carrying the line2 ID satisfies the lookup.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llChildUserInfoContainer;

  @NonNull
  public final ShapeLinearLayout llRelativeContainer;

  @NonNull
  public final TextView reminderDate;

  @NonNull
  public final EditText reminderName;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final EditText reminderWord;

  @NonNull
  public final ShapeRelativeLayout rlDate;

  @NonNull
  public final ShapeRelativeLayout rlDateReminder;

  @NonNull
  public final ShapeRelativeLayout rlReminderContainer;

  @NonNull
  public final ShapeRelativeLayout rlTimeReminder;

  @NonNull
  public final ShapeRelativeLayout rlUser;

  /**
   * bind only locates this list and sets no adapter or layout manager, so the caller must set both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvInputReminderPrompt;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textTee;

  @NonNull
  public final AppCompatImageView tips;

  @NonNull
  public final TextView txReminderDate;

  @NonNull
  public final TextView user;

  @NonNull
  public final AppCompatTextView userTitle;

  /**
   * Takes the root and 27 views in the same order bind passes them; the root and
   * careGeneralContainer arrive as the same object.
   */
  private CareGeneralReminderStubBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull LinearLayout careGeneralContainer,
      @NonNull TextView date, @NonNull AppCompatTextView dateTitle, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imageFix, @NonNull AppCompatImageView imageFour,
      @NonNull View line2, @NonNull LinearLayout llChildUserInfoContainer,
      @NonNull ShapeLinearLayout llRelativeContainer, @NonNull TextView reminderDate,
      @NonNull EditText reminderName, @NonNull TextView reminderTime,
      @NonNull EditText reminderWord, @NonNull ShapeRelativeLayout rlDate,
      @NonNull ShapeRelativeLayout rlDateReminder, @NonNull ShapeRelativeLayout rlReminderContainer,
      @NonNull ShapeRelativeLayout rlTimeReminder, @NonNull ShapeRelativeLayout rlUser,
      @NonNull RecyclerView rvInputReminderPrompt, @NonNull AppCompatTextView save,
      @NonNull TextView textFour, @NonNull TextView textTee, @NonNull AppCompatImageView tips,
      @NonNull TextView txReminderDate, @NonNull TextView user,
      @NonNull AppCompatTextView userTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.careGeneralContainer = careGeneralContainer;
    this.date = date;
    this.dateTitle = dateTitle;
    this.image = image;
    this.imageFix = imageFix;
    this.imageFour = imageFour;
    this.line2 = line2;
    this.llChildUserInfoContainer = llChildUserInfoContainer;
    this.llRelativeContainer = llRelativeContainer;
    this.reminderDate = reminderDate;
    this.reminderName = reminderName;
    this.reminderTime = reminderTime;
    this.reminderWord = reminderWord;
    this.rlDate = rlDate;
    this.rlDateReminder = rlDateReminder;
    this.rlReminderContainer = rlReminderContainer;
    this.rlTimeReminder = rlTimeReminder;
    this.rlUser = rlUser;
    this.rvInputReminderPrompt = rvInputReminderPrompt;
    this.save = save;
    this.textFour = textFour;
    this.textTee = textTee;
    this.tips = tips;
    this.txReminderDate = txReminderDate;
    this.user = user;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareGeneralReminderStubBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareGeneralReminderStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and it throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.care_general_reminder_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareGeneralReminderStubBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so a break leaves it naming the first missing child in
    // this order, and later lookups never run.
    missingId: {
      id = R.id.avatar;
      // findChildViewById is generic, so a view found with this ID but of another class throws
      // ClassCastException at this assignment, not the missing-view error.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so this entry has no null check and can
      // never be reported missing. The cast runs after only the avatar lookup: if avatar exists
      // but the root is not a LinearLayout, ClassCastException is thrown before any later child is
      // checked.
      LinearLayout careGeneralContainer = (LinearLayout) rootView;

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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_child_user_info_container;
      // Only the first view with this ID found under the root is bound; another view reusing the
      // ID elsewhere in the tree is ignored.
      LinearLayout llChildUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChildUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_relative_container;
      ShapeLinearLayout llRelativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRelativeContainer == null) {
        break missingId;
      }

      id = R.id.reminder_date;
      TextView reminderDate = ViewBindings.findChildViewById(rootView, id);
      if (reminderDate == null) {
        break missingId;
      }

      id = R.id.reminder_name;
      EditText reminderName = ViewBindings.findChildViewById(rootView, id);
      if (reminderName == null) {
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

      id = R.id.rl_date;
      // The five rl_ lookups all expect ShapeRelativeLayout; a plain RelativeLayout under one of
      // these IDs fails with ClassCastException.
      ShapeRelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_date_reminder;
      ShapeRelativeLayout rlDateReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlDateReminder == null) {
        break missingId;
      }

      id = R.id.rl_reminder_container;
      ShapeRelativeLayout rlReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderContainer == null) {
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

      id = R.id.rv_input_reminder_prompt;
      RecyclerView rvInputReminderPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rvInputReminderPrompt == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      id = R.id.tips;
      AppCompatImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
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

      id = R.id.user_title;
      AppCompatTextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root is cast again for the
      // rootView argument, which cannot fail because the earlier cast passed.
      return new CareGeneralReminderStubBinding((LinearLayout) rootView, avatar, careGeneralContainer,
          date, dateTitle, image, imageFix, imageFour, line2, llChildUserInfoContainer,
          llRelativeContainer, reminderDate, reminderName, reminderTime, reminderWord, rlDate,
          rlDateReminder, rlReminderContainer, rlTimeReminder, rlUser, rvInputReminderPrompt, save,
          textFour, textTee, tips, txReminderDate, user, userTitle);
    }
    // Example: if every lookup from avatar through save succeeds but text_four is absent, id
    // equals R.id.text_four and the message ends with the text_four resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown whatever the missing view's type; getResourceName turns the
    // numeric ID into a readable package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
