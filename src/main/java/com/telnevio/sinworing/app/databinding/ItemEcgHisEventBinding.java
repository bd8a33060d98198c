/*
 * Holds typed references to the views of the item_ecg_his_event layout: an arrow image, a date
 * label, a top RelativeLayout and a nested RecyclerView under a ShapeLinearLayout root. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves each child by id in a
 * fixed order and either returns the holder or throws, naming the first id it did not find.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;

/**
 * 心电记录history事件
 */
public final class ItemEcgHisEventBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it with its concrete
     * ShapeLinearLayout type.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView date;

    @NonNull
    public final RelativeLayout rlHisTopContainer;

    @NonNull
    public final RecyclerView rv;

    private ItemEcgHisEventBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView arrow,
                                   @NonNull TextView date, @NonNull RelativeLayout rlHisTopContainer, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.date = date;
        this.rlHisTopContainer = rlHisTopContainer;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEcgHisEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEcgHisEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the item's own root rather than the parent,
        // so parent only supplies layout params and bind gets the layout root.
        View root = inflater.inflate(R.layout.item_ecg_his_event, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEcgHisEventBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId:
        {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.rl_his_top_container;
            RelativeLayout rlHisTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlHisTopContainer == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type fails here with
            // ClassCastException instead of the missing-view exception.
            return new ItemEcgHisEventBinding((ShapeLinearLayout) rootView, arrow, date,
                    rlHisTopContainer, rv);
        }
        // Reached only through a break, with id still holding the last id tried, so if date and rv
        // are both absent the message names date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
