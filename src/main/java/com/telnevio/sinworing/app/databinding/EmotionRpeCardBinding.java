/*
 * Binds the emotion_rpe_card layout to typed view references. inflate builds the view tree under a
 * RoundLinearLayout root and passes it to bind, which looks up eleven children by id and stores
 * them in final fields. bind can also be called on a tree inflated elsewhere, as long as its root
 * is a RoundLinearLayout holding every id. After construction the fields never change, so callers
 * read views straight from the binding instead of calling findViewById.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.LimitView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionRpeScoreProportionView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class EmotionRpeCardBinding implements ViewBinding {
 private final RoundLinearLayout rootView;

 /**
  * Kept as a ViewStub, so its content is not built until the stub is inflated. At that point the
  * stub replaces itself in the tree with the inflated layout.
  */
 public final ViewStub dayChart;

 public final EmotionRpeScoreProportionView emoRpeProportionView;

 public final LimitView rpeTouchLay;

 public final ShapeLinearLayout rpeTouchLinear;

 public final RoundLinearLayout rpeWarningLay;

 public final RoundTextView rtEmotionRpeTips;

 public final DescTextView touchRpe;

 public final AppCompatTextView touchRpeDesc;

 public final TextView touchTime;

 public final AppCompatTextView tvAvgRpe;

 public final AppCompatTextView tvRpeRange;

 /**
  * Private, so instances only come from bind, which has already checked that no argument is null.
  */
 private EmotionRpeCardBinding(RoundLinearLayout rootView, ViewStub dayChart,
     EmotionRpeScoreProportionView emoRpeProportionView, LimitView rpeTouchLay,
     ShapeLinearLayout rpeTouchLinear, RoundLinearLayout rpeWarningLay,
     RoundTextView rtEmotionRpeTips, DescTextView touchRpe, AppCompatTextView touchRpeDesc,
     TextView touchTime, AppCompatTextView tvAvgRpe, AppCompatTextView tvRpeRange) {
   this.rootView = rootView;
   this.dayChart = dayChart;
   this.emoRpeProportionView = emoRpeProportionView;
   this.rpeTouchLay = rpeTouchLay;
   this.rpeTouchLinear = rpeTouchLinear;
   this.rpeWarningLay = rpeWarningLay;
   this.rtEmotionRpeTips = rtEmotionRpeTips;
   this.touchRpe = touchRpe;
   this.touchRpeDesc = touchRpeDesc;
   this.touchTime = touchTime;
   this.tvAvgRpe = tvAvgRpe;
   this.tvRpeRange = tvRpeRange;
 }

 /**
  * Narrows the ViewBinding return type so callers get the RoundLinearLayout without a cast.
  */
 @Override
 public RoundLinearLayout getRoot() {
   return rootView;
 }

 /**
  * Delegates with no parent and no attach, so the root gets no layout params from a parent.
  */
 public static EmotionRpeCardBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static EmotionRpeCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // Always inflates with attachToRoot false, because true would make LayoutInflater return the
   // parent instead of the new root; attaching is done by hand below. A non-null parent still
   // supplies the root's layout params.
   View root = inflater.inflate(R.layout.emotion_rpe_card, parent, false);
   // parent must be non-null when attachToParent is true, otherwise addView throws a
   // NullPointerException.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static EmotionRpeCardBinding bind(View rootView) {
   // Stops at the first missing child and reports its id.
   int id;
   // Each break leaves this block with id still set to the lookup that failed, which skips the
   // return and reaches the error below.
   missingId: {
     id = R.id.day_chart;
     // findChildViewById searches the children of rootView, so the root's own id is not matched
     // here, and a root that is not a ViewGroup fails on this first id.
     ViewStub dayChart = ViewBindings.findChildViewById(rootView, id);
     if (dayChart == null) {
       break missingId;
     }

     id = R.id.emo_rpe_proportion_view;
     EmotionRpeScoreProportionView emoRpeProportionView = ViewBindings.findChildViewById(rootView, id);
     if (emoRpeProportionView == null) {
       break missingId;
     }

     id = R.id.rpe_touch_lay;
     LimitView rpeTouchLay = ViewBindings.findChildViewById(rootView, id);
     if (rpeTouchLay == null) {
       break missingId;
     }

     id = R.id.rpe_touch_linear;
     ShapeLinearLayout rpeTouchLinear = ViewBindings.findChildViewById(rootView, id);
     if (rpeTouchLinear == null) {
       break missingId;
     }

     id = R.id.rpe_warning_lay;
     RoundLinearLayout rpeWarningLay = ViewBindings.findChildViewById(rootView, id);
     if (rpeWarningLay == null) {
       break missingId;
     }

     id = R.id.rt_emotion_rpe_tips;
     RoundTextView rtEmotionRpeTips = ViewBindings.findChildViewById(rootView, id);
     if (rtEmotionRpeTips == null) {
       break missingId;
     }

     id = R.id.touch_rpe;
     DescTextView touchRpe = ViewBindings.findChildViewById(rootView, id);
     if (touchRpe == null) {
       break missingId;
     }

     id = R.id.touch_rpe_desc;
     AppCompatTextView touchRpeDesc = ViewBindings.findChildViewById(rootView, id);
     if (touchRpeDesc == null) {
       break missingId;
     }

     id = R.id.touch_time;
     TextView touchTime = ViewBindings.findChildViewById(rootView, id);
     if (touchTime == null) {
       break missingId;
     }

     id = R.id.tv_avg_rpe;
     AppCompatTextView tvAvgRpe = ViewBindings.findChildViewById(rootView, id);
     if (tvAvgRpe == null) {
       break missingId;
     }

     id = R.id.tv_rpe_range;
     AppCompatTextView tvRpeRange = ViewBindings.findChildViewById(rootView, id);
     if (tvRpeRange == null) {
       break missingId;
     }

     // The cast throws ClassCastException if the root is not a RoundLinearLayout, even when every
     // child was found.
     return new EmotionRpeCardBinding((RoundLinearLayout) rootView, dayChart, emoRpeProportionView,
         rpeTouchLay, rpeTouchLinear, rpeWarningLay, rtEmotionRpeTips, touchRpe, touchRpeDesc,
         touchTime, tvAvgRpe, tvRpeRange);
   }
   // Example: if day_chart is found but emo_rpe_proportion_view is not, id holds
   // R.id.emo_rpe_proportion_view and getResourceName turns it into a name of the form
   // package:id/emo_rpe_proportion_view for the message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
