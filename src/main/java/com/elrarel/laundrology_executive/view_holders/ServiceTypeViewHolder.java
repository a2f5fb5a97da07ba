/*
 * Shows one service line (type, remark, quantity) in a list and styles the row by position. The
 * first adapter position is drawn bold in black and every other row in normal weight gunmetal,
 * applied to all three labels by a shared helper.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.pojo.ServiceTypeModel;

public class ServiceTypeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.pickup_row_service_type_label)
    TextView serviceTypeLabel;
    @BindView(R.id.pickup_row_remark_label)
    TextView remarkLabel;
    @BindView(R.id.pickup_row_qty_label)
    TextView qtyLabel;
    @BindColor(R.color.black)
    int blackColor;
    @BindColor(R.color.gunmetal)
    int gunMetalColor;

    public ServiceTypeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ServiceTypeModel serviceTypeModel) {
        serviceTypeLabel.setText(serviceTypeModel.getServiceType());

        // TextUtils.isEmpty treats null and "" alike, so either one shows the " -- " placeholder
        // instead of a blank cell.
        if (!TextUtils.isEmpty(serviceTypeModel.getRemarks())) {
            remarkLabel.setText(serviceTypeModel.getRemarks());
        } else {
            remarkLabel.setText(" -- ");
        }
        qtyLabel.setText(serviceTypeModel.getQty());

        TextView[] textView = {serviceTypeLabel, remarkLabel, qtyLabel};
        // Both branches set color and weight, so a recycled holder that was once row 0 loses the
        // bold style. getAdapterPosition returns NO_POSITION (-1) while the adapter has pending
        // changes, and that value falls into the normal branch.
        if (getAdapterPosition() == 0) {
            changeColorAndTypeface(textView, blackColor, Typeface.BOLD);
        } else {
            changeColorAndTypeface(textView, gunMetalColor, Typeface.NORMAL);
        }
    }

    /**
     * Passing null as the typeface keeps the default family and applies only the given style
     * constant.
     */
    private void changeColorAndTypeface(TextView[] textViews, int color, int typeface) {
        for (TextView tv:textViews) {
            tv.setTypeface(null, typeface);
            tv.setTextColor(color);
        }
    }
}
