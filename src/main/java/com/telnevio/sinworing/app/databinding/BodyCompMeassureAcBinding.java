/*
 * Binds the body_comp_meassure_ac layout to thirteen typed view fields. Both inflate overloads
 * inflate that layout without attaching and delegate to bind. bind resolves the IDs one by one,
 * throws on the first missing one, and otherwise builds the immutable binding through the private
 * constructor.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemCardView;
import com.telnevio.sinworing.app.sinwocomp.LoadImageView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class BodyCompMeassureAcBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view given to bind, which must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopDef;

  /**
   * Uses the same app-wide R.id.itemBirth constant that the ac2 binding looks up. Each binding
   * searches only under its own root, so the two layouts can reuse these IDs for the same card
   * views.
   */
  @NonNull
  public final ItemCardView itemBirth;

  @NonNull
  public final ItemCardView itemGender;

  @NonNull
  public final ItemCardView itemHeight;

  @NonNull
  public final ItemCardView itemWeight;

  @NonNull
  public final LoadImageView livFail;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView measureBut;

  @NonNull
  public final TextView measureByTitle;

  @NonNull
  public final FrameLayout measureImgLay;

  @NonNull
  public final RoundLinearLayout rllInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipText;

  /**
   * Callable only from bind, which has already rejected any null view.
   */
  private BodyCompMeassureAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopDef, @NonNull ItemCardView itemBirth,
      @NonNull ItemCardView itemGender, @NonNull ItemCardView itemHeight,
      @NonNull ItemCardView itemWeight, @NonNull LoadImageView livFail,
      @NonNull LinearLayout llUserInfo, @NonNull TextView measureBut,
      @NonNull TextView measureByTitle, @NonNull FrameLayout measureImgLay,
      @NonNull RoundLinearLayout rllInfo, @NonNull TextView tvContent, @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.flTopDef = flTopDef;
    this.itemBirth = itemBirth;
    this.itemGender = itemGender;
    this.itemHeight = itemHeight;
    this.itemWeight = itemWeight;
    this.livFail = livFail;
    this.llUserInfo = llUserInfo;
    this.measureBut = measureBut;
    this.measureByTitle = measureByTitle;
    this.measureImgLay = measureImgLay;
    this.rllInfo = rllInfo;
    this.tvContent = tvContent;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCompMeassureAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCompMeassureAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view. The optional parent
    // still supplies layout parameters, and the attach happens afterwards by hand.
    View root = inflater.inflate(R.layout.body_comp_meassure_ac, parent, false);
    // Requires a non-null parent when attachToParent is true; the view joins the parent before
    // bind, so a missing ID still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCompMeassureAcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call. id then names the first ID in this
    // order whose lookup returned null; for example, a layout without measure_by_title reports
    // that ID even if tv_content is also missing.
    missingId: {
      id = R.id.fl_top_def;
      FrameLayout flTopDef = ViewBindings.findChildViewById(rootView, id);
      if (flTopDef == null) {
        break missingId;
      }

      id = R.id.itemBirth;
      ItemCardView itemBirth = ViewBindings.findChildViewById(rootView, id);
      if (itemBirth == null) {
        break missingId;
      }

      id = R.id.itemGender;
      ItemCardView itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.itemHeight;
      ItemCardView itemHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemHeight == null) {
        break missingId;
      }

      id = R.id.itemWeight;
      ItemCardView itemWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemWeight == null) {
        break missingId;
      }

      id = R.id.liv_fail;
      LoadImageView livFail = ViewBindings.findChildViewById(rootView, id);
      if (livFail == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.measure_but;
      TextView measureBut = ViewBindings.findChildViewById(rootView, id);
      if (measureBut == null) {
        break missingId;
      }

      id = R.id.measure_by_title;
      TextView measureByTitle = ViewBindings.findChildViewById(rootView, id);
      if (measureByTitle == null) {
        break missingId;
      }

      id = R.id.measure_img_lay;
      FrameLayout measureImgLay = ViewBindings.findChildViewById(rootView, id);
      if (measureImgLay == null) {
        break missingId;
      }

      id = R.id.rll_info;
      RoundLinearLayout rllInfo = ViewBindings.findChildViewById(rootView, id);
      if (rllInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      // All thirteen views were found; the root cast throws ClassCastException if the layout does
      // not start with a ConstraintLayout.
      return new BodyCompMeassureAcBinding((ConstraintLayout) rootView, flTopDef, itemBirth,
          itemGender, itemHeight, itemWeight, livFail, llUserInfo, measureBut, measureByTitle,
          measureImgLay, rllInfo, tvContent, tvTipText);
    }
    // Converts the failing numeric ID to a name such as package:id/measure_by_title for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
