/*
 * Binds the ac_more layout, rooted at a ConstraintLayout, to nine typed child fields. inflate
 * inflates the layout and passes its root to bind. bind finds each child by id in a fixed order
 * and builds the binding only if all are present. The first absent id ends the search and is named
 * by its resource name in a NullPointerException.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ItemCardView;

public final class AcMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout after all nine lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCardView contactUs;

  /**
   * Typed as plain View, so any widget class with id contact_us_line satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View contactUsLine;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ItemCardView privacy;

  @NonNull
  public final TextView quit;

  @NonNull
  public final ItemCardView uploadLog;

  /**
   * Also a plain View, so for upload_log_line only its presence matters.
   */
  @NonNull
  public final View uploadLogLine;

  @NonNull
  public final ItemCardView userAgreement;

  @NonNull
  public final ItemCardView version;

  /**
   * Private: every instance comes from bind with all nine views already known to be non-null.
   */
  private AcMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ItemCardView contactUs,
      @NonNull View contactUsLine, @NonNull TextView logout, @NonNull ItemCardView privacy,
      @NonNull TextView quit, @NonNull ItemCardView uploadLog, @NonNull View uploadLogLine,
      @NonNull ItemCardView userAgreement, @NonNull ItemCardView version) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.contactUsLine = contactUsLine;
    this.logout = logout;
    this.privacy = privacy;
    this.quit = quit;
    this.uploadLog = uploadLog;
    this.uploadLogLine = uploadLogLine;
    this.userAgreement = userAgreement;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root and not the parent. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.ac_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.contact_us;
      // Each lookup searches below rootView and casts to the declared type, so an ItemCardView id
      // bound to another class throws a ClassCastException instead of breaking out.
      ItemCardView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contact_us_line;
      View contactUsLine = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLine == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacy;
      ItemCardView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.upload_log;
      ItemCardView uploadLog = ViewBindings.findChildViewById(rootView, id);
      if (uploadLog == null) {
        break missingId;
      }

      id = R.id.upload_log_line;
      View uploadLogLine = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogLine == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      ItemCardView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.version;
      ItemCardView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup that returned null has already broken
      // out of the block.
      return new AcMoreBinding((ConstraintLayout) rootView, contactUs, contactUsLine, logout,
          privacy, quit, uploadLog, uploadLogLine, userAgreement, version);
    }
    // For example, this gives com.telnevio.sinworing.app:id/upload_log_line when that view is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
