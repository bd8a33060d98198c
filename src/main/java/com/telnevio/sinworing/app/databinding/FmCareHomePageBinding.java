/*
 * Holds typed references to the views of the fm_care_home_page layout, so callers reach them as
 * fields instead of looking each one up. An instance comes from inflate, which inflates the layout
 * and hands its root to bind, or from bind called directly on a root that is already inflated.
 * bind resolves sixteen child views by ID and either returns a binding with every field set or
 * throws, so a returned binding never carries a null view.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.MarqueeView;

public final class FmCareHomePageBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ImageView careLoad;

  @NonNull
  public final RelativeLayout ctlTips;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RelativeLayout llNullData;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout schedule;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView tHead;

  @NonNull
  public final AppCompatTextView tTitle;

  @NonNull
  public final TextView tx1;

  @NonNull
  public final TextView tx2;

  @NonNull
  public final TextView txNotificationNum;

  @NonNull
  public final MarqueeView vf;

  /**
   * Private, so every instance passes through bind and its lookups. The arguments are stored
   * exactly as given.
   */
  private FmCareHomePageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull ImageView careLoad, @NonNull RelativeLayout ctlTips, @NonNull ImageView imageTips,
      @NonNull AppCompatImageView img, @NonNull RelativeLayout llNullData,
      @NonNull RelativeLayout notification, @NonNull RecyclerView rv, @NonNull RelativeLayout schedule,
      @NonNull NestedScrollView scroll, @NonNull ImageView tHead, @NonNull AppCompatTextView tTitle,
      @NonNull TextView tx1, @NonNull TextView tx2, @NonNull TextView txNotificationNum,
      @NonNull MarqueeView vf) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.careLoad = careLoad;
    this.ctlTips = ctlTips;
    this.imageTips = imageTips;
    this.img = img;
    this.llNullData = llNullData;
    this.notification = notification;
    this.rv = rv;
    this.schedule = schedule;
    this.scroll = scroll;
    this.tHead = tHead;
    this.tTitle = tTitle;
    this.tx1 = tx1;
    this.tx2 = tx2;
    this.txNotificationNum = txNotificationNum;
    this.vf = vf;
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
  public static FmCareHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCareHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params for the root. Attaching
    // happens separately below, which keeps the inflated root, not the parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.fm_care_home_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCareHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. At that point
    // id still holds the ID whose lookup returned null, and every view found before it is
    // discarded.
    missingId: {
      id = R.id.arrow;
      // The result is cast to the declared variable type. A view with this ID but another class
      // throws ClassCastException instead of reaching the missing-view path below.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.care_load;
      ImageView careLoad = ViewBindings.findChildViewById(rootView, id);
      if (careLoad == null) {
        break missingId;
      }

      id = R.id.ctl_tips;
      RelativeLayout ctlTips = ViewBindings.findChildViewById(rootView, id);
      if (ctlTips == null) {
        break missingId;
      }

      id = R.id.image_tips;
      ImageView imageTips = ViewBindings.findChildViewById(rootView, id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_null_data;
      RelativeLayout llNullData = ViewBindings.findChildViewById(rootView, id);
      if (llNullData == null) {
        break missingId;
      }

      id = R.id.notification;
      RelativeLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.schedule;
      RelativeLayout schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.t_head;
      ImageView tHead = ViewBindings.findChildViewById(rootView, id);
      if (tHead == null) {
        break missingId;
      }

      id = R.id.t_title;
      AppCompatTextView tTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tx_1;
      TextView tx1 = ViewBindings.findChildViewById(rootView, id);
      if (tx1 == null) {
        break missingId;
      }

      id = R.id.tx_2;
      TextView tx2 = ViewBindings.findChildViewById(rootView, id);
      if (tx2 == null) {
        break missingId;
      }

      id = R.id.tx_notification_num;
      TextView txNotificationNum = ViewBindings.findChildViewById(rootView, id);
      if (txNotificationNum == null) {
        break missingId;
      }

      id = R.id.vf;
      MarqueeView vf = ViewBindings.findChildViewById(rootView, id);
      if (vf == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FmCareHomePageBinding((LinearLayout) rootView, arrow, careLoad, ctlTips,
          imageTips, img, llNullData, notification, rv, schedule, scroll, tHead, tTitle, tx1, tx2,
          txNotificationNum, vf);
    }
    // Example: if arrow is found but care_load is not, id equals R.id.care_load. getResourceName
    // then gives the full name in package:type/entry form, so the message ends with
    // com.telnevio.sinworing.app:id/care_load.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
