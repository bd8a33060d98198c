/*
 * Binds the emotion_rpe_score_proportion_view layout. inflate builds the tree, always unattached
 * at first, and bind checks seven children in a fixed order before wrapping them with the
 * LinearLayoutCompat root. The first missing id ends bind with a NullPointerException naming that
 * id, so a caller gets either a binding with every field set or no binding at all. The fields are
 * final and public, so consumers use them directly once bind returns.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionProportionView;
import com.telnevio.sinworing.app.sinwocomp.tabpressure.PressureDescView;

public final class EmotionRpeScoreProportionViewBinding implements ViewBinding {
 private final LinearLayoutCompat rootView;

 public final AppCompatImageView ivRpeProportion;

 public final EmotionProportionView pressurePieChart;

 /**
  * The five PressureDescView fields share one type, so only their ids tell them apart, and bind
  * cannot notice if two ids are swapped in the layout.
  */
 public final PressureDescView rpeDescTypeHigh;

 public final PressureDescView rpeDescTypeHigher;

 public final PressureDescView rpeDescTypeMedium;

 public final PressureDescView rpeDescTypeNormal;

 public final PressureDescView rpeDescTypeRelax;

 private EmotionRpeScoreProportionViewBinding(LinearLayoutCompat rootView,
     AppCompatImageView ivRpeProportion, EmotionProportionView pressurePieChart,
     PressureDescView rpeDescTypeHigh, PressureDescView rpeDescTypeHigher,
     PressureDescView rpeDescTypeMedium, PressureDescView rpeDescTypeNormal,
     PressureDescView rpeDescTypeRelax) {
   this.rootView = rootView;
   this.ivRpeProportion = ivRpeProportion;
   this.pressurePieChart = pressurePieChart;
   this.rpeDescTypeHigh = rpeDescTypeHigh;
   this.rpeDescTypeHigher = rpeDescTypeHigher;
   this.rpeDescTypeMedium = rpeDescTypeMedium;
   this.rpeDescTypeNormal = rpeDescTypeNormal;
   this.rpeDescTypeRelax = rpeDescTypeRelax;
 }

 @Override
 public LinearLayoutCompat getRoot() {
   return rootView;
 }

 /**
  * Same as the three-argument form with no parent, so nothing is attached and the root gets no
  * layout params from a parent.
  */
 public static EmotionRpeScoreProportionViewBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static EmotionRpeScoreProportionViewBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // attachToRoot stays false so the returned view is the new root, not the parent. Passing
   // attachToParent with a null parent fails in addView.
   View root = inflater.inflate(R.layout.emotion_rpe_score_proportion_view, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static EmotionRpeScoreProportionViewBinding bind(View rootView) {
   // Stops at the first missing child and reports its id.
   int id;
   // id always holds the last id tried, so after a break it names the missing child.
   missingId: {
     id = R.id.iv_rpe_proportion;
     AppCompatImageView ivRpeProportion = ViewBindings.findChildViewById(rootView, id);
     if (ivRpeProportion == null) {
       break missingId;
     }

     id = R.id.pressure_pie_chart;
     EmotionProportionView pressurePieChart = ViewBindings.findChildViewById(rootView, id);
     if (pressurePieChart == null) {
       break missingId;
     }

     id = R.id.rpe_desc_type_high;
     PressureDescView rpeDescTypeHigh = ViewBindings.findChildViewById(rootView, id);
     if (rpeDescTypeHigh == null) {
       break missingId;
     }

     id = R.id.rpe_desc_type_higher;
     PressureDescView rpeDescTypeHigher = ViewBindings.findChildViewById(rootView, id);
     if (rpeDescTypeHigher == null) {
       break missingId;
     }

     id = R.id.rpe_desc_type_medium;
     PressureDescView rpeDescTypeMedium = ViewBindings.findChildViewById(rootView, id);
     if (rpeDescTypeMedium == null) {
       break missingId;
     }

     id = R.id.rpe_desc_type_normal;
     PressureDescView rpeDescTypeNormal = ViewBindings.findChildViewById(rootView, id);
     if (rpeDescTypeNormal == null) {
       break missingId;
     }

     id = R.id.rpe_desc_type_relax;
     PressureDescView rpeDescTypeRelax = ViewBindings.findChildViewById(rootView, id);
     if (rpeDescTypeRelax == null) {
       break missingId;
     }

     // Reached only when all seven lookups succeeded, though the root cast can still throw
     // ClassCastException.
     return new EmotionRpeScoreProportionViewBinding((LinearLayoutCompat) rootView, ivRpeProportion,
         pressurePieChart, rpeDescTypeHigh, rpeDescTypeHigher, rpeDescTypeMedium, rpeDescTypeNormal,
         rpeDescTypeRelax);
   }
   // Example: with the first four children present and rpe_desc_type_medium absent, the fifth
   // break fires and the message reads "Missing required view with ID: " followed by the full
   // resource name of rpe_desc_type_medium.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
