/*
 * Binds the activity_main layout's views to typed, final fields so callers can reach them without
 * their own findViewById calls. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up eighteen children by id, reuses the
 * DrawerLayout root as drawerLayout, and builds the binding only when every lookup succeeds.
 * Otherwise it throws naming the first absent id. After construction, callers read the public
 * fields and getRoot, and nothing is reassigned.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brinobex.product.view.RadiusImageView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.FloatActionBut;
import com.telnevio.sinworing.app.sinwocomp.MainDrawerLayoutItem;
import com.telnevio.sinworing.app.sinwocomp.tabX.NavigationBarX;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same cast root here and as
   * drawerLayout, so both refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FloatActionBut consoleBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Not looked up by id. bind fills this with the root view itself, so it is always the same
   * DrawerLayout that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RadiusImageView headImage;

  @NonNull
  public final View ivTop;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final NavigationBarX navigationBar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MainDrawerLayoutItem tvAgreement;

  @NonNull
  public final MainDrawerLayoutItem tvBackup;

  @NonNull
  public final MainDrawerLayoutItem tvHelp;

  @NonNull
  public final MainDrawerLayoutItem tvLanguage;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final MainDrawerLayoutItem tvUnit;

  @NonNull
  public final MainDrawerLayoutItem tvUserInfo;

  @NonNull
  public final MainDrawerLayoutItem tvVersion;

  @NonNull
  public final LinearLayout userLay;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * against null before calling this.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FloatActionBut consoleBar,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull RadiusImageView headImage, @NonNull View ivTop, @NonNull View line,
      @NonNull ViewPager2 mainViewPager, @NonNull NavigationBarX navigationBar,
      @NonNull TextView nickName, @NonNull TabLayout tabLayout,
      @NonNull MainDrawerLayoutItem tvAgreement, @NonNull MainDrawerLayoutItem tvBackup,
      @NonNull MainDrawerLayoutItem tvHelp, @NonNull MainDrawerLayoutItem tvLanguage,
      @NonNull TextView tvNewVersion, @NonNull MainDrawerLayoutItem tvUnit,
      @NonNull MainDrawerLayoutItem tvUserInfo, @NonNull MainDrawerLayoutItem tvVersion,
      @NonNull LinearLayout userLay) {
    this.rootView = rootView;
    this.consoleBar = consoleBar;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.headImage = headImage;
    this.ivTop = ivTop;
    this.line = line;
    this.mainViewPager = mainViewPager;
    this.navigationBar = navigationBar;
    this.nickName = nickName;
    this.tabLayout = tabLayout;
    this.tvAgreement = tvAgreement;
    this.tvBackup = tvBackup;
    this.tvHelp = tvHelp;
    this.tvLanguage = tvLanguage;
    this.tvNewVersion = tvNewVersion;
    this.tvUnit = tvUnit;
    this.tvUserInfo = tvUserInfo;
    this.tvVersion = tvVersion;
    this.userLay = userLay;
  }

  /**
   * Returns the root that was handed to bind. Every public field is a descendant of it, except
   * drawerLayout, which is the root itself.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater means parent only supplies layout params during inflation.
   * That way bind always receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is a separate addView call. With attachToParent true and parent null, this throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated tree whose root is a DrawerLayout. Lookups run in a fixed order,
   * so when several views are absent, only the first in that order is reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.console_bar;
      FloatActionBut consoleBar = ViewBindings.findChildViewById(rootView, id);
      if (consoleBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The drawer is not searched for by id, because findChildViewById only looks among the
      // root's descendants. If the root is not a DrawerLayout, this cast throws
      // ClassCastException, but only once console_bar and container have been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.head_image;
      RadiusImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivTop;
      View ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBarX navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      MainDrawerLayoutItem tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBackup;
      MainDrawerLayoutItem tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      MainDrawerLayoutItem tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      MainDrawerLayoutItem tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      MainDrawerLayoutItem tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      MainDrawerLayoutItem tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      MainDrawerLayoutItem tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_lay;
      LinearLayout userLay = ViewBindings.findChildViewById(rootView, id);
      if (userLay == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is passed twice, once as
      // rootView and once as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, consoleBar, container, drawerLayout,
          headImage, ivTop, line, mainViewPager, navigationBar, nickName, tabLayout, tvAgreement,
          tvBackup, tvHelp, tvLanguage, tvNewVersion, tvUnit, tvUserInfo, tvVersion, userLay);
    }
    // Turns the integer id left by the failed lookup into its package-qualified resource name. For
    // example, an absent tvHelp gives a name ending in id/tvHelp, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking a required child fails here at bind time.
    // The @NonNull fields are therefore never left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
