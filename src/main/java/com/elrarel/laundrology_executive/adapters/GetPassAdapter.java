/*
 * Binds each GatePassModel of the held list to a row_items_hub row through the inner ViewHolder,
 * which looks up its six labels once for each inflated row. onBindViewHolder copies the model's
 * fields into the labels and sets a click listener that captures that row's model. A tap therefore
 * opens the details of the pass shown at the last bind. The model travels as an Intent extra, so
 * its type has to be one that putExtra accepts, Serializable or Parcelable.
 */
package com.elrarel.laundrology_executive.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.main.logistic.GetPassDetails;
import com.elrarel.laundrology_executive.rest.response.GatePassModel;

import java.util.List;

/**
 * Gate pass rows of the logistics screen; the list passed in is held, so the caller's clear and
 * notifyDataSetChanged show. Tapping a row opens GetPassDetails with the pass under "m_data".
 */
public class GetPassAdapter extends RecyclerView.Adapter<GetPassAdapter.ViewHolder> {
    private final Context context;
    private final List<GatePassModel> gatePassModelList;

    public GetPassAdapter(Context context, List<GatePassModel> gatePassModelList) {
        this.context = context;
        this.gatePassModelList = gatePassModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_items_hub, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GatePassModel gatePassModel = gatePassModelList.get(position);
        // Same "#" prefix as the details screen, e.g. "#GP12".
        holder.getIdLabel.setText("#" + gatePassModel.getGatepass_number());
        holder.hubLabel.setText(gatePassModel.getHub_code());
        holder.statusLabel.setText(gatePassModel.getStatus());
        holder.gatePassTypeLabel.setText(gatePassModel.getGatepass_type());
        holder.shippedAtLabel.setText(gatePassModel.getShipped_at());
        holder.receivedAtLabel.setText(gatePassModel.getReceived_at());
        // The listener is replaced on every bind, so a recycled row opens the pass it now shows
        // and not the one it showed before.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, GetPassDetails.class);
            intent.putExtra("m_data", gatePassModel);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the held list's size on each call, so the count follows the caller's changes once
        // the adapter is notified.
        return gatePassModelList.size();
    }

    /**
     * Inner holder that finds the labels once, so a bind only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView getIdLabel;
        TextView hubLabel;
        TextView statusLabel;
        TextView gatePassTypeLabel;
        TextView shippedAtLabel;
        TextView receivedAtLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // get_id holds the "#"-prefixed pass number, and rcvd_at holds the received time.
            getIdLabel = itemView.findViewById(R.id.get_id);
            hubLabel = itemView.findViewById(R.id.tv_hub);
            statusLabel = itemView.findViewById(R.id.status);
            gatePassTypeLabel = itemView.findViewById(R.id.gatepass_type);
            shippedAtLabel = itemView.findViewById(R.id.shipped_at);
            receivedAtLabel = itemView.findViewById(R.id.rcvd_at);
        }
    }
}
