/*
 * Displays DeviceBean rows, each with a name and an indicator image that is visible only when the
 * item's status is 1. The caller's list is used directly, and removeItems and the selection
 * changes mutate it. A click and a long press both report the position through OnItemClick, set
 * that item's status to 1 and all others to 0, then redraw, so exactly one indicator shows
 * afterwards. The callback passed in must be non-null, since both gestures call it.
 */
package com.evtatro.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoren.skb.R;
import com.evtatro.bean.DeviceBean;

import java.util.List;

public class YangShengQIAdapter extends RecyclerView.Adapter<YangShengQIAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller, not copied.
     */
    private List<DeviceBean> data;
    private OnItemClick onItemClick;
    private int pageN0 = 1;

    public YangShengQIAdapter(Context context, List<DeviceBean> rows, OnItemClick onItemClick) {
        this.context = context;
        data = rows;
        this.onItemClick = onItemClick;

    }
    /**
     * Throws if position is out of range. The full rebind keeps the positions captured in the
     * listeners in step with the list.
     */
    public void removeItems(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_notify, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.tvTitle.setText(data.get(i).getName());
        // INVISIBLE keeps the image's space, so names stay aligned across rows.
        if (data.get(i).getStatus()==1){

            holder.img3.setVisibility(View.VISIBLE);
        }else{
            holder.img3.setVisibility(View.INVISIBLE);
        }
        // The callback runs before the statuses change, so it observes the previous selection.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(i);
               // Single selection. For example, clicking index 0 of 3 items gives statuses 1, 0,
               // 0.
               for (int n=0; n<data.size();n++){
                   if (n==i){
                       data.get(i).setStatus(1);
                   }else {
                       data.get(n).setStatus(0);
                   }
               }
               notifyDataSetChanged();
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClick.onLongClick(i);
                for (int n=0; n<data.size();n++){
                    if (n==i){
                        data.get(i).setStatus(1);
                    }else {
                        data.get(n).setStatus(0);
                    }
                }

                notifyDataSetChanged();
                // The long press is not reported as handled, so on release the click listener may
                // also run and select the same item again.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the count on every query.
        Log.v("adapter98", data.size() + "");
        return data.size();
    }

    /**
     * Holds the title and indicator views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView img3;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle    = itemView.findViewById(R.id.radio_1);
            img3 = itemView.findViewById(R.id.et_main_password);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
        void onLongClick(int position);
    }

}
