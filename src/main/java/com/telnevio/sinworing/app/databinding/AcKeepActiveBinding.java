/*
 * Wraps the inflated ac_keep_active layout, whose top view must be a ConstraintLayout, in a
 * ViewBinding that exposes only that root; both inflate overloads end in bind, which does no child
 * lookups.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;

public final class AcKeepActiveBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   private AcKeepActiveBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AcKeepActiveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AcKeepActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so inflate returns the layout's own top view rather than the parent;
      // when attachToParent is true, parent must be non-null for the addView below.
      View root = inflater.inflate(R.layout.ac_keep_active, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AcKeepActiveBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
         return new AcKeepActiveBinding((ConstraintLayout)rootView);
      }
   }
}
