/*
 * Binds the ac_language layout, a LinearLayout root holding one RecyclerView, to typed fields.
 * Both inflate overloads produce the root view and hand it to bind, which finds the list by id and
 * throws if the view is absent.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcLanguageBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RecyclerView rvLanguage;

   private AcLanguageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLanguage) {
      this.rootView = rootView;
      this.rvLanguage = rvLanguage;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AcLanguageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AcLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here, and attaching is done by hand, so root stays
      // the inflated layout's top view, which bind then casts.
      View root = inflater.inflate(R.layout.ac_language, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AcLanguageBinding bind(@NonNull View rootView) {
      int id = R.id.rvLanguage;
      // findChildViewById searches below rootView; null means the layout has no view with this id.
      RecyclerView rvLanguage = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
         // getResourceName turns the int id into its full resource name, so the message names the
         // view rather than a bare number.
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new AcLanguageBinding((LinearLayout)rootView, rvLanguage);
      }
   }
}
