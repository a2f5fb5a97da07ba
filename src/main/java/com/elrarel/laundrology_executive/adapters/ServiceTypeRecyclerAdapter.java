/*
 * Feeds a RecyclerView a table of service-type rows, where the first row is a header whose cells
 * read "Service Type", "Remarks" and "Qty". Rows come in one at a time through addServiceTypeData
 * or as a whole list through swapData. Both paths call addDummyData first, so the header is in
 * place before any real row.
 */
package com.elrarel.laundrology_executive.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.pojo.ServiceTypeModel;
import com.elrarel.laundrology_executive.view_holders.ServiceTypeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the header at index 0 once any row has been added, followed by the data rows; callers
     * of getServiceTypeModelList see this same list.
     */
    private List<ServiceTypeModel> serviceTypeModelList;

    public ServiceTypeRecyclerAdapter() {
        serviceTypeModelList = new ArrayList<>(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates the same layout, and the header row uses it too.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.pickup_service_type_custom_row_layout,parent,false);
        return new ServiceTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((ServiceTypeViewHolder)holder).bindData(serviceTypeModelList.get(position));
    }

    @Override
    public int getItemCount() {
       return serviceTypeModelList.size();
    }

    /**
     * A null model is ignored. On an empty list, adding one model leaves two rows: the header,
     * notified at position 0, then the model, notified at position 1.
     */
    public void addServiceTypeData(ServiceTypeModel serviceTypeModel){
        if (serviceTypeModel!=null){
            addDummyData();
            serviceTypeModelList.add(serviceTypeModel);
            // Notifies the last index, which is where add placed the new model.
            notifyItemInserted(serviceTypeModelList.size()-1);
        }
    }

    // Inserts the header row when the list is still empty
    private void addDummyData() {
        // After this check runs, the list can never be non-empty without the header.
        if (serviceTypeModelList.size()==0){
            ServiceTypeModel model = new ServiceTypeModel();
            model.setServiceType("Service Type");
            model.setRemarks("Remarks");
            model.setQty("Qty");
            serviceTypeModelList.add(model);
            notifyItemInserted(serviceTypeModelList.size() - 1);
        }
    }


    /**
     * A null or empty list is ignored and the current rows are kept. Otherwise a list of 3 models
     * becomes 4 rows: the header followed by the 3 models, in order.
     */
    public void swapData(List<ServiceTypeModel> serviceTypeModelList){
        if (serviceTypeModelList != null && serviceTypeModelList.size()>0){
            // Clearing first empties the list, so addDummyData re-inserts the header at index 0.
            this.serviceTypeModelList.clear();
            addDummyData();
            this.serviceTypeModelList.addAll(serviceTypeModelList);
            notifyDataSetChanged();
        }
    }



    public List<ServiceTypeModel> getServiceTypeModelList() {
        return serviceTypeModelList;
    }
}
