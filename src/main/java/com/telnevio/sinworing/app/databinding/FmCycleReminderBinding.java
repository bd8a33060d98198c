/*
 * Holds typed references to the views of the fm_cycle_reminder layout: nineteen children under a
 * LinearLayout root, among them two EditText inputs and three ShapeRelativeLayout containers.
 * Callers get an instance from inflate, which inflates the layout and passes its root to bind, or
 * by calling bind on a root they already hold. bind looks the children up by ID in a fixed order
 * and either returns a binding with every field set or throws, naming the first ID it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeRelativeLayout;
import com.telnevio.sinworing.app.R;

public final class FmCycleReminderBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final EditText etCycName;

  @NonNull
  public final TextView freq;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final EditText reminderWord;

  @NonNull
  public final LinearLayout rlDate;

  @NonNull
  public final ShapeRelativeLayout rlMedicineNameContainer;

  @NonNull
  public final ShapeRelativeLayout rlReq;

  @NonNull
  public final LinearLayout rlStartDate;

  @NonNull
  public final ShapeRelativeLayout rlUser;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final AppCompatImageView tips;

  @NonNull
  public final AppCompatTextView tvStartDateTitle;

  @NonNull
  public final TextView txEndDate;

  @NonNull
  public final TextView txEndTime;

  @NonNull
  public final TextView txReminderFreq;

  @NonNull
  public final TextView txStartDate;

  @NonNull
  public final TextView txStartTime;

  @NonNull
  public final TextView user;

  /**
   * Private, so every instance passes through bind and its nineteen lookups. The arguments are
   * stored exactly as given.
   */
  private FmCycleReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull EditText etCycName, @NonNull TextView freq,
      @NonNull LinearLayout llUserInfo, @NonNull EditText reminderWord,
      @NonNull LinearLayout rlDate, @NonNull ShapeRelativeLayout rlMedicineNameContainer,
      @NonNull ShapeRelativeLayout rlReq, @NonNull LinearLayout rlStartDate,
      @NonNull ShapeRelativeLayout rlUser, @NonNull TextView textFour,
      @NonNull AppCompatImageView tips, @NonNull AppCompatTextView tvStartDateTitle,
      @NonNull TextView txEndDate, @NonNull TextView txEndTime, @NonNull TextView txReminderFreq,
      @NonNull TextView txStartDate, @NonNull TextView txStartTime, @NonNull TextView user) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.etCycName = etCycName;
    this.freq = freq;
    this.llUserInfo = llUserInfo;
    this.reminderWord = reminderWord;
    this.rlDate = rlDate;
    this.rlMedicineNameContainer = rlMedicineNameContainer;
    this.rlReq = rlReq;
    this.rlStartDate = rlStartDate;
    this.rlUser = rlUser;
    this.textFour = textFour;
    this.tips = tips;
    this.tvStartDateTitle = tvStartDateTitle;
    this.txEndDate = txEndDate;
    this.txEndTime = txEndTime;
    this.txReminderFreq = txReminderFreq;
    this.txStartDate = txStartDate;
    this.txStartTime = txStartTime;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to apply to and the
   * root is not attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FmCycleReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCycleReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params for the root. Attaching
    // happens separately below, which keeps the inflated root as the view handed to bind.
    View root = inflater.inflate(R.layout.fm_cycle_reminder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCycleReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. id still holds
    // the ID that returned null, and every view found before it is discarded.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.et_cyc_name;
      // Declared as EditText, so a plain TextView under et_cyc_name throws ClassCastException here
      // even though EditText is a TextView subclass. The same holds for reminder_word below.
      EditText etCycName = ViewBindings.findChildViewById(rootView, id);
      if (etCycName == null) {
        break missingId;
      }

      id = R.id.freq;
      TextView freq = ViewBindings.findChildViewById(rootView, id);
      if (freq == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.reminder_word;
      EditText reminderWord = ViewBindings.findChildViewById(rootView, id);
      if (reminderWord == null) {
        break missingId;
      }

      id = R.id.rl_date;
      // Typed LinearLayout, unlike rlReq and rlUser. The layout must keep a LinearLayout or a
      // subclass under rl_date, and likewise under rl_start_date, or the assignment throws
      // ClassCastException.
      LinearLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_medicine_name_container;
      // ShapeRelativeLayout comes from the com.brinobex library. A plain RelativeLayout under this
      // ID fails with ClassCastException, not the missing-view message.
      ShapeRelativeLayout rlMedicineNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicineNameContainer == null) {
        break missingId;
      }

      id = R.id.rl_req;
      ShapeRelativeLayout rlReq = ViewBindings.findChildViewById(rootView, id);
      if (rlReq == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      LinearLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.rl_user;
      ShapeRelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_start_date_title;
      // Declared as AppCompatTextView, so a plain TextView under tv_start_date_title fails the
      // cast here. The same applies to the AppCompatImageView fields avatar and tips.
      AppCompatTextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      id = R.id.tx_end_date;
      TextView txEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txEndDate == null) {
        break missingId;
      }

      id = R.id.tx_end_time;
      TextView txEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txEndTime == null) {
        break missingId;
      }

      id = R.id.tx_reminder_freq;
      TextView txReminderFreq = ViewBindings.findChildViewById(rootView, id);
      if (txReminderFreq == null) {
        break missingId;
      }

      id = R.id.tx_start_date;
      TextView txStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txStartDate == null) {
        break missingId;
      }

      id = R.id.tx_start_time;
      TextView txStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txStartTime == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The root is cast to LinearLayout
      // only at this point, after every child was found.
      return new FmCycleReminderBinding((LinearLayout) rootView, avatar, etCycName, freq,
          llUserInfo, reminderWord, rlDate, rlMedicineNameContainer, rlReq, rlStartDate, rlUser,
          textFour, tips, tvStartDateTitle, txEndDate, txEndTime, txReminderFreq, txStartDate,
          txStartTime, user);
    }
    // Example: if avatar through rl_date are found but rl_medicine_name_container is absent, id
    // equals R.id.rl_medicine_name_container. The message then ends with
    // com.telnevio.sinworing.app:id/rl_medicine_name_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
