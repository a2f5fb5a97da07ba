/*
 * Shows TaskResponse items as RecyclerView rows holding the task name, a date and time line,
 * location, task number, status and hub. Tapping a row hands that row's TaskResponse to the
 * OnItemClickListener given to the constructor. The list is kept by reference and read on each
 * count and bind.
 */
package com.elrarel.laundrology_executive.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.rest.response.TaskResponse;
import com.elrarel.laundrology_executive.utils.DateUtils;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
    private static final String TAG = "OwnerListAdapter";
    private final List<TaskResponse> taskResponseList ;
    private final Context mContaxt;
    private OnItemClickListener onItemClickListner;
    /**
     * Reports the tapped row's TaskResponse to the adapter's owner.
     */
    public interface OnItemClickListener{
        void onItemClick(TaskResponse taskResponse);

    }

    public TaskAdapter(Context context, List<TaskResponse> taskResponseList,OnItemClickListener onItemClickListener) {
        this.mContaxt = context;
        this.taskResponseList = taskResponseList;
        this.onItemClickListner=onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent view.
        View view = LayoutInflater.from(mContaxt).inflate(R.layout.task_custom_row_layout,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       TaskResponse taskResponse = taskResponseList.get(position);
       holder.taskNameLabel.setText(taskResponse.getName());
       // DateUtils.convertBookingDate is given the value, its input pattern and an output pattern:
       // "yyyy-MM-dd" becomes "MMMM dd, yy" for the date, and "HH:mm:ss" becomes "hh:mm aa" for
       // the two times.
       String bookingDate = DateUtils.convertBookingDate(taskResponse.getBookingDate(),"yyyy-MM-dd","MMMM dd, yy");
       String startTime = DateUtils.convertBookingDate(taskResponse.getScheduledStartTime(),"HH:mm:ss","hh:mm aa");
        String endTime = DateUtils.convertBookingDate(taskResponse.getScheduledEndTime(),"HH:mm:ss","hh:mm aa");
       // Joins the pieces as "<date> | <start> - <end>".
       holder.dateTimeLabel.setText(bookingDate + " | " + startTime + " - " +  endTime);
       holder.locationLabel.setText(taskResponse.getLocation());
       // The task id is shown with a "#" prefix.
       holder.taskNumberLabel.setText("#"+taskResponse.getTaskId());
       holder.taskStatusLabel.setText(taskResponse.getBookingStatus());
       holder.hubNameLabel.setText(taskResponse.getHubName());
       // Wires the click for this row after the text fields are set.
       holder.bind(taskResponseList.get(position), onItemClickListner, position);
    }

    @Override
    public int getItemCount() {
        // Writes a debug log line on each call, and RecyclerView makes this call often.
        Log.d(TAG, "getItemCount: "+taskResponseList.size());
        return taskResponseList.size();
    }

    /**
     * Looks up each row's TextViews once when the holder is made, so later binds only set text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView taskNameLabel;
        TextView dateTimeLabel;
        TextView locationLabel;
        TextView hubNameLabel;
        TextView taskStatusLabel;
        TextView taskNumberLabel;
        ImageView editpen;
        ImageView vieweye;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            taskNameLabel = itemView.findViewById(R.id.task_row_name_label);
            dateTimeLabel = itemView.findViewById(R.id.task_row_date_time_label);
            locationLabel = itemView.findViewById(R.id.task_row_location_label);
            hubNameLabel = itemView.findViewById(R.id.task_row_hub_label);
            taskStatusLabel = itemView.findViewById(R.id.task_row_status_label);
            taskNumberLabel = itemView.findViewById(R.id.task_row_task_number_label);
        }

        /**
         * A new click listener replaces the old one on every bind. Because it captures the
         * TaskResponse bound now, a recycled row reports the item it currently shows. The
         * adapter's listener field is checked for null before it is called.
         */
        public void bind(final TaskResponse taskResponse, final OnItemClickListener listener, int position){

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListner!=null){
                        onItemClickListner.onItemClick(taskResponse);
                    }
                }
            });


        }
    }
}
