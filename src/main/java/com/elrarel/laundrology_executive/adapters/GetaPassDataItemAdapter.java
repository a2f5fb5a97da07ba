/*
 * Binds each GetPassData of the given list to a row_items row, showing its service name and item
 * count through the inner ViewHolder.
 */
package com.elrarel.laundrology_executive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.rest.response.GetPassData;

import java.util.List;

/**
 * Item rows of one gate pass: the service name and its item count.
 */
public class GetaPassDataItemAdapter extends RecyclerView.Adapter<GetaPassDataItemAdapter.ViewHolder> {
    private final Context context;
    private final List<GetPassData> getPassDataList;

    public GetaPassDataItemAdapter(Context context, List<GetPassData> getPassDataList) {
        this.context = context;
        this.getPassDataList = getPassDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both labels are overwritten on every bind, so a recycled row shows only the current
        // item.
        GetPassData getPassData = getPassDataList.get(position);
        holder.serviceNameLabel.setText(getPassData.getService_name());
        holder.itemCountLabel.setText(getPassData.getItem_count());
    }

    @Override
    public int getItemCount() {
        // The list reference is stored as passed, so the caller's later changes show once the
        // adapter is notified.
        return getPassDataList.size();
    }

    /**
     * Looks up the two labels once for each inflated row, so binding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView serviceNameLabel;
        TextView itemCountLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // row_items has two labels: get_id holds the service name, status the item count.
            serviceNameLabel = itemView.findViewById(R.id.get_id);
            itemCountLabel = itemView.findViewById(R.id.status);
        }
    }
}
