package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;

/**
 * A view binding class for the layout file {@code R.layout.loving_record_ac}.
 */
public final class LovingRecordAcBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view field bound to {@code R.id.clean_all}.
     */
    @NonNull
    public final TextView cleanAll;

    /**
     * The view field bound to {@code R.id.left_view}.
     */
    @NonNull
    public final ImageView leftView;

    /**
     * The view field bound to {@code R.id.rvLovingRecord}.
     */
    @NonNull
    public final RecyclerView rvLovingRecord;

    /**
     * The view field bound to {@code R.id.sbv1}.
     */
    @NonNull
    public final StatusBarView sbv1;

    /**
     * The view field bound to {@code R.id.titleRoot}.
     */
    @NonNull
    public final RelativeLayout titleRoot;

    /**
     * The view field bound to {@code R.id.tvTitle}.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances exist only after bind has found all six views.
     */
    private LovingRecordAcBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanAll,
                                  @NonNull ImageView leftView, @NonNull RecyclerView rvLovingRecord,
                                  @NonNull StatusBarView sbv1, @NonNull RelativeLayout titleRoot,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cleanAll = cleanAll;
        this.leftView = leftView;
        this.rvLovingRecord = rvLovingRecord;
        this.sbv1 = sbv1;
        this.titleRoot = titleRoot;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout and binds it to a new instance of the generated binding class.
     * <p>
     * The file
     * is loaded using {@code layoutInflater} with {@code null} attach parent.
     *
     * @param layoutInflater An {@code LayoutInflater} used to inflate the XML of the
     *                       generated binding class.
     * @return The new instance of the generated binding class.
     * @throws NullPointerException if {@code layoutInflater} is {@code null}.
     */
    @NonNull
    public static LovingRecordAcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and binds it to a new instance of the generated binding class.
     * <p>
     * The file
     * is loaded using {@code layoutInflater} and {@code parent},
     * optionally
     * attaching the inflated view to {@code parent}.
     *
     * @param layoutInflater An {@code LayoutInflater} used to inflate the XML of the
     *                       generated binding class.
     * @param parent         The parent used for the layout parameters of the inflated view.
     * @param attachToParent Whether to add the inflated view to the parent.
     * @return The new instance of the generated binding class.
     * @throws NullPointerException if {@code layoutInflater} is {@code null}.
     */
    @NonNull
    public static LovingRecordAcBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the returned view is the layout root. Attaching to parent is
        // done separately below.
        View root = layoutInflater.inflate(R.layout.loving_record_ac, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of the generated binding class.
     *
     * @param rootView The view to be bound to the generated binding class.
     * @return The new instance of the generated binding class.
     * @throws NullPointerException if {@code rootView} is {@code null} or is missing a required view.
     */
    @NonNull
    public static LovingRecordAcBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from clean_all to tvTitle. id keeps the current one, so the exception names
        // the first missing view and skips the checks after it.
        missingId:
        {
            id = R.id.clean_all;
            // Searches every view under the root, however deeply nested. A view with this ID of a
            // type other than TextView throws ClassCastException here.
            TextView cleanAll = ViewBindings.findChildViewById(rootView, id);
            if (cleanAll == null) {
                break missingId;
            }

            id = R.id.left_view;
            ImageView leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.rvLovingRecord;
            // A view with this ID that is not a RecyclerView throws ClassCastException instead of
            // the missing-view error.
            RecyclerView rvLovingRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvLovingRecord == null) {
                break missingId;
            }

            id = R.id.sbv1;
            StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
            if (sbv1 == null) {
                break missingId;
            }

            id = R.id.titleRoot;
            // Found by ID wherever it sits below the root, even if the views looked up before it
            // are nested inside it.
            RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout. This runs after all six
            // lookups succeed.
            return new LovingRecordAcBinding((LinearLayout) rootView, cleanAll, leftView, rvLovingRecord, sbv1,
                    titleRoot, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the name from getResourceName, in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
