/*
 * Binds the ac_local_info layout, a FrameLayout root, to fifteen descendants, among them four
 * ItemCardViews, two nested ConstraintLayouts, a StatusBarView, a LottieAnimationView and an
 * AppTitleView2. Both inflate overloads pass the root to bind, which looks each id up in a fixed
 * nested order and constructs the holder only if none is missing. The first absent id ends the
 * chain and is named in the thrown NullPointerException.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.AppTitleView2;
import com.telnevio.sinworing.app.sinwocomp.ItemCardView;

public final class AcLocalInfoBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView allOver;

   @NonNull
   public final TextView allOverContent;

   @NonNull
   public final TextView but;

   @NonNull
   public final TextView confirm;

   @NonNull
   public final ImageView image2;

   /**
    * infoLay and overLay are ConstraintLayouts looked up below the root, so they are containers
    * nested inside the FrameLayout.
    */
   @NonNull
   public final ConstraintLayout infoLay;

   @NonNull
   public final ItemCardView itemBirth;

   @NonNull
   public final ItemCardView itemGender;

   @NonNull
   public final ItemCardView itemHeight;

   @NonNull
   public final ItemCardView itemWeight;

   @NonNull
   public final ConstraintLayout overLay;

   @NonNull
   public final StatusBarView sbv;

   @NonNull
   public final LottieAnimationView sucAnim;

   @NonNull
   public final TextView tip;

   @NonNull
   public final AppTitleView2 title;

   /**
    * Private, reached only from bind after every lookup is non-null. Several parameters share the
    * TextView or ItemCardView types, so a mismatch between this order and bind's call compiles but
    * swaps fields.
    */
   private AcLocalInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView allOver, @NonNull TextView allOverContent, @NonNull TextView but, @NonNull TextView confirm, @NonNull ImageView image2, @NonNull ConstraintLayout infoLay, @NonNull ItemCardView itemBirth, @NonNull ItemCardView itemGender, @NonNull ItemCardView itemHeight, @NonNull ItemCardView itemWeight, @NonNull ConstraintLayout overLay, @NonNull StatusBarView sbv, @NonNull LottieAnimationView sucAnim, @NonNull TextView tip, @NonNull AppTitleView2 title) {
      this.rootView = rootView;
      this.allOver = allOver;
      this.allOverContent = allOverContent;
      this.but = but;
      this.confirm = confirm;
      this.image2 = image2;
      this.infoLay = infoLay;
      this.itemBirth = itemBirth;
      this.itemGender = itemGender;
      this.itemHeight = itemHeight;
      this.itemWeight = itemWeight;
      this.overLay = overLay;
      this.sbv = sbv;
      this.sucAnim = sucAnim;
      this.tip = tip;
      this.title = title;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AcLocalInfoBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root is inflated without parent layout params and left detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AcLocalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps the return value as the layout's top view; with attachToParent
      // true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.ac_local_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AcLocalInfoBinding bind(@NonNull View rootView) {
      // Each step sets id before searching so a failure reports the right view. For example, with
      // all_over and all_over_content present but but missing, id is R.id.but when the chain falls
      // out.
      int id = R.id.all_over;
      TextView allOver = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (allOver != null) {
         id = R.id.all_over_content;
         TextView allOverContent = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (allOverContent != null) {
            id = R.id.but;
            TextView but = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (but != null) {
               id = R.id.confirm;
               TextView confirm = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (confirm != null) {
                  id = R.id.image2;
                  ImageView image2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (image2 != null) {
                     id = R.id.info_lay;
                     ConstraintLayout infoLay = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                     if (infoLay != null) {
                        id = R.id.itemBirth;
                        // The ItemCardView ids are looked up exactly as itemBirth, itemGender,
                        // itemHeight and itemWeight, so the layout's ids must match these names.
                        ItemCardView itemBirth = (ItemCardView)ViewBindings.findChildViewById(rootView, id);
                        if (itemBirth != null) {
                           id = R.id.itemGender;
                           ItemCardView itemGender = (ItemCardView)ViewBindings.findChildViewById(rootView, id);
                           if (itemGender != null) {
                              id = R.id.itemHeight;
                              ItemCardView itemHeight = (ItemCardView)ViewBindings.findChildViewById(rootView, id);
                              if (itemHeight != null) {
                                 id = R.id.itemWeight;
                                 ItemCardView itemWeight = (ItemCardView)ViewBindings.findChildViewById(rootView, id);
                                 if (itemWeight != null) {
                                    id = R.id.over_lay;
                                    ConstraintLayout overLay = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (overLay != null) {
                                       id = R.id.sbv;
                                       StatusBarView sbv = (StatusBarView)ViewBindings.findChildViewById(rootView, id);
                                       if (sbv != null) {
                                          id = R.id.suc_anim;
                                          LottieAnimationView sucAnim = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
                                          if (sucAnim != null) {
                                             id = R.id.tip;
                                             TextView tip = (TextView)ViewBindings.findChildViewById(rootView, id);
                                             if (tip != null) {
                                                id = R.id.title;
                                                // Last lookup; the view with R.id.title must be an
                                                // AppTitleView2 or a subclass for the cast to pass.
                                                AppTitleView2 title = (AppTitleView2)ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                   // Only reached when all fifteen views were found, so
                                                   // every public field is non-null.
                                                   return new AcLocalInfoBinding((FrameLayout)rootView, allOver, allOverContent, but, confirm, image2, infoLay, itemBirth, itemGender, itemHeight, itemWeight, overLay, sbv, sucAnim, tip, title);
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

      // Shared failure path for every nested check; getResourceName turns the int id into its full
      // resource name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
