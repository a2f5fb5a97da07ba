/*
 * Draws one status row from a StatusModel: its text, a color swatch, and a highlight when the
 * status is the current one. It is not a RecyclerView holder. The constructor binds views and
 * colors through ButterKnife, after which bindData may be called again and again on the same
 * views.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.pojo.StatusModel;

public class StatusViewHolder {
    private Context context;
    @BindView(R.id.status_row_color_image_view)
    ImageView statusImageView;
    @BindView(R.id.status_row_label)
    TextView statusLabel;
    @BindView(R.id.status_root_view)
    LinearLayout statusRootView;

    @BindColor(R.color.blue_light)
    int blueLightColor;
    @BindColor(android.R.color.transparent)
    int transparentColor;
    @BindColor(R.color.white)
    int whiteColor;
    @BindColor(R.color.gunmetal)
    int gunMetalColor;

    public StatusViewHolder(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    public void bindData(StatusModel statusModel) {
        statusLabel.setText(statusModel.getStatus());
        // getStatusColor is used as a color int, not a resource id.
        statusImageView.setBackgroundColor(statusModel.getStatusColor());
        // Only a value of 1 highlights the row (blue-light background, white text). Any other
        // value resets both to transparent and gunmetal, so a rebound row never keeps an old
        // highlight.
        if (statusModel.getCurrentStatus() == 1) {
            statusRootView.setBackgroundColor(blueLightColor);
            statusLabel.setTextColor(whiteColor);
        } else {
            statusRootView.setBackgroundColor(transparentColor);
            statusLabel.setTextColor(gunMetalColor);
        }
    }
}
