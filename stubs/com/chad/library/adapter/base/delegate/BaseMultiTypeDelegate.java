// Stand-in for BRVAH 3.x BaseMultiTypeDelegate (com.chad.library.adapter.base.delegate): picks each row's type and
// keeps the layout of each type.
package com.chad.library.adapter.base.delegate;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class BaseMultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public abstract int getItemType(@NonNull List<T> data, int position);

    @NonNull
    public BaseMultiTypeDelegate<T> addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public int getLayoutId(int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) throw new IllegalArgumentException("No layout for view type " + viewType + "; call addItemType() first");
        return layoutResId;
    }
}
