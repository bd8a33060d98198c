/*
 * Binds the height_dia layout, whose root is a RoundLinearLayout, to typed fields for the cancel
 * and confirm texts, a centre Guideline, three StringPickers, and the metric and imperial labels
 * and ConstraintLayout groups. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also take an existing hierarchy. bind resolves twelve ids once and returns
 * only when all are found; otherwise it throws, naming the first missing id, so no field of a
 * returned instance is null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravan.picker.StringPicker;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class HeightDiaBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final TextView confirmBut;

  /**
   * Guideline is a View, so it is found by the same descendant lookup as the visible children even
   * though it serves only as a layout anchor.
   */
  @NonNull
  public final Guideline glCen;

  /**
   * heightImpterialFoot, heightImpterialInch and heightMetric are all bound whichever of them the
   * caller actually uses.
   */
  @NonNull
  public final StringPicker heightImpterialFoot;

  @NonNull
  public final StringPicker heightImpterialInch;

  @NonNull
  public final StringPicker heightMetric;

  @NonNull
  public final TextView imperial;

  @NonNull
  public final TextView imperialFoot;

  @NonNull
  public final TextView imperialInch;

  /**
   * imperialLay and metricLay are both required, so bind fails if either group is absent from the
   * layout.
   */
  @NonNull
  public final ConstraintLayout imperialLay;

  @NonNull
  public final TextView metric;

  @NonNull
  public final ConstraintLayout metricLay;

  /**
   * Private, so instances come only from bind once all twelve views were found; the arguments are
   * stored without further checks.
   */
  private HeightDiaBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView cancelBut,
      @NonNull TextView confirmBut, @NonNull Guideline glCen,
      @NonNull StringPicker heightImpterialFoot, @NonNull StringPicker heightImpterialInch,
      @NonNull StringPicker heightMetric, @NonNull TextView imperial, @NonNull TextView imperialFoot,
      @NonNull TextView imperialInch, @NonNull ConstraintLayout imperialLay,
      @NonNull TextView metric, @NonNull ConstraintLayout metricLay) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.confirmBut = confirmBut;
    this.glCen = glCen;
    this.heightImpterialFoot = heightImpterialFoot;
    this.heightImpterialInch = heightImpterialInch;
    this.heightMetric = heightMetric;
    this.imperial = imperial;
    this.imperialFoot = imperialFoot;
    this.imperialInch = imperialInch;
    this.imperialLay = imperialLay;
    this.metric = metric;
    this.metricLay = metricLay;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout attributes. Attaching happens below
    // so that bind gets the RoundLinearLayout root, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.height_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightDiaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching; a miss breaks out of this block so the code after it
    // reports that id, which is always the first one not found.
    missingId: {
      id = R.id.cancel_but;
      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // instead of following the missing-id path.
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.confirm_but;
      TextView confirmBut = ViewBindings.findChildViewById(rootView, id);
      if (confirmBut == null) {
        break missingId;
      }

      id = R.id.gl_cen;
      Guideline glCen = ViewBindings.findChildViewById(rootView, id);
      if (glCen == null) {
        break missingId;
      }

      id = R.id.height_impterial_foot;
      StringPicker heightImpterialFoot = ViewBindings.findChildViewById(rootView, id);
      if (heightImpterialFoot == null) {
        break missingId;
      }

      id = R.id.height_impterial_inch;
      StringPicker heightImpterialInch = ViewBindings.findChildViewById(rootView, id);
      if (heightImpterialInch == null) {
        break missingId;
      }

      id = R.id.height_metric;
      StringPicker heightMetric = ViewBindings.findChildViewById(rootView, id);
      if (heightMetric == null) {
        break missingId;
      }

      // imperial, imperial_foot and imperial_inch are separate ids, and each lookup matches only
      // its exact id.
      id = R.id.imperial;
      TextView imperial = ViewBindings.findChildViewById(rootView, id);
      if (imperial == null) {
        break missingId;
      }

      id = R.id.imperial_foot;
      TextView imperialFoot = ViewBindings.findChildViewById(rootView, id);
      if (imperialFoot == null) {
        break missingId;
      }

      id = R.id.imperial_inch;
      TextView imperialInch = ViewBindings.findChildViewById(rootView, id);
      if (imperialInch == null) {
        break missingId;
      }

      id = R.id.imperial_lay;
      ConstraintLayout imperialLay = ViewBindings.findChildViewById(rootView, id);
      if (imperialLay == null) {
        break missingId;
      }

      id = R.id.metric;
      TextView metric = ViewBindings.findChildViewById(rootView, id);
      if (metric == null) {
        break missingId;
      }

      id = R.id.metric_lay;
      ConstraintLayout metricLay = ViewBindings.findChildViewById(rootView, id);
      if (metricLay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView must be a RoundLinearLayout,
      // otherwise the cast throws ClassCastException.
      return new HeightDiaBinding((RoundLinearLayout) rootView, cancelBut, confirmBut, glCen,
          heightImpterialFoot, heightImpterialInch, heightMetric, imperial, imperialFoot,
          imperialInch, imperialLay, metric, metricLay);
    }
    // getResourceName expands the failing id to its full package:id/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
