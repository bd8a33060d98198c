/*
 * Builds a typed holder for the care_anniversary_reminder layout so callers reach its views
 * through fields instead of repeated id lookups. Either inflate call creates the view tree and
 * hands its root to bind, or a caller passes an existing root to bind directly. bind resolves each
 * required child by id in a fixed order and either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find. The root view does double
 * duty: getRoot and careGeneralContainer return the same LinearLayout.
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
 * Every field is final and set once by the private constructor, so a binding reflects the views
 * found at bind time and is obtained only through inflate or bind.
 */
public final class CareAnniversaryReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * This field is not looked up by id; bind fills it with the root itself cast to LinearLayout, so
   * it is the same object getRoot returns.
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

  @NonNull
  public final View line2;

  @NonNull
  public final ShapeLinearLayout llRelativeContainer;

  @NonNull
  public final LinearLayout llUserInfo;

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

  /**
   * Private so that instances come only from bind; several parameters share a type (TextView,
   * AppCompatImageView, ShapeRelativeLayout), so a swapped argument in the call at the end of bind
   * would still compile and bind the wrong view.
   */
  private CareAnniversaryReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull LinearLayout careGeneralContainer,
      @NonNull TextView date, @NonNull AppCompatTextView dateTitle, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imageFix, @NonNull AppCompatImageView imageFour,
      @NonNull View line2, @NonNull ShapeLinearLayout llRelativeContainer,
      @NonNull LinearLayout llUserInfo, @NonNull TextView reminderDate,
      @NonNull EditText reminderName, @NonNull TextView reminderTime,
      @NonNull EditText reminderWord, @NonNull ShapeRelativeLayout rlDate,
      @NonNull ShapeRelativeLayout rlDateReminder, @NonNull ShapeRelativeLayout rlReminderContainer,
      @NonNull ShapeRelativeLayout rlTimeReminder, @NonNull ShapeRelativeLayout rlUser,
      @NonNull RecyclerView rvInputReminderPrompt, @NonNull AppCompatTextView save,
      @NonNull TextView textFour, @NonNull TextView textTee, @NonNull AppCompatImageView tips,
      @NonNull TextView txReminderDate, @NonNull TextView user) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.careGeneralContainer = careGeneralContainer;
    this.date = date;
    this.dateTitle = dateTitle;
    this.image = image;
    this.imageFix = imageFix;
    this.imageFour = imageFour;
    this.line2 = line2;
    this.llRelativeContainer = llRelativeContainer;
    this.llUserInfo = llUserInfo;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareAnniversaryReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareAnniversaryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attachment is
    // deferred; with true the inflater would return the parent, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.care_anniversary_reminder, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareAnniversaryReminderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break the variable id names exactly
    // the view that failed; lookups run in this fixed order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.avatar;
      // The result is assigned through a generic return, so a view that exists but has a different
      // class fails here with ClassCastException rather than the missing-view error.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any later lookup
      // runs.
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

      id = R.id.ll_relative_container;
      ShapeLinearLayout llRelativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRelativeContainer == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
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

      // Reached only when no lookup broke out, so every argument is non-null, matching the
      // constructor's NonNull parameters.
      return new CareAnniversaryReminderBinding((LinearLayout) rootView, avatar,
          careGeneralContainer, date, dateTitle, image, imageFix, imageFour, line2,
          llRelativeContainer, llUserInfo, reminderDate, reminderName, reminderTime, reminderWord,
          rlDate, rlDateReminder, rlReminderContainer, rlTimeReminder, rlUser, rvInputReminderPrompt,
          save, textFour, textTee, tips, txReminderDate, user);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry form, for example
    // com.telnevio.sinworing.app:id/reminder_name when the name field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding with a null field; they get either
    // a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
