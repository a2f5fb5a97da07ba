/*
 * Binds each Hubs entry of the held list to a profile_hub_item card. The inner ViewHolder finds
 * the six labels once for each inflated card, and onBindViewHolder copies the hub's six fields
 * into them. The list is stored as passed and not copied, so its current size drives getItemCount.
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
import com.elrarel.laundrology_executive.rest.response.Hubs;

import java.util.List;

/**
 * Hub cards on the profile: name, code, address, city, zip code and mobile of each hub.
 */
public class HubsAdapter extends RecyclerView.Adapter<HubsAdapter.ViewHolder> {
    private final Context context;
    private final List<Hubs> hubsList;

    public HubsAdapter(Context context, List<Hubs> hubsList) {
        this.context = context;
        this.hubsList = hubsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.profile_hub_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind overwrites all six labels, so a recycled card never shows fields of the hub it
        // held before.
        Hubs hubs = hubsList.get(position);
        holder.nameLabel.setText(hubs.getHubName());
        holder.codeLabel.setText(hubs.getHubCode());
        holder.addressLabel.setText(hubs.getAddress());
        holder.cityLabel.setText(hubs.getCity());
        holder.zipCodeLabel.setText(hubs.getZipCode());
        holder.mobileLabel.setText(hubs.getMobile());
    }

    @Override
    public int getItemCount() {
        // Only changes the caller reports through notify calls appear on screen.
        return hubsList.size();
    }

    /**
     * Inner holder whose view ids follow the profile_hub_item_*_label pattern, one for each field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameLabel;
        TextView codeLabel;
        TextView addressLabel;
        TextView cityLabel;
        TextView zipCodeLabel;
        TextView mobileLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameLabel = itemView.findViewById(R.id.profile_hub_item_name_label);
            codeLabel = itemView.findViewById(R.id.profile_hub_item_code_label);
            addressLabel = itemView.findViewById(R.id.profile_hub_item_address_label);
            cityLabel = itemView.findViewById(R.id.profile_hub_item_city_label);
            zipCodeLabel = itemView.findViewById(R.id.profile_hub_item_zip_code_label);
            mobileLabel = itemView.findViewById(R.id.profile_hub_item_mobile_label);
        }
    }
}
