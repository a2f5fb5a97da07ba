/*
 * ArrayAdapter over HubList items that uses the base class's item storage and overrides only how
 * rows are made. getView and getDropDownView each reuse a recycled view when one is given, and
 * both set the name of the hub returned by getItem. The layout handed to super is the same
 * spinner_item_list that getView inflates.
 */
package com.elrarel.laundrology_executive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.rest.response.HubList;

import java.util.List;

/**
 * Spinner adapter of hubs showing each hub's name; the closed spinner uses spinner_item_list and
 * the drop-down rows village_item_list. getItem returns the HubList.
 */
public class HubArrayAdapter extends ArrayAdapter<HubList> {
    private final LayoutInflater layoutInflater;

    public HubArrayAdapter(Context context, List<HubList> hubLists) {
        super(context, R.layout.spinner_item_list, hubLists);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.spinner_item_list, parent, false);
        }
        // spinner_item_list is a single TextView.
        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.village_item_list, parent, false);
        }
        // In village_item_list the name sits in the village_name view, so unlike the closed view
        // it has to be found by id.
        TextView nameLabel = convertView.findViewById(R.id.village_name);
        nameLabel.setText(getItem(position).getName());
        return convertView;
    }
}
