/*
 * Maps the view_sleep_time_datail layout, rooted in a ConstraintLayout, to seventeen typed fields:
 * four plain View lines, four LinearLayoutCompat containers and nine TextViews. inflate turns the
 * resource into a view tree, optionally adds it to a parent and hands the root to bind. bind
 * resolves every ID in field order and builds the binding through the private constructor only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing ID. No
 * method here sets view content; callers work through the public fields.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class ViewSleepTimeDatailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four line fields are typed View, so any view class under their IDs is accepted without a
   * cast failure.
   */
  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineH2;

  @NonNull
  public final View lineH3;

  @NonNull
  public final View lineV1;

  /**
   * Four LinearLayoutCompat fields; a view of another class under one of these IDs throws
   * ClassCastException inside bind rather than the missing-ID exception.
   */
  @NonNull
  public final LinearLayoutCompat llAwake;

  @NonNull
  public final LinearLayoutCompat llDeep;

  @NonNull
  public final LinearLayoutCompat llLight;

  @NonNull
  public final LinearLayoutCompat llRem;

  @NonNull
  public final TextView tvAwake;

  @NonNull
  public final TextView tvAwakeStatus;

  @NonNull
  public final TextView tvAwakeTitle;

  @NonNull
  public final TextView tvDeepStatus;

  @NonNull
  public final TextView tvDeepTime;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvEyeStatus;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightStatus;

  /**
   * Private, so instances come only from bind, with seventeen non-null views. A new field must be
   * added here, in bind, and to the layout, or bind will throw.
   */
  private ViewSleepTimeDatailBinding(@NonNull ConstraintLayout rootView, @NonNull View lineH1,
      @NonNull View lineH2, @NonNull View lineH3, @NonNull View lineV1,
      @NonNull LinearLayoutCompat llAwake, @NonNull LinearLayoutCompat llDeep,
      @NonNull LinearLayoutCompat llLight, @NonNull LinearLayoutCompat llRem,
      @NonNull TextView tvAwake, @NonNull TextView tvAwakeStatus, @NonNull TextView tvAwakeTitle,
      @NonNull TextView tvDeepStatus, @NonNull TextView tvDeepTime, @NonNull TextView tvEye,
      @NonNull TextView tvEyeStatus, @NonNull TextView tvLight, @NonNull TextView tvLightStatus) {
    this.rootView = rootView;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.lineH3 = lineH3;
    this.lineV1 = lineV1;
    this.llAwake = llAwake;
    this.llDeep = llDeep;
    this.llLight = llLight;
    this.llRem = llRem;
    this.tvAwake = tvAwake;
    this.tvAwakeStatus = tvAwakeStatus;
    this.tvAwakeTitle = tvAwakeTitle;
    this.tvDeepStatus = tvDeepStatus;
    this.tvDeepTime = tvDeepTime;
    this.tvEye = tvEye;
    this.tvEyeStatus = tvEyeStatus;
    this.tvLight = tvLight;
    this.tvLightStatus = tvLightStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind received, not a copy or a fresh
    // inflation.
    return rootView;
  }

  @NonNull
  public static ViewSleepTimeDatailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepTimeDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root layout parameters for that
    // parent without adding it. The addView below does the adding, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.view_sleep_time_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepTimeDatailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that a break carries the failing ID out of the
    // block. Lookups stop at the first null: if llRem and tvEye are both missing, tvEye is never
    // looked up and only llRem is reported.
    missingId: {
      id = R.id.lineH1;
      View lineH1 = ViewBindings.findChildViewById(rootView, id);
      if (lineH1 == null) {
        break missingId;
      }

      id = R.id.lineH2;
      View lineH2 = ViewBindings.findChildViewById(rootView, id);
      if (lineH2 == null) {
        break missingId;
      }

      id = R.id.lineH3;
      View lineH3 = ViewBindings.findChildViewById(rootView, id);
      if (lineH3 == null) {
        break missingId;
      }

      id = R.id.lineV1;
      View lineV1 = ViewBindings.findChildViewById(rootView, id);
      if (lineV1 == null) {
        break missingId;
      }

      id = R.id.llAwake;
      LinearLayoutCompat llAwake = ViewBindings.findChildViewById(rootView, id);
      if (llAwake == null) {
        break missingId;
      }

      id = R.id.llDeep;
      LinearLayoutCompat llDeep = ViewBindings.findChildViewById(rootView, id);
      if (llDeep == null) {
        break missingId;
      }

      id = R.id.llLight;
      LinearLayoutCompat llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.llRem;
      LinearLayoutCompat llRem = ViewBindings.findChildViewById(rootView, id);
      if (llRem == null) {
        break missingId;
      }

      id = R.id.tvAwake;
      TextView tvAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvAwake == null) {
        break missingId;
      }

      id = R.id.tvAwakeStatus;
      TextView tvAwakeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeStatus == null) {
        break missingId;
      }

      id = R.id.tvAwakeTitle;
      TextView tvAwakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeTitle == null) {
        break missingId;
      }

      id = R.id.tvDeepStatus;
      TextView tvDeepStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepStatus == null) {
        break missingId;
      }

      id = R.id.tvDeepTime;
      TextView tvDeepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepTime == null) {
        break missingId;
      }

      id = R.id.tvEye;
      TextView tvEye = ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tvEyeStatus;
      TextView tvEyeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeStatus == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvLightStatus;
      TextView tvLightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLightStatus == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; the cast then requires a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new ViewSleepTimeDatailBinding((ConstraintLayout) rootView, lineH1, lineH2, lineH3,
          lineV1, llAwake, llDeep, llLight, llRem, tvAwake, tvAwakeStatus, tvAwakeTitle,
          tvDeepStatus, tvDeepTime, tvEye, tvEyeStatus, tvLight, tvLightStatus);
    }
    // getResourceName yields the package:type/name form of id, so a missing tvDeepTime ends the
    // message with id/tvDeepTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
