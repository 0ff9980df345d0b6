// Stand-in for BRVAH 2.x's BaseQuickAdapter (library not served): a list adapter over one row layout.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only one header block is modelled here; BRVAH's footers, empty view, load-more and item
 * animations are absent, so getItemCount is just the header plus the data.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x10000111;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** The view type of the data item at {@code position}. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** The row layout for a view type. */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    public List<T> getData() {
        return data;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(headerCount() + data.size() - 1);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(headerCount() + position);
    }

    public void addData(@NonNull Collection<? extends T> items) {
        data.addAll(items);
        notifyItemRangeInserted(headerCount() + data.size() - items.size(), items.size());
        // As BRVAH does: rows added to a list emptied through getData().clear() redraw it whole.
        if (data.size() == items.size()) notifyDataSetChanged();
    }

    public void setNewData(@Nullable List<T> items) {
        data = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    /**
     * Removal only notifies the removed row here; BRVAH also notifies the rows after it as
     * changed, and redraws everything when the list becomes empty.
     */
    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(headerCount() + position);
    }

    public void addHeaderView(View header) {
        boolean created = headerLayout == null;
        if (created) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (created) notifyItemInserted(0);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    private int headerCount() {
        return headerLayout == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return HEADER_VIEW;
        return getDefItemViewType(position - headerCount());
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) {
            if (headerLayout.getParent() instanceof ViewGroup) ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            return createHolder(headerLayout);
        }
        final K holder = createHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
        // Click and long-click listeners go on every new row here, so a listener set after the
        // rows exist still fires; BRVAH attaches them only if a listener is already set when the
        // row is created.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition() - headerCount();
            if (onItemClickListener != null && pos >= 0) onItemClickListener.onItemClick(this, v, pos);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition() - headerCount();
            return onItemLongClickListener != null && pos >= 0 && onItemLongClickListener.onItemLongClick(this, v, pos);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (position < headerCount()) return;
        holder.adapter = this;
        convert(holder, data.get(position - headerCount()));
    }

    void childClicked(View view, int adapterPosition) {
        int pos = adapterPosition - headerCount();
        if (onItemChildClickListener != null && pos >= 0) onItemChildClickListener.onItemChildClick(this, view, pos);
    }

    /** Makes the holder class named by the adapter's type arguments (a BaseViewHolder with a (View) constructor). */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        Class<?> holderClass = BaseViewHolder.class;
        search:
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                if (a instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) a)) {
                    holderClass = (Class<?>) a;
                    break search;
                }
            }
        }
        try {
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName() + "(View)", e);
        }
    }
}
