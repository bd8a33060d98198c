// Stand-in for BRVAH 3.x BaseQuickAdapter (com.chad.library.adapter.base): binds a list of items to rows of one
// layout through convert(), reports item, long and child clicks with the row's position, and shows an empty
// view while the list is empty.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int EMPTY_VIEW = 0x10000555;
    private final int layoutResId;
    private List<T> data;
    private Context context;
    private boolean animationEnable;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private FrameLayout emptyLayout;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull VH holder, T item);

    protected void convert(@NonNull VH holder, T item, @NonNull List<Object> payloads) {
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    @NonNull
    public Context getContext() {
        // This is null until the adapter is attached or creates a holder, whereas BRVAH's context
        // getter throws instead.
        return context;
    }

    public boolean getAnimationEnable() {
        return animationEnable;
    }

    public void setAnimationEnable(boolean animationEnable) {
        // The flag is only stored: unlike BRVAH, this stub never plays item load animations.
        this.animationEnable = animationEnable;
    }

    public int getHeaderLayoutCount() {
        // This is always 0 because this stub has no header, footer or load-more rows; in BRVAH the
        // count is 1 while a header layout is shown.
        return 0;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setList(@Nullable Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(int index, T item) {
        if (index >= data.size()) return;
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(T item) {
        data.add(item);
        if (data.size() == 1 && emptyLayout != null) notifyDataSetChanged();
        else notifyItemInserted(data.size() - 1 + getHeaderLayoutCount());
    }

    /** Shows [layoutResId] in place of the rows while the list is empty; needs the adapter attached. */
    public void setEmptyView(int layoutResId) {
        if (context == null) return;
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(context);
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        LayoutInflater.from(context).inflate(layoutResId, emptyLayout, true);
        notifyDataSetChanged();
    }

    @Nullable
    public FrameLayout getEmptyLayout() {
        return emptyLayout;
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && data.isEmpty();
    }

    public void removeAt(int position) {
        if (position >= data.size()) return;
        data.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    public void addChildClickViewIds(@NonNull int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() instanceof ViewGroup) ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            return createBaseViewHolder(emptyLayout);
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder);
        return holder;
    }

    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @NonNull
    protected VH createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Builds the holder class named by the subclass's type arguments, or a plain BaseViewHolder. */
    @NonNull
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    try {
                        // Only a (View) constructor is tried, so a non-static inner holder class
                        // ends in the plain BaseViewHolder fallback; BRVAH also builds such
                        // classes by passing the enclosing instance.
                        Constructor<?> ctor = ((Class<?>) raw).getDeclaredConstructor(View.class);
                        ctor.setAccessible(true);
                        return (VH) ctor.newInstance(view);
                    } catch (ReflectiveOperationException ignored) {
                    }
                }
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    private void bindViewClickListener(VH holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null)
                    onItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                return position != RecyclerView.NO_POSITION && onItemLongClickListener != null
                        && onItemLongClickListener.onItemLongClick(this, v, position - getHeaderLayoutCount());
            });
        }
        if (onItemChildClickListener == null) return;
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            if (!child.isClickable()) child.setClickable(true);
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemChildClickListener != null)
                    onItemChildClickListener.onItemChildClick(this, v, position - getHeaderLayoutCount());
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) return;
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty() || holder.getItemViewType() == EMPTY_VIEW) {
            onBindViewHolder(holder, position);
        } else {
            convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }
}
