/*
 * Binds the update record layout, a ConstraintLayout with one RecyclerView child. inflate builds
 * the view tree and passes its root to bind. bind looks up the RecyclerView by ID and either
 * returns a binding holding both views or throws naming the missing ID.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class AcAppUpdateRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvRecord;

    private AcAppUpdateRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvRecord) {
        this.rootView = rootView;
        this.rvRecord = rvRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAppUpdateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAppUpdateRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root is returned; addView attaches only when
        // asked, needing a non-null parent.
        View root = inflater.inflate(R.layout.ac_app_update_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAppUpdateRecordBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child the labeled block has one exit: a null rvRecord breaks to
        // the throw below.
        missingId: {
            id = R.id.rv_record;
            RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvRecord == null) {
                break missingId;
            }

            // Root cast to ConstraintLayout to match getRoot.
            return new AcAppUpdateRecordBinding((ConstraintLayout) rootView, rvRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
