/*
 * Gives typed access to the views of the medicine-reminder layout. inflate builds the
 * fm_medicine_reminder tree and hands its root to bind. bind looks up each required child by id:
 * images, text views, the name input, the container layouts and the frequency list. It passes them
 * all to the private constructor along with the LinearLayout root. Any id that cannot be found
 * makes bind throw with that id's name, so an instance exists only when every field is set.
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

import com.brinobex.product.view.shape.ShapeRecyclerView;
import com.brinobex.product.view.shape.ShapeRelativeLayout;
import com.telnevio.sinworing.app.R;

public final class FmMedicineReminderBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the incoming view to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatTextView dateTitle;

  /**
   * The only editable field among the bound views. The rest are images, text views, layouts and a
   * list.
   */
  @NonNull
  public final EditText etMedicineName;

  @NonNull
  public final TextView freq;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ShapeRelativeLayout rlDate;

  @NonNull
  public final ShapeRelativeLayout rlMedicineNameContainer;

  @NonNull
  public final ShapeRelativeLayout rlReq;

  @NonNull
  public final ShapeRelativeLayout rlUser;

  @NonNull
  public final ShapeRecyclerView rvMedicineFreq;

  @NonNull
  public final TextView textTee;

  @NonNull
  public final AppCompatImageView tips;

  @NonNull
  public final TextView txReminderDate;

  @NonNull
  public final TextView txReminderFreq;

  @NonNull
  public final TextView user;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null. The constructor stores references and does nothing else.
   */
  private FmMedicineReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull TextView date,
      @NonNull AppCompatTextView dateTitle, @NonNull EditText etMedicineName,
      @NonNull TextView freq, @NonNull LinearLayout llUserInfo,
      @NonNull ShapeRelativeLayout rlDate, @NonNull ShapeRelativeLayout rlMedicineNameContainer,
      @NonNull ShapeRelativeLayout rlReq, @NonNull ShapeRelativeLayout rlUser,
      @NonNull ShapeRecyclerView rvMedicineFreq, @NonNull TextView textTee,
      @NonNull AppCompatImageView tips, @NonNull TextView txReminderDate,
      @NonNull TextView txReminderFreq, @NonNull TextView user) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.dateTitle = dateTitle;
    this.etMedicineName = etMedicineName;
    this.freq = freq;
    this.llUserInfo = llUserInfo;
    this.rlDate = rlDate;
    this.rlMedicineNameContainer = rlMedicineNameContainer;
    this.rlReq = rlReq;
    this.rlUser = rlUser;
    this.rvMedicineFreq = rvMedicineFreq;
    this.textTee = textTee;
    this.tips = tips;
    this.txReminderDate = txReminderDate;
    this.txReminderFreq = txReminderFreq;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into LayoutParams. The
    // three-argument overload avoids this when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, while attachment is
    // refused. This makes inflate return the layout's own root for bind instead of the parent.
    View root = inflater.inflate(R.layout.fm_medicine_reminder, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMedicineReminderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so a break leaves the id of the first view that was
    // not found. The order is fixed, from avatar to user. If both date and user were missing, for
    // example, only date would be reported. The lookup covers views below rootView, not rootView
    // itself.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.et_medicine_name;
      EditText etMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (etMedicineName == null) {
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

      id = R.id.rl_date;
      ShapeRelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_medicine_name_container;
      ShapeRelativeLayout rlMedicineNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicineNameContainer == null) {
        break missingId;
      }

      id = R.id.rl_req;
      ShapeRelativeLayout rlReq = ViewBindings.findChildViewById(rootView, id);
      if (rlReq == null) {
        break missingId;
      }

      id = R.id.rl_user;
      ShapeRelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rv_medicine_freq;
      ShapeRecyclerView rvMedicineFreq = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineFreq == null) {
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

      id = R.id.tx_reminder_freq;
      TextView txReminderFreq = ViewBindings.findChildViewById(rootView, id);
      if (txReminderFreq == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FmMedicineReminderBinding((LinearLayout) rootView, avatar, date, dateTitle,
          etMedicineName, freq, llUserInfo, rlDate, rlMedicineNameContainer, rlReq, rlUser,
          rvMedicineFreq, textTee, tips, txReminderDate, txReminderFreq, user);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. A missing
    // et_medicine_name, for example, yields "Missing required view with ID: " followed by a name
    // ending in id/et_medicine_name. Throwing keeps bind from returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
