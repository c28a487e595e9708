/*
 * Base RecyclerView adapter over a list of items: the constructor attaches the adapter to the
 * given RecyclerView, and onCreateViewHolder inflates the subclass item layout and hands the view
 * to createViewHolder. Binding rows and calling the click listener are left to subclasses.
 */
package com.galsavex.ishangban.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 基类adapter
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {
    protected View view;
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;

    protected OnItemClickListener onItemClickListener;

    /**
     * The adapter attaches itself before its fields are set, and it keeps the list by reference
     * rather than copying it.
     */
    public BaseListAdapter(Context context, List<T> datas, RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = datas;
    }

    protected abstract int getItemLayoutId();

    protected abstract RecyclerView.ViewHolder createViewHolder(View view);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(getItemLayoutId(), parent, false);
        return createViewHolder(view);
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
