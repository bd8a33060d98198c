/*
 * Gives typed access to the sos_view layout: a ConstraintLayout root with nine required children.
 * These are two plain View entries, three text views, two LinearLayout groups, a SwitchButtonView
 * and an ImageView. The inflate overloads build the tree and hand it to bind. bind resolves each
 * id in declaration order and either returns a fully filled binding or throws, naming the first id
 * it could not find. All fields are final, so the binding reflects the views present at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.SwitchButtonView;
import com.telnevio.sinworing.app.R;

public final class SosViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the id line1 matches whatever view class the layout uses for it;
   * the same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView sosContext;

  /**
   * A LinearLayout rather than a text view; the TextView with id tx_sos_record is bound separately
   * in txSosRecord.
   */
  @NonNull
  public final LinearLayout sosRecord;

  @NonNull
  public final SwitchButtonView sosSbv;

  @NonNull
  public final LinearLayout sosSet;

  @NonNull
  public final TextView sosText;

  /**
   * Although its id matches the sos_touch_tip_dia layout name, this is an ImageView inside
   * sos_view, not a SosTouchTipDiaBinding.
   */
  @NonNull
  public final ImageView sosTouchTipDia;

  @NonNull
  public final TextView txSosRecord;

  private SosViewBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView sosContext, @NonNull LinearLayout sosRecord,
      @NonNull SwitchButtonView sosSbv, @NonNull LinearLayout sosSet, @NonNull TextView sosText,
      @NonNull ImageView sosTouchTipDia, @NonNull TextView txSosRecord) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.sosContext = sosContext;
    this.sosRecord = sosRecord;
    this.sosSbv = sosSbv;
    this.sosSet = sosSet;
    this.sosText = sosText;
    this.sosTouchTipDia = sosTouchTipDia;
    this.txSosRecord = txSosRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only sets the root's layout params during inflation. Attachment is done
    // explicitly below, so inflate always returns the root view that bind expects.
    View root = inflater.inflate(R.layout.sos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Nine lookups run from line1 to tx_sos_record. For example, a layout lacking only sos_sbv and
    // sos_text fails at sos_sbv, the fifth lookup, after four successes.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.sos_context;
      TextView sosContext = ViewBindings.findChildViewById(rootView, id);
      if (sosContext == null) {
        break missingId;
      }

      id = R.id.sos_record;
      LinearLayout sosRecord = ViewBindings.findChildViewById(rootView, id);
      if (sosRecord == null) {
        break missingId;
      }

      id = R.id.sos_sbv;
      // The generic lookup casts to SwitchButtonView on assignment, so a view with this id of
      // another class throws ClassCastException rather than being reported missing.
      SwitchButtonView sosSbv = ViewBindings.findChildViewById(rootView, id);
      if (sosSbv == null) {
        break missingId;
      }

      id = R.id.sos_set;
      LinearLayout sosSet = ViewBindings.findChildViewById(rootView, id);
      if (sosSet == null) {
        break missingId;
      }

      id = R.id.sos_text;
      TextView sosText = ViewBindings.findChildViewById(rootView, id);
      if (sosText == null) {
        break missingId;
      }

      id = R.id.sos_touch_tip_dia;
      ImageView sosTouchTipDia = ViewBindings.findChildViewById(rootView, id);
      if (sosTouchTipDia == null) {
        break missingId;
      }

      id = R.id.tx_sos_record;
      TextView txSosRecord = ViewBindings.findChildViewById(rootView, id);
      if (txSosRecord == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new SosViewBinding((ConstraintLayout) rootView, line1, line2, sosContext, sosRecord,
          sosSbv, sosSet, sosText, sosTouchTipDia, txSosRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
