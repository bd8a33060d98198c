/*
 * Binds the ac_learn_blood_glu layout, a ConstraintLayout root, to nineteen child views: one
 * AppCompatImageView, one ShapeTextView and seventeen AppCompatTextViews. Both inflate overloads
 * create the root and pass it to bind, which looks the children up one by one in a nested chain
 * and stops at the first missing id. The holder is built only when every lookup succeeds, so each
 * public field is non-null after construction. On failure, id is left pointing at the missing view
 * for the error message.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeTextView;
import com.telnevio.sinworing.app.R;

public final class AcLearnBloodGluBinding implements ViewBinding {
   /**
    * Top view of the inflated layout, returned by getRoot; bind casts the view it is given to
    * ConstraintLayout, so a different root type fails with ClassCastException.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView ivDiabetesRisk;

   @NonNull
   public final AppCompatTextView tv8hHigh;

   @NonNull
   public final AppCompatTextView tv8hHighValue;

   @NonNull
   public final AppCompatTextView tv8hNormal;

   @NonNull
   public final AppCompatTextView tv8hNormalValue;

   @NonNull
   public final AppCompatTextView tv8hRiskBefore;

   @NonNull
   public final AppCompatTextView tv8hRiskBeforeValue;

   /**
    * The only field typed as ShapeTextView; bind casts its lookup result to that class, so the
    * layout's view with this id must be one.
    */
   @NonNull
   public final ShapeTextView tvDiabetesRisk;

   @NonNull
   public final AppCompatTextView tvDiabetesRiskAssessment;

   @NonNull
   public final AppCompatTextView tvIn2hHigh;

   @NonNull
   public final AppCompatTextView tvIn2hHighValue;

   @NonNull
   public final AppCompatTextView tvIn2hNormal;

   @NonNull
   public final AppCompatTextView tvIn2hNormalValue;

   @NonNull
   public final AppCompatTextView tvThan2hHigh;

   @NonNull
   public final AppCompatTextView tvThan2hHighValue;

   @NonNull
   public final AppCompatTextView tvThan2hNormal;

   @NonNull
   public final AppCompatTextView tvThan2hNormalValue;

   @NonNull
   public final AppCompatTextView tvThan2hRiskBefore;

   @NonNull
   public final AppCompatTextView tvThan2hRiskBeforeValue;

   /**
    * Private, so instances come only from bind, which has checked every argument for null. Many
    * parameters share the AppCompatTextView type, so reordering them here without reordering the
    * call in bind would still compile but swap the fields.
    */
   private AcLearnBloodGluBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivDiabetesRisk, @NonNull AppCompatTextView tv8hHigh, @NonNull AppCompatTextView tv8hHighValue, @NonNull AppCompatTextView tv8hNormal, @NonNull AppCompatTextView tv8hNormalValue, @NonNull AppCompatTextView tv8hRiskBefore, @NonNull AppCompatTextView tv8hRiskBeforeValue, @NonNull ShapeTextView tvDiabetesRisk, @NonNull AppCompatTextView tvDiabetesRiskAssessment, @NonNull AppCompatTextView tvIn2hHigh, @NonNull AppCompatTextView tvIn2hHighValue, @NonNull AppCompatTextView tvIn2hNormal, @NonNull AppCompatTextView tvIn2hNormalValue, @NonNull AppCompatTextView tvThan2hHigh, @NonNull AppCompatTextView tvThan2hHighValue, @NonNull AppCompatTextView tvThan2hNormal, @NonNull AppCompatTextView tvThan2hNormalValue, @NonNull AppCompatTextView tvThan2hRiskBefore, @NonNull AppCompatTextView tvThan2hRiskBeforeValue) {
      // Each field is final and assigned once, so the binding's view references cannot be
      // repointed after construction.
      this.rootView = rootView;
      this.ivDiabetesRisk = ivDiabetesRisk;
      this.tv8hHigh = tv8hHigh;
      this.tv8hHighValue = tv8hHighValue;
      this.tv8hNormal = tv8hNormal;
      this.tv8hNormalValue = tv8hNormalValue;
      this.tv8hRiskBefore = tv8hRiskBefore;
      this.tv8hRiskBeforeValue = tv8hRiskBeforeValue;
      this.tvDiabetesRisk = tvDiabetesRisk;
      this.tvDiabetesRiskAssessment = tvDiabetesRiskAssessment;
      this.tvIn2hHigh = tvIn2hHigh;
      this.tvIn2hHighValue = tvIn2hHighValue;
      this.tvIn2hNormal = tvIn2hNormal;
      this.tvIn2hNormalValue = tvIn2hNormalValue;
      this.tvThan2hHigh = tvThan2hHigh;
      this.tvThan2hHighValue = tvThan2hHighValue;
      this.tvThan2hNormal = tvThan2hNormal;
      this.tvThan2hNormalValue = tvThan2hNormalValue;
      this.tvThan2hRiskBefore = tvThan2hRiskBefore;
      this.tvThan2hRiskBeforeValue = tvThan2hRiskBeforeValue;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // The narrowed ConstraintLayout return type lets callers use layout methods without casting.
      return this.rootView;
   }

   @NonNull
   public static AcLearnBloodGluBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no parent layout params and stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AcLearnBloodGluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so inflate returns the layout's top view instead of parent;
      // attaching is done by addView, which needs a non-null parent whenever attachToParent is
      // true.
      View root = inflater.inflate(R.layout.ac_learn_blood_glu, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // The attached and detached paths both bind the same root view, so callers get identical
      // field wiring either way.
      return bind(root);
   }

   @NonNull
   public static AcLearnBloodGluBinding bind(@NonNull View rootView) {
      // Lookups run in a fixed order, each nested inside the previous success; id is overwritten
      // before each one so it names the view currently being searched for.
      int id = R.id.iv_diabetes_risk;
      // findChildViewById searches the descendants of rootView; a view found with the wrong class
      // fails at this cast with ClassCastException, not with the missing-view message below.
      AppCompatImageView ivDiabetesRisk = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivDiabetesRisk != null) {
         id = R.id.tv_8h_high;
         AppCompatTextView tv8hHigh = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
         if (tv8hHigh != null) {
            id = R.id.tv_8h_high_value;
            AppCompatTextView tv8hHighValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (tv8hHighValue != null) {
               id = R.id.tv_8h_normal;
               AppCompatTextView tv8hNormal = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
               if (tv8hNormal != null) {
                  id = R.id.tv_8h_normal_value;
                  AppCompatTextView tv8hNormalValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                  if (tv8hNormalValue != null) {
                     id = R.id.tv_8h_risk_before;
                     AppCompatTextView tv8hRiskBefore = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                     if (tv8hRiskBefore != null) {
                        id = R.id.tv_8h_risk_before_value;
                        AppCompatTextView tv8hRiskBeforeValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (tv8hRiskBeforeValue != null) {
                           id = R.id.tv_diabetes_risk;
                           // The view with this id must be a ShapeTextView or a subclass, unlike
                           // the plain AppCompatTextView lookups around it.
                           ShapeTextView tvDiabetesRisk = (ShapeTextView)ViewBindings.findChildViewById(rootView, id);
                           if (tvDiabetesRisk != null) {
                              id = R.id.tv_diabetes_risk_assessment;
                              AppCompatTextView tvDiabetesRiskAssessment = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                              if (tvDiabetesRiskAssessment != null) {
                                 id = R.id.tv_in_2h_high;
                                 AppCompatTextView tvIn2hHigh = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                 if (tvIn2hHigh != null) {
                                    id = R.id.tv_in_2h_high_value;
                                    AppCompatTextView tvIn2hHighValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvIn2hHighValue != null) {
                                       id = R.id.tv_in_2h_normal;
                                       AppCompatTextView tvIn2hNormal = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                       if (tvIn2hNormal != null) {
                                          id = R.id.tv_in_2h_normal_value;
                                          AppCompatTextView tvIn2hNormalValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                          if (tvIn2hNormalValue != null) {
                                             id = R.id.tv_than_2h_high;
                                             AppCompatTextView tvThan2hHigh = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                             if (tvThan2hHigh != null) {
                                                id = R.id.tv_than_2h_high_value;
                                                AppCompatTextView tvThan2hHighValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvThan2hHighValue != null) {
                                                   id = R.id.tv_than_2h_normal;
                                                   AppCompatTextView tvThan2hNormal = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                   if (tvThan2hNormal != null) {
                                                      id = R.id.tv_than_2h_normal_value;
                                                      AppCompatTextView tvThan2hNormalValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (tvThan2hNormalValue != null) {
                                                         id = R.id.tv_than_2h_risk_before;
                                                         AppCompatTextView tvThan2hRiskBefore = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                         if (tvThan2hRiskBefore != null) {
                                                            id = R.id.tv_than_2h_risk_before_value;
                                                            AppCompatTextView tvThan2hRiskBeforeValue = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (tvThan2hRiskBeforeValue != null) {
                                                               // Reached only after all nineteen lookups returned
                                                               // non-null; the arguments follow the constructor's
                                                               // parameter order exactly.
                                                               return new AcLearnBloodGluBinding((ConstraintLayout)rootView, ivDiabetesRisk, tv8hHigh, tv8hHighValue, tv8hNormal, tv8hNormalValue, tv8hRiskBefore, tv8hRiskBeforeValue, tvDiabetesRisk, tvDiabetesRiskAssessment, tvIn2hHigh, tvIn2hHighValue, tvIn2hNormal, tvIn2hNormalValue, tvThan2hHigh, tvThan2hHighValue, tvThan2hNormal, tvThan2hNormalValue, tvThan2hRiskBefore, tvThan2hRiskBeforeValue);
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached from whichever nested check failed. For example, if tv_in_2h_normal is absent, id
      // was last set to R.id.tv_in_2h_normal, so getResourceName reports that entry and the views
      // already found are dropped.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
