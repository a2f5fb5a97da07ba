/*
 * Keeps its own list of NewRequestModel rows, so rows change only through swapData, which copies
 * the given list into it and redraws everything. Each NewRequestViewHolder gets the toggle
 * listener when it is created and binds the model at its position.
 */
package com.elrarel.laundrology_executive.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.pojo.NewRequestModel;
import com.elrarel.laundrology_executive.view_holders.NewRequestViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of new requests; starts empty, swapData replaces the rows, and each row reports an accept
 * through the listener set with setOnSwitchToggleListener.
 */
public class NewRequestRecyclerAdapter extends RecyclerView.Adapter<NewRequestViewHolder> {
    private final List<NewRequestModel> newRequestModelList = new ArrayList<>();
    /**
     * Null until set; set it before the first rows appear, because holders created earlier keep
     * the value they were given.
     */
    private NewRequestViewHolder.OnSwitchToggleListener onSwitchToggleListener;

    public void setOnSwitchToggleListener(NewRequestViewHolder.OnSwitchToggleListener onSwitchToggleListener) {
        this.onSwitchToggleListener = onSwitchToggleListener;
    }

    public void swapData(List<NewRequestModel> newRequestModels) {
        // Clearing first makes the rows exactly the passed list; passing null makes addAll throw a
        // NullPointerException.
        newRequestModelList.clear();
        newRequestModelList.addAll(newRequestModels);
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NewRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_request_custom_row_layout, parent, false);
        // The holder keeps the listener that is set when it is created.
        return new NewRequestViewHolder(view, onSwitchToggleListener);
    }

    @Override
    public void onBindViewHolder(@NonNull NewRequestViewHolder holder, int position) {
        holder.bindData(newRequestModelList.get(position));
    }

    @Override
    public int getItemCount() {
        return newRequestModelList.size();
    }
}
