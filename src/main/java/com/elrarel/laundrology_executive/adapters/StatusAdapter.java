/*
 * Supplies rows for an AdapterView from a list of StatusModel, one row each. getView reuses
 * recycled row views by keeping their StatusViewHolder in the view's tag. Binding itself is left
 * to StatusViewHolder.bindData.
 */
package com.elrarel.laundrology_executive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.pojo.StatusModel;
import com.elrarel.laundrology_executive.view_holders.StatusViewHolder;

import java.util.List;

public class StatusAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, so getCount and getItem read the list's current contents on each call.
     */
    private List<StatusModel> statusModelList;
    private LayoutInflater layoutInflater;

    public StatusAdapter(Context context, List<StatusModel> statusModelList) {
        this.context = context;
        this.statusModelList = statusModelList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return statusModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return statusModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatusViewHolder statusViewHolder;
        // A new row is inflated only when there is no view to reuse, and its holder is stored as
        // the tag. A reused view already carries the holder, so it skips the view lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.status_custom_row_layout, parent, false);
            statusViewHolder = new StatusViewHolder(context,convertView);
            convertView.setTag(statusViewHolder);
        } else {
            statusViewHolder = (StatusViewHolder) convertView.getTag();
        }
        statusViewHolder.bindData(statusModelList.get(position));
        return convertView;
    }

}
