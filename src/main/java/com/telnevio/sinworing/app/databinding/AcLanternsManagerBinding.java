/*
 * Binds the ac_lanterns_manager layout, a LinearLayout root, to a TextView and a RecyclerView
 * looked up by id. bind checks them in a fixed order and builds the holder only when both are
 * present; otherwise a single error path reports the id whose lookup stopped the chain.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcLanternsManagerBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView lanternsButStop;

   @NonNull
   public final RecyclerView rv;

   private AcLanternsManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView lanternsButStop, @NonNull RecyclerView rv) {
      this.rootView = rootView;
      this.lanternsButStop = lanternsButStop;
      this.rv = rv;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static AcLanternsManagerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AcLanternsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent lends only layout params, so inflate returns the layout's top view;
      // attachToParent true with a null parent fails at addView.
      View root = inflater.inflate(R.layout.ac_lanterns_manager, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AcLanternsManagerBinding bind(@NonNull View rootView) {
      int id = R.id.lanterns_but_stop;
      TextView lanternsButStop = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (lanternsButStop != null) {
         // id is reused as a cursor, so if lanterns_but_stop is found but rv is not, the error
         // below names rv.
         id = R.id.rv;
         RecyclerView rv = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
         if (rv != null) {
            return new AcLanternsManagerBinding((LinearLayout)rootView, lanternsButStop, rv);
         }
      }

      // Reached only when a lookup returned null; id still holds that lookup's id, so the first
      // missing view is the one reported.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
