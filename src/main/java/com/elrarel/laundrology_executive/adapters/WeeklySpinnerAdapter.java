/*
 * Supplies rows for a spinner from EarningWeeklyDateModel items, one row per week range. getView
 * reuses row views by keeping their SpinnerWeeklyViewHolder in the view's tag. The holder fills
 * its label through ButterKnife and writes the start and end dates into it.
 */
package com.elrarel.laundrology_executive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.pojo.EarningWeeklyDateModel;

import java.util.List;

public class WeeklySpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<EarningWeeklyDateModel> earningWeeklyDateModelList;
    private LayoutInflater layoutInflater;

    public WeeklySpinnerAdapter(Context context, List<EarningWeeklyDateModel> earningWeeklyDateModelList) {
        this.context = context;
        this.earningWeeklyDateModelList = earningWeeklyDateModelList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the list that was passed in, so its current size is the row count.
        return earningWeeklyDateModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return earningWeeklyDateModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerWeeklyViewHolder viewHolder;
        // Inflating and binding only happen for a fresh view; a reused view returns its stored
        // holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.weekly_spinner_custom_row, parent, false);
            viewHolder = new SpinnerWeeklyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SpinnerWeeklyViewHolder) convertView.getTag();
        }
        viewHolder.onBind(earningWeeklyDateModelList.get(position));
        return convertView;
    }

    /**
     * weeklyLabel is filled by ButterKnife.bind in the constructor, so onBind must not run before
     * construction finishes.
     */
    static class SpinnerWeeklyViewHolder {
        @BindView(R.id.weekly_spinner_label)
        TextView weeklyLabel;

        SpinnerWeeklyViewHolder(View convertview) {
            ButterKnife.bind(this, convertview);
        }

        void onBind(EarningWeeklyDateModel earningWeeklyDateModel) {
            // Shows the range as "<start> - <end>" using the model's strings as they are.
            weeklyLabel.setText(earningWeeklyDateModel.getStartDate() + " - " + earningWeeklyDateModel.getEndDate());
        }
    }

}
