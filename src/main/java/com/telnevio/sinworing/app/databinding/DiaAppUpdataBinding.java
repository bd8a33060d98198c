/*
 * Binds the dia_app_updata layout, a LinearLayout root with eleven required children: two
 * RoundLinearLayouts, an UpdataProgressView, seven TextViews and a plain View. inflate builds the
 * tree, bind finds each child by ID in the order the fields are declared, and the private
 * constructor stores them. The public final fields never change for the life of the holder, so
 * callers change the views' content, not which views are referenced.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.UpdataProgressView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class DiaAppUpdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout llDownload;

  @NonNull
  public final RoundLinearLayout llNor;

  /**
   * progress is an UpdataProgressView; like the other fields it is only looked up here, and
   * nothing is set on it.
   */
  @NonNull
  public final UpdataProgressView progress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownLoadDesc;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * viewV is typed as a plain View, so its lookup below needs no cast and succeeds for any view
   * class with that ID.
   */
  @NonNull
  public final View viewV;

  private DiaAppUpdataBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout llDownload, @NonNull RoundLinearLayout llNor,
      @NonNull UpdataProgressView progress, @NonNull TextView tvCancel,
      @NonNull TextView tvDownLoadDesc, @NonNull TextView tvDownloadTitle,
      @NonNull TextView tvInstall, @NonNull TextView tvNote, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull View viewV) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llNor = llNor;
    this.progress = progress;
    this.tvCancel = tvCancel;
    this.tvDownLoadDesc = tvDownLoadDesc;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvInstall = tvInstall;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaAppUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaAppUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true the inflater is told false, so the root is added exactly
    // once, by addView below.
    View root = inflater.inflate(R.layout.dia_app_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaAppUpdataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs are camelCase and case-sensitive: tvDownLoadDesc and tvDownloadTitle differ
      // in the capital L, and each field uses its ID's exact spelling.
      id = R.id.llDownload;
      RoundLinearLayout llDownload =
          (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llNor;
      RoundLinearLayout llNor = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNor == null) {
        break missingId;
      }

      id = R.id.progress;
      UpdataProgressView progress =
          (UpdataProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDownLoadDesc;
      TextView tvDownLoadDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoadDesc == null) {
        break missingId;
      }

      id = R.id.tvDownloadTitle;
      TextView tvDownloadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.viewV;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      // All eleven views are passed in declaration order. The constructor only stores them, so a
      // binding exists only after every lookup above has passed.
      return new DiaAppUpdataBinding((LinearLayout) rootView, llDownload, llNor, progress, tvCancel,
          tvDownLoadDesc, tvDownloadTitle, tvInstall, tvNote, tvTitle, tvUpdate, viewV);
    }
    // Example: if only tvNote is missing, the block breaks with id set to tvNote after seven
    // successful lookups, tvTitle, tvUpdate and viewV are never searched, and the message ends
    // with tvNote's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
