/*
 * Gives typed access to the views of the emotion_distribution_map_view layout, whose root is a
 * LinearLayout holding a pie chart, three text views and an image. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. The fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.EmotionPieChart;

public final class EmotionDistributionMapViewBinding implements ViewBinding {
  /**
   * The root of the bound tree is private and reached only through getRoot, which narrows its
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmotionPieChart emotionDistributionMapChart;

  @NonNull
  public final TextView emotionDistributionMapDesc;

  @NonNull
  public final TextView emotionDistributionMapTime;

  @NonNull
  public final TextView emotionDistributionMapTip;

  @NonNull
  public final ImageView ivEmotionSet;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private EmotionDistributionMapViewBinding(@NonNull LinearLayout rootView,
      @NonNull EmotionPieChart emotionDistributionMapChart,
      @NonNull TextView emotionDistributionMapDesc, @NonNull TextView emotionDistributionMapTime,
      @NonNull TextView emotionDistributionMapTip, @NonNull ImageView ivEmotionSet) {
    this.rootView = rootView;
    this.emotionDistributionMapChart = emotionDistributionMapChart;
    this.emotionDistributionMapDesc = emotionDistributionMapDesc;
    this.emotionDistributionMapTime = emotionDistributionMapTime;
    this.emotionDistributionMapTip = emotionDistributionMapTip;
    this.ivEmotionSet = ivEmotionSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionDistributionMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionDistributionMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be read against it. Passing false keeps
    // inflate returning the new root rather than parent, which bind needs. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.emotion_distribution_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionDistributionMapViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.emotion_distribution_map_chart;
      EmotionPieChart emotionDistributionMapChart = ViewBindings.findChildViewById(rootView, id);
      if (emotionDistributionMapChart == null) {
        break missingId;
      }

      id = R.id.emotion_distribution_map_desc;
      TextView emotionDistributionMapDesc = ViewBindings.findChildViewById(rootView, id);
      if (emotionDistributionMapDesc == null) {
        break missingId;
      }

      id = R.id.emotion_distribution_map_time;
      TextView emotionDistributionMapTime = ViewBindings.findChildViewById(rootView, id);
      if (emotionDistributionMapTime == null) {
        break missingId;
      }

      id = R.id.emotion_distribution_map_tip;
      TextView emotionDistributionMapTip = ViewBindings.findChildViewById(rootView, id);
      if (emotionDistributionMapTip == null) {
        break missingId;
      }

      id = R.id.iv_emotion_set;
      ImageView ivEmotionSet = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionSet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another class fails here
      // with ClassCastException.
      return new EmotionDistributionMapViewBinding((LinearLayout) rootView,
          emotionDistributionMapChart, emotionDistributionMapDesc, emotionDistributionMapTime,
          emotionDistributionMapTip, ivEmotionSet);
    }
    // id still holds the last id tried, so the message names the lookup that failed as a resource
    // name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
