// Stand-in for BRVAH 3.x BaseViewHolder (com.chad.library.adapter.base): a row holder that finds and sets its views by id.
package com.chad.library.adapter.base.viewholder;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @NonNull
    public <T extends View> T getView(int viewId) {
        T view = getViewOrNull(viewId);
        if (view == null) throw new IllegalStateException("No view found with id " + viewId);
        return view;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends View> T getViewOrNull(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) views.put(viewId, view);
        }
        return (T) view;
    }

    @NonNull
    public BaseViewHolder setText(int viewId, @Nullable CharSequence value) {
        this.<TextView>getView(viewId).setText(value);
        return this;
    }

    @NonNull
    public BaseViewHolder setText(int viewId, int strId) {
        this.<TextView>getView(viewId).setText(strId);
        return this;
    }

    @NonNull
    public BaseViewHolder setTextColor(int viewId, int color) {
        this.<TextView>getView(viewId).setTextColor(color);
        return this;
    }

    @NonNull
    public BaseViewHolder setTextColorRes(int viewId, int colorRes) {
        this.<TextView>getView(viewId).setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    @NonNull
    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        this.<ImageView>getView(viewId).setImageResource(imageResId);
        return this;
    }

    @NonNull
    public BaseViewHolder setImageDrawable(int viewId, @Nullable Drawable drawable) {
        this.<ImageView>getView(viewId).setImageDrawable(drawable);
        return this;
    }

    @NonNull
    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    @NonNull
    public BaseViewHolder setVisible(int viewId, boolean isVisible) {
        getView(viewId).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    @NonNull
    public BaseViewHolder setGone(int viewId, boolean isGone) {
        getView(viewId).setVisibility(isGone ? View.GONE : View.VISIBLE);
        return this;
    }
}
