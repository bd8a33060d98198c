// Stand-in for BRVAH 3.x BaseDelegateMultiAdapter (com.chad.library.adapter.base): row types and layouts come from a
// BaseMultiTypeDelegate.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseDelegateMultiAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private BaseMultiTypeDelegate<T> multiTypeDelegate;

    public BaseDelegateMultiAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    public BaseDelegateMultiAdapter() {
        this(null);
    }

    public void setMultiTypeDelegate(@NonNull BaseMultiTypeDelegate<T> delegate) {
        multiTypeDelegate = delegate;
    }

    @Nullable
    public BaseMultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // With no delegate set this throws NullPointerException, whereas BRVAH throws
        // IllegalStateException asking for setMultiTypeDelegate first.
        return multiTypeDelegate.getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, multiTypeDelegate.getLayoutId(viewType));
    }
}
