/*
 * Turns a list into RecyclerView rows. onCreateViewHolder inflates the subclass's layout for the
 * view type, wraps it in the subclass's holder and routes the holder's clicks to the adapter's
 * item listener. onBindViewHolder hands each item and its position to the holder.
 */
package com.jietucar.arms.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter over a list the caller keeps changing in place: the list is not copied. Rows are
 * inflated from getLayoutId and held by getHolder.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener<T> mOnItemClickListener;

    public DefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    public abstract BaseHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        // The viewType passed on is the one this holder was created for, captured in the lambda.
        holder.setOnViewClickListener((v, position) -> {
            // The position comes from the holder's adapter position and is checked against the
            // current list, so a click during a pending update or after rows were removed is
            // ignored. For example, position 5 on a list of 5 items is dropped.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION && position < mInfos.size()) {
                mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mInfos == null ? 0 : mInfos.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Calls onRelease on every holder shown by recyclerView. Must run before the views are
     * unbound.
     */
    public static void releaseAllHolder(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Only the children currently attached to the RecyclerView are visited, so holders sitting
        // in the recycled pool are not released.
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof BaseHolder) {
                ((BaseHolder<?>) holder).onRelease();
            }
        }
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
