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
import com.brinobex.product.view.shape.ShapeRecyclerView;
import com.brinobex.product.view.shape.ShapeRelativeLayout;
import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the ac_care_medicine_remider.xml layout file.
 *
 * This class holds references to all the views in the layout, making it easy to access them from
 * your activity.
 */
public final class AcCareMedicineRemiderBinding implements ViewBinding {
  /**
   * The layout's top element must remain a LinearLayout, because bind casts the root to it without
   * a check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the ID "avatar"
   */
  @NonNull
  public final AppCompatImageView avatar;

  /**
   * The view with the ID "edit"
   */
  @NonNull
  public final EditText edit;

  /**
   * The view with the ID "et_medicine_name"
   */
  @NonNull
  public final EditText etMedicineName;

  /**
   * The view with the ID "freq"
   */
  @NonNull
  public final TextView freq;

  /**
   * The view with the ID "image"
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * The view with the ID "left_view"
   */
  @NonNull
  public final ImageView leftView;

  /**
   * The view with the ID "rl_medicine_name_container"
   */
  @NonNull
  public final ShapeRelativeLayout rlMedicineNameContainer;

  /**
   * The view with the ID "rl_req"
   */
  @NonNull
  public final ShapeRelativeLayout rlReq;

  /**
   * The view with the ID "rl_user"
   */
  @NonNull
  public final ShapeRelativeLayout rlUser;

  /**
   * The view with the ID "rv_medicine_freq"
   */
  @NonNull
  public final ShapeRecyclerView rvMedicineFreq;

  /**
   * The view with the ID "save"
   */
  @NonNull
  public final AppCompatTextView save;

  /**
   * The view with the ID "sbv1"
   */
  @NonNull
  public final StatusBarView sbv1;

  /**
   * The view with the ID "text_four"
   */
  @NonNull
  public final TextView textFour;

  /**
   * The view with the ID "text_tee"
   */
  @NonNull
  public final TextView textTee;

  /**
   * The view with the ID "title"
   */
  @NonNull
  public final TextView title;

  /**
   * The view with the ID "titleRoot"
   */
  @NonNull
  public final RelativeLayout titleRoot;

  /**
   * The view with the ID "tx_reminder_date"
   */
  @NonNull
  public final TextView txReminderDate;

  /**
   * The view with the ID "user"
   */
  @NonNull
  public final TextView user;

  /**
   * This constructor is private and called only from bind, once all eighteen views are found.
   * Every field is therefore non-null.
   */
  private AcCareMedicineRemiderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull EditText edit,
      @NonNull EditText etMedicineName, @NonNull TextView freq,
      @NonNull AppCompatImageView image, @NonNull ImageView leftView,
      @NonNull ShapeRelativeLayout rlMedicineNameContainer,
      @NonNull ShapeRelativeLayout rlReq, @NonNull ShapeRelativeLayout rlUser,
      @NonNull ShapeRecyclerView rvMedicineFreq, @NonNull AppCompatTextView save,
      @NonNull StatusBarView sbv1, @NonNull TextView textFour, @NonNull TextView textTee,
      @NonNull TextView title, @NonNull RelativeLayout titleRoot,
      @NonNull TextView txReminderDate, @NonNull TextView user) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.edit = edit;
    this.etMedicineName = etMedicineName;
    this.freq = freq;
    this.image = image;
    this.leftView = leftView;
    this.rlMedicineNameContainer = rlMedicineNameContainer;
    this.rlReq = rlReq;
    this.rlUser = rlUser;
    this.rvMedicineFreq = rvMedicineFreq;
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

  /**
   * With no parent, the inflater builds no LayoutParams from the root's layout_* attributes. The
   * caller sets them when adding the root to a container.
   */
  @NonNull
  public static AcCareMedicineRemiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCareMedicineRemiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive LayoutParams, and false keeps the inflater from
    // attaching. A single attach happens below, only on request.
    View root = inflater.inflate(R.layout.ac_care_medicine_remider, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCareMedicineRemiderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block with id holding the missing view's ID. The code
    // below reports that ID by resource name in a NullPointerException. Only the first missing ID,
    // in this order, is ever reported.
    missingId: {
      id = R.id.avatar;
      // The lookup result is cast to the declared type. A view under this ID of an unrelated class
      // throws ClassCastException, not the missing-view exception.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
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

      id = R.id.save;
      // This field is an AppCompatTextView, so the layout must declare "save" as that class or a
      // subclass of it, or the cast fails.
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

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new AcCareMedicineRemiderBinding((LinearLayout) rootView, avatar, edit,
          etMedicineName, freq, image, leftView, rlMedicineNameContainer, rlReq, rlUser,
          rvMedicineFreq, save, sbv1, textFour, textTee, title, titleRoot, txReminderDate, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
