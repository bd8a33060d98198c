/*
 * Binds the ac_device_setting layout, a NestedScrollView tree, to nineteen typed fields: dividers,
 * three choice rows with their icons, two rounded section containers, a ShapeRecyclerView and six
 * title and description texts. inflate creates the view tree and always hands it to bind. bind
 * looks up each child in declaration order and returns a populated instance only if none is
 * absent. Otherwise it throws, naming the first absent ID. Fields cannot be reassigned, so one
 * binding stays tied to one inflated tree for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeRecyclerView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class AcDeviceSettingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  /**
   * Filled from R.id.divider_2. Several fields in this class come from underscored IDs, such as
   * mode_1_icon for mode1Icon, so search by ID when tracing a field back to the layout.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout leftRight;

  @NonNull
  public final ImageView leftRightIcon;

  @NonNull
  public final RoundLinearLayout llReadingSet;

  @NonNull
  public final RoundLinearLayout llVideoSet;

  @NonNull
  public final LinearLayout mode1;

  @NonNull
  public final ImageView mode1Icon;

  @NonNull
  public final LinearLayout mode2;

  @NonNull
  public final ImageView mode2Icon;

  /**
   * Typed as ShapeRecyclerView rather than the base RecyclerView, so the layout must declare
   * exactly that class or a subclass of it.
   */
  @NonNull
  public final ShapeRecyclerView selectDelay;

  @NonNull
  public final TextView txMusDelayDesc;

  @NonNull
  public final TextView txMusDelayTitle;

  @NonNull
  public final TextView txReadDelayDesc;

  @NonNull
  public final TextView txReadDelayTitle;

  @NonNull
  public final TextView txVideoSettingDesc;

  @NonNull
  public final TextView txVideoSettingTitle;

  @NonNull
  public final LinearLayout upDown;

  @NonNull
  public final ImageView upDownIcon;

  /**
   * Only bind calls this, passing views already checked for null in the same order as the
   * parameters.
   */
  private AcDeviceSettingBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull LinearLayout leftRight, @NonNull ImageView leftRightIcon,
      @NonNull RoundLinearLayout llReadingSet, @NonNull RoundLinearLayout llVideoSet,
      @NonNull LinearLayout mode1, @NonNull ImageView mode1Icon, @NonNull LinearLayout mode2,
      @NonNull ImageView mode2Icon, @NonNull ShapeRecyclerView selectDelay,
      @NonNull TextView txMusDelayDesc, @NonNull TextView txMusDelayTitle,
      @NonNull TextView txReadDelayDesc, @NonNull TextView txReadDelayTitle,
      @NonNull TextView txVideoSettingDesc, @NonNull TextView txVideoSettingTitle,
      @NonNull LinearLayout upDown, @NonNull ImageView upDownIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.leftRight = leftRight;
    this.leftRightIcon = leftRightIcon;
    this.llReadingSet = llReadingSet;
    this.llVideoSet = llVideoSet;
    this.mode1 = mode1;
    this.mode1Icon = mode1Icon;
    this.mode2 = mode2;
    this.mode2Icon = mode2Icon;
    this.selectDelay = selectDelay;
    this.txMusDelayDesc = txMusDelayDesc;
    this.txMusDelayTitle = txMusDelayTitle;
    this.txReadDelayDesc = txReadDelayDesc;
    this.txReadDelayTitle = txReadDelayTitle;
    this.txVideoSettingDesc = txVideoSettingDesc;
    this.txVideoSettingTitle = txVideoSettingTitle;
    this.upDown = upDown;
    this.upDownIcon = upDownIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Gives the root with its concrete type, and every public field below is a descendant of it.
    return rootView;
  }

  @NonNull
  public static AcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the root
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only shapes the root's layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.ac_device_setting, parent, false);
    // addView is called on parent directly, so attachToParent true is valid only with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a missing view shows up immediately after inflation.
    return bind(root);
  }

  @NonNull
  public static AcDeviceSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Each failed check jumps to the end of this block and skips the return. The throw after the
    // block therefore runs exactly when some lookup came back null.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The lookup searches under rootView, so a matching ID on the root view itself is not what
      // is found here.
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.left_right;
      LinearLayout leftRight = ViewBindings.findChildViewById(rootView, id);
      if (leftRight == null) {
        break missingId;
      }

      id = R.id.left_right_icon;
      ImageView leftRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftRightIcon == null) {
        break missingId;
      }

      id = R.id.llReadingSet;
      RoundLinearLayout llReadingSet = ViewBindings.findChildViewById(rootView, id);
      if (llReadingSet == null) {
        break missingId;
      }

      id = R.id.llVideoSet;
      RoundLinearLayout llVideoSet = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSet == null) {
        break missingId;
      }

      // mode1 and mode2 are resolved as separate LinearLayouts, each followed by its icon. If
      // mode_2 were missing but mode_2_icon present, the error would name mode_2.
      id = R.id.mode_1;
      LinearLayout mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode_1_icon;
      ImageView mode1Icon = ViewBindings.findChildViewById(rootView, id);
      if (mode1Icon == null) {
        break missingId;
      }

      id = R.id.mode_2;
      LinearLayout mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode_2_icon;
      ImageView mode2Icon = ViewBindings.findChildViewById(rootView, id);
      if (mode2Icon == null) {
        break missingId;
      }

      // A view with this ID whose class is not ShapeRecyclerView fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      id = R.id.select_delay;
      ShapeRecyclerView selectDelay = ViewBindings.findChildViewById(rootView, id);
      if (selectDelay == null) {
        break missingId;
      }

      id = R.id.tx_mus_delay_desc;
      TextView txMusDelayDesc = ViewBindings.findChildViewById(rootView, id);
      if (txMusDelayDesc == null) {
        break missingId;
      }

      id = R.id.tx_mus_delay_title;
      TextView txMusDelayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txMusDelayTitle == null) {
        break missingId;
      }

      id = R.id.tx_read_delay_desc;
      TextView txReadDelayDesc = ViewBindings.findChildViewById(rootView, id);
      if (txReadDelayDesc == null) {
        break missingId;
      }

      id = R.id.tx_read_delay_title;
      TextView txReadDelayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txReadDelayTitle == null) {
        break missingId;
      }

      id = R.id.tx_video_setting_desc;
      TextView txVideoSettingDesc = ViewBindings.findChildViewById(rootView, id);
      if (txVideoSettingDesc == null) {
        break missingId;
      }

      id = R.id.tx_video_setting_title;
      TextView txVideoSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txVideoSettingTitle == null) {
        break missingId;
      }

      id = R.id.up_down;
      LinearLayout upDown = ViewBindings.findChildViewById(rootView, id);
      if (upDown == null) {
        break missingId;
      }

      id = R.id.up_down_icon;
      ImageView upDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (upDownIcon == null) {
        break missingId;
      }

      // The cast makes NestedScrollView a requirement for the root; a different root class throws
      // ClassCastException.
      return new AcDeviceSettingBinding((NestedScrollView) rootView, divider, divider2, leftRight,
          leftRightIcon, llReadingSet, llVideoSet, mode1, mode1Icon, mode2, mode2Icon, selectDelay,
          txMusDelayDesc, txMusDelayTitle, txReadDelayDesc, txReadDelayTitle, txVideoSettingDesc,
          txVideoSettingTitle, upDown, upDownIcon);
    }
    // getResourceName yields package:type/entry. For example, an absent up_down_icon is reported
    // as com.telnevio.sinworing.app:id/up_down_icon, provided every earlier ID was found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps every field non-null for the binding's lifetime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
