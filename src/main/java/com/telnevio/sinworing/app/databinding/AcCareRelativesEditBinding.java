/*
 * Gives typed access to the views of the ac_care_relatives_edit layout. Either inflate overload
 * inflates that layout and passes its root to bind, which finds fourteen required child views by
 * id and wraps them with the root in a new instance. bind can also be called directly on a view
 * tree inflated elsewhere. Callers reach the root through getRoot and the children through public
 * final fields, each set once in the constructor and never reassigned.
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
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

public final class AcCareRelativesEditBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView detail;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final LinearLayout llAddScheduleContainer;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView namePrefix;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final AppCompatTextView scheduleDetail;

  @NonNull
  public final ShapeLinearLayout sllContainer1;

  @NonNull
  public final ShapeLinearLayout sllContainer2;

  @NonNull
  public final AppCompatImageView tips;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so each field
   * holds a view from the same tree as rootView.
   */
  private AcCareRelativesEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView detail, @NonNull AppCompatImageView icon,
      @NonNull ImageView leftView, @NonNull LinearLayout llAddScheduleContainer,
      @NonNull EditText name, @NonNull TextView namePrefix, @NonNull ImageView ok,
      @NonNull StatusBarView sbv1, @NonNull AppCompatTextView scheduleDetail,
      @NonNull ShapeLinearLayout sllContainer1, @NonNull ShapeLinearLayout sllContainer2,
      @NonNull AppCompatImageView tips, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detail = detail;
    this.icon = icon;
    this.leftView = leftView;
    this.llAddScheduleContainer = llAddScheduleContainer;
    this.name = name;
    this.namePrefix = namePrefix;
    this.ok = ok;
    this.sbv1 = sbv1;
    this.scheduleDetail = scheduleDetail;
    this.sllContainer1 = sllContainer1;
    this.sllContainer2 = sllContainer2;
    this.tips = tips;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCareRelativesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCareRelativesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the attach is done by hand below. parent
    // therefore only supplies layout params during inflation, and a call with attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ac_care_relatives_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCareRelativesEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in this fixed order and stop at the first absent id, so only that one is
    // reported. For example, if both name and tips were missing, the message would name name
    // because it is checked first.
    missingId: {
      id = R.id.detail;
      // findChildViewById searches the views below rootView, so an id carried only by rootView
      // itself is not found.
      AppCompatImageView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.ll_add_schedule_container;
      LinearLayout llAddScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddScheduleContainer == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_prefix;
      TextView namePrefix = ViewBindings.findChildViewById(rootView, id);
      if (namePrefix == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.schedule_detail;
      AppCompatTextView scheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetail == null) {
        break missingId;
      }

      id = R.id.sll_container_1;
      ShapeLinearLayout sllContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (sllContainer1 == null) {
        break missingId;
      }

      id = R.id.sll_container_2;
      ShapeLinearLayout sllContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (sllContainer2 == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new AcCareRelativesEditBinding((LinearLayout) rootView, detail, icon, leftView,
          llAddScheduleContainer, name, namePrefix, ok, sbv1, scheduleDetail, sllContainer1,
          sllContainer2, tips, titleRoot, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // absent view rather than a bare number. Callers that want to recover must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
