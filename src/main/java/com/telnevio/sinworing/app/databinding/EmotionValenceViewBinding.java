/*
 * Binds the emotion_valence_view layout to ten typed child views under a LinearLayout root.
 * inflate produces the tree and passes it to bind, which searches the children id by id in a fixed
 * order. It stops with a NullPointerException at the first one missing, so only a complete binding
 * is ever returned. A tree built elsewhere can be passed to bind directly if it uses the same ids
 * and root type, and the final fields keep the same view references for the binding's whole life.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.LimitView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.chart.EmotionValenceChartView;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionOverallView;

public final class EmotionValenceViewBinding implements ViewBinding {
 private final LinearLayout rootView;

 public final EmotionOverallView emotionOverall;

 public final EmotionValenceChartView emotionValenceChart;

 public final TextView emotionValenceTip;

 public final ShapeLinearLayout emotionValenceTouchLinear;

 public final LimitView pressureTouchLay;

 /**
  * The same touch_time id is bound in EmotionRpeCardBinding, but each bind searches only its own
  * root, so each binding gets its own view.
  */
 public final TextView touchTime;

 public final DescTextView touchValence;

 public final AppCompatTextView touchValenceDesc;

 public final TextView tvValence;

 public final TextView tvValenceLabel;

 /**
  * Private, and only called by bind after each lookup returned non-null.
  */
 private EmotionValenceViewBinding(LinearLayout rootView, EmotionOverallView emotionOverall,
     EmotionValenceChartView emotionValenceChart, TextView emotionValenceTip,
     ShapeLinearLayout emotionValenceTouchLinear, LimitView pressureTouchLay, TextView touchTime,
     DescTextView touchValence, AppCompatTextView touchValenceDesc, TextView tvValence,
     TextView tvValenceLabel) {
   this.rootView = rootView;
   this.emotionOverall = emotionOverall;
   this.emotionValenceChart = emotionValenceChart;
   this.emotionValenceTip = emotionValenceTip;
   this.emotionValenceTouchLinear = emotionValenceTouchLinear;
   this.pressureTouchLay = pressureTouchLay;
   this.touchTime = touchTime;
   this.touchValence = touchValence;
   this.touchValenceDesc = touchValenceDesc;
   this.tvValence = tvValence;
   this.tvValenceLabel = tvValenceLabel;
 }

 /**
  * Returns the root typed as a LinearLayout instead of View.
  */
 @Override
 public LinearLayout getRoot() {
   return rootView;
 }

 /**
  * Delegates with a null parent and no attach, so the caller must add the root to a container
  * itself.
  */
 public static EmotionValenceViewBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static EmotionValenceViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   // attachToRoot false keeps the returned view the new root, because true would make
   // LayoutInflater return the parent; attaching is done separately below.
   View root = inflater.inflate(R.layout.emotion_valence_view, parent, false);
   // attachToParent with a null parent fails in addView with a NullPointerException.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static EmotionValenceViewBinding bind(View rootView) {
   // Stops at the first missing child and reports its id.
   int id;
   // Each failed lookup breaks out with id set to that child, skipping the return below.
   missingId: {
     id = R.id.emotion_overall;
     EmotionOverallView emotionOverall = ViewBindings.findChildViewById(rootView, id);
     if (emotionOverall == null) {
       break missingId;
     }

     id = R.id.emotion_valence_chart;
     EmotionValenceChartView emotionValenceChart = ViewBindings.findChildViewById(rootView, id);
     if (emotionValenceChart == null) {
       break missingId;
     }

     id = R.id.emotion_valence_tip;
     TextView emotionValenceTip = ViewBindings.findChildViewById(rootView, id);
     if (emotionValenceTip == null) {
       break missingId;
     }

     id = R.id.emotion_valence_touch_linear;
     ShapeLinearLayout emotionValenceTouchLinear = ViewBindings.findChildViewById(rootView, id);
     if (emotionValenceTouchLinear == null) {
       break missingId;
     }

     id = R.id.pressure_touch_lay;
     LimitView pressureTouchLay = ViewBindings.findChildViewById(rootView, id);
     if (pressureTouchLay == null) {
       break missingId;
     }

     id = R.id.touch_time;
     TextView touchTime = ViewBindings.findChildViewById(rootView, id);
     if (touchTime == null) {
       break missingId;
     }

     id = R.id.touch_valence;
     DescTextView touchValence = ViewBindings.findChildViewById(rootView, id);
     if (touchValence == null) {
       break missingId;
     }

     id = R.id.touch_valence_desc;
     AppCompatTextView touchValenceDesc = ViewBindings.findChildViewById(rootView, id);
     if (touchValenceDesc == null) {
       break missingId;
     }

     id = R.id.tv_valence;
     TextView tvValence = ViewBindings.findChildViewById(rootView, id);
     if (tvValence == null) {
       break missingId;
     }

     id = R.id.tv_valence_label;
     TextView tvValenceLabel = ViewBindings.findChildViewById(rootView, id);
     if (tvValenceLabel == null) {
       break missingId;
     }

     // The cast throws ClassCastException when the root is not a LinearLayout, even after all ten
     // lookups succeed.
     return new EmotionValenceViewBinding((LinearLayout) rootView, emotionOverall,
         emotionValenceChart, emotionValenceTip, emotionValenceTouchLinear, pressureTouchLay,
         touchTime, touchValence, touchValenceDesc, tvValence, tvValenceLabel);
   }
   // Example: a layout lacking tv_valence_label passes nine lookups. Then id holds
   // R.id.tv_valence_label and the message ends with its full resource name in package:id/name
   // form.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
