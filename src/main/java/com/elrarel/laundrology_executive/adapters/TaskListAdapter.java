/*
 * Lists TaskResponse items in a RecyclerView, one row each. A row shows a 1-based serial number,
 * "bookingId | type", the task name and the customer phone. It also shows either a start label or
 * an animation, depending on booking status. Tapping a row logs the booking id and hands the
 * TaskResponse to the listener given to the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.rest.response.TaskResponse;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    private static final String TAG = "OwnerListAdapter";
    private final List<TaskResponse> taskResponseList ;
    private final Context mContaxt;
    private OnItemClickListener onItemClickListner;
    public interface OnItemClickListener{
        void onItemClick(TaskResponse taskResponse);

    }

    public TaskListAdapter(Context context, List<TaskResponse> taskResponseList, OnItemClickListener onItemClickListener) {
        this.mContaxt = context;
        this.taskResponseList = taskResponseList;
        this.onItemClickListner=onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContaxt).inflate(R.layout.task_list,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       TaskResponse taskResponse = taskResponseList.get(position);
       holder.tvBookingId.setText(taskResponse.getBookingId()+" | "+taskResponse.getType());
        // Position is zero-based, so row 0 shows "1".
        holder.tvId.setText((position+1)+"");
       holder.tvName.setText(taskResponse.getTaskName());
       holder.tvNo.setText(taskResponse.getCustomerPhone());
       // A null status is checked first, so it falls to the else branch. The match ignores case,
       // so "started" and "STARTED" both hide tvStart and show imgMore.
       if (taskResponse.getBookingStatus()!=null && taskResponse.getBookingStatus().equalsIgnoreCase("Started")){
           holder.tvStart.setVisibility(View.GONE);
           holder.imgMore.setVisibility(View.VISIBLE);

       } else {
           // Both branches set both views, because a recycled row may still carry the other state.
           holder.tvStart.setVisibility(View.VISIBLE);
           holder.imgMore.setVisibility(View.GONE);
       }
       holder.bind(taskResponseList.get(position), onItemClickListner, position);
    }

    @Override
    public int getItemCount() {
        // Logs the list size on every count query.
        Log.d(TAG, "getItemCount: "+taskResponseList.size());
        return taskResponseList.size();
    }

    /**
     * Looks up the row's views once when the holder is made; imgMore is a Lottie animation view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvId;
        TextView tvStart;
        TextView tvName;
        TextView tvBookingId;
        TextView tvNo;
        LottieAnimationView imgMore;
        ImageView editpen;
        ImageView vieweye;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tvId);
            tvName = itemView.findViewById(R.id.tvName);
            tvBookingId = itemView.findViewById(R.id.tvBookingId);
            tvStart = itemView.findViewById(R.id.tvStart);
            tvNo = itemView.findViewById(R.id.tvNo);
            imgMore = itemView.findViewById(R.id.imgMore);
        }

        /**
         * Rebinding replaces the row's click listener with one that captures the current
         * TaskResponse. The listener is called only when it is non-null.
         */
        public void bind(final TaskResponse taskResponse, final OnItemClickListener listener, int position){

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "onClick: edit" +taskResponse.getBookingId()+"\n");
                    if (onItemClickListner!=null){

                        onItemClickListner.onItemClick(taskResponse);
                    }
                }
            });


        }
    }
}
