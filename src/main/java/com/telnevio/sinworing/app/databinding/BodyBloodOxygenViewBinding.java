/*
 * Holds typed references to the root LinearLayout and fourteen child views of the
 * body_blood_oxygen_view layout, so callers can reach them without their own findViewById calls.
 * Either inflate overload turns the layout into a view tree and hands it to bind. bind looks up
 * each child by resource ID in a fixed order and calls the private constructor only after all of
 * them are found. A caller that already has the view tree can call bind directly. Every field is
 * final and set once, so a binding never changes after it is built.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

public final class BodyBloodOxygenViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abnormalBoTv;

  @NonNull
  public final DescTextView avgBo;

  @NonNull
  public final ImageView boAbnormalIcon;

  @NonNull
  public final TextView boHabitsTip;

  @NonNull
  public final ImageView boIv;

  @NonNull
  public final ImageView boLowIcon;

  @NonNull
  public final ImageView boNormalIcon;

  @NonNull
  public final TextView lowBoTv;

  @NonNull
  public final TextView maxBo;

  @NonNull
  public final TextView minBo;

  @NonNull
  public final TextView normalBoTv;

  @NonNull
  public final ShapeView point1;

  @NonNull
  public final ShapeView point2;

  @NonNull
  public final ShapeLinearLayout readinessBoTip;

  private BodyBloodOxygenViewBinding(@NonNull LinearLayout rootView, @NonNull TextView abnormalBoTv,
      @NonNull DescTextView avgBo, @NonNull ImageView boAbnormalIcon,
      @NonNull TextView boHabitsTip, @NonNull ImageView boIv, @NonNull ImageView boLowIcon,
      @NonNull ImageView boNormalIcon, @NonNull TextView lowBoTv, @NonNull TextView maxBo,
      @NonNull TextView minBo, @NonNull TextView normalBoTv, @NonNull ShapeView point1,
      @NonNull ShapeView point2, @NonNull ShapeLinearLayout readinessBoTip) {
    this.rootView = rootView;
    this.abnormalBoTv = abnormalBoTv;
    this.avgBo = avgBo;
    this.boAbnormalIcon = boAbnormalIcon;
    this.boHabitsTip = boHabitsTip;
    this.boIv = boIv;
    this.boLowIcon = boLowIcon;
    this.boNormalIcon = boNormalIcon;
    this.lowBoTv = lowBoTv;
    this.maxBo = maxBo;
    this.minBo = minBo;
    this.normalBoTv = normalBoTv;
    this.point1 = point1;
    this.point2 = point2;
    this.readinessBoTip = readinessBoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyBloodOxygenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyBloodOxygenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without attaching. The returned view is then the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.body_blood_oxygen_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyBloodOxygenViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the ID that failed. For example, if the first two lookups succeed and bo_abnormal_icon is
    // absent, id equals R.id.bo_abnormal_icon at the throw below.
    missingId: {
      id = R.id.abnormal_bo_tv;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null instead of throwing when no view has the ID.
      TextView abnormalBoTv = ViewBindings.findChildViewById(rootView, id);
      if (abnormalBoTv == null) {
        break missingId;
      }

      id = R.id.avg_bo;
      DescTextView avgBo = ViewBindings.findChildViewById(rootView, id);
      if (avgBo == null) {
        break missingId;
      }

      id = R.id.bo_abnormal_icon;
      ImageView boAbnormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (boAbnormalIcon == null) {
        break missingId;
      }

      id = R.id.bo_habits_tip;
      TextView boHabitsTip = ViewBindings.findChildViewById(rootView, id);
      if (boHabitsTip == null) {
        break missingId;
      }

      id = R.id.bo_iv;
      ImageView boIv = ViewBindings.findChildViewById(rootView, id);
      if (boIv == null) {
        break missingId;
      }

      id = R.id.bo_low_icon;
      ImageView boLowIcon = ViewBindings.findChildViewById(rootView, id);
      if (boLowIcon == null) {
        break missingId;
      }

      id = R.id.bo_normal_icon;
      ImageView boNormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (boNormalIcon == null) {
        break missingId;
      }

      id = R.id.low_bo_tv;
      TextView lowBoTv = ViewBindings.findChildViewById(rootView, id);
      if (lowBoTv == null) {
        break missingId;
      }

      id = R.id.max_bo;
      TextView maxBo = ViewBindings.findChildViewById(rootView, id);
      if (maxBo == null) {
        break missingId;
      }

      id = R.id.min_bo;
      TextView minBo = ViewBindings.findChildViewById(rootView, id);
      if (minBo == null) {
        break missingId;
      }

      id = R.id.normal_bo_tv;
      TextView normalBoTv = ViewBindings.findChildViewById(rootView, id);
      if (normalBoTv == null) {
        break missingId;
      }

      id = R.id.point1;
      ShapeView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      ShapeView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.readiness_bo_tip;
      ShapeLinearLayout readinessBoTip = ViewBindings.findChildViewById(rootView, id);
      if (readinessBoTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new BodyBloodOxygenViewBinding((LinearLayout) rootView, abnormalBoTv, avgBo,
          boAbnormalIcon, boHabitsTip, boIv, boLowIcon, boNormalIcon, lowBoTv, maxBo, minBo,
          normalBoTv, point1, point2, readinessBoTip);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
