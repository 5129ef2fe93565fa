/*
 * Inflates item_card for each DataBean and shows only its title. A tap goes to one optional
 * listener as the card's current adapter position. The list is kept as passed, so after changing
 * it the caller must notify the adapter.
 */
package com.brisavik.word.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavik.word.R;
import com.brisavik.word.beans.DataBean;

import java.util.List;

/**
 * The cards of the home grid; a tap reports the card's position.
 */
public class mRecyclerViewCardAdapter extends RecyclerView.Adapter<mRecyclerViewCardAdapter.ViewHolder> {

    private final Context context;
    private final List<DataBean> list;
    /**
     * Null until set; taps are then ignored.
     */
    private OnItemClickListener listener;

    public mRecyclerViewCardAdapter(Context context, List<DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        // A fresh listener is set on every bind because holders are recycled for other positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Read at tap time, so a card moved since binding reports where it is now.
                    // RecyclerView gives NO_POSITION for an item already removed.
                    listener.onClick(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
