/*
 * RecyclerView adapter for APN entries. Each row shows the name and the access point, a marker
 * appears on the entry in use, and a tap reports the row's position to one listener.
 */
package com.prilalio.wifibox.netstate;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.netstate.bean.ConnetInfoItem;

import java.util.LinkedList;

/**
 * APN列表：名称、接入点，当前使用的条目带标记
 */
public class ConnectNameAdapter extends RecyclerView.Adapter<ConnectNameAdapter.ItemHolder> {
    /**
     * Held by reference; a caller that changes it must notify the adapter itself.
     */
    private LinkedList<ConnetInfoItem> list;
    private OnItemClickListener onItemClickListener;

    public ConnectNameAdapter(LinkedList<ConnetInfoItem> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_connect_name, which must hold the tvName, tvPoint and tvUsed views.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_name, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        ConnetInfoItem item = list.get(position);
        holder.tvName.setText(item.getName());
        holder.tvPoint.setText(item.getConnPointName());
        // GONE rather than INVISIBLE, so rows that are not in use take no space for the marker.
        holder.tvUsed.setVisibility(item.isUsed() ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind, replacing the one from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onItemClickListener != null) {
                    // The position is read at tap time, so it stays right after inserts or
                    // removals. It can be RecyclerView.NO_POSITION while a change is being laid
                    // out.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPoint;
        TextView tvUsed;

        /**
         * Views are looked up once per holder, not on each bind.
         */
        ItemHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvPoint = (TextView) itemView.findViewById(R.id.tvPoint);
            tvUsed = (TextView) itemView.findViewById(R.id.tvUsed);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
