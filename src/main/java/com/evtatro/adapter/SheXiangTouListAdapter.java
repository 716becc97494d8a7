/*
 * Displays DeviceBean rows, each showing a name and an indicator image that is visible only when
 * the item's status is 1. The list passed in is used directly, so removeItems and status changes
 * alter the caller's list. A short click only reports the position. A long press reports the
 * position, sets that item's status to 1 and all others to 0, then redraws, leaving exactly one
 * indicator visible. Focus changes swap the row background between two drawables.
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

public class SheXiangTouListAdapter extends RecyclerView.Adapter<SheXiangTouListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list itself, shared rather than copied.
     */
    private List<DeviceBean> data;
    private OnItemClick onItemClick;
    private int pageN0 = 1;

    public SheXiangTouListAdapter(Context context, List<DeviceBean> rows, OnItemClick onItemClick) {
        this.context = context;
        data = rows;
        this.onItemClick = onItemClick;


    }

    /**
     * position must be within the list, or remove throws. notifyDataSetChanged rebinds every row,
     * which also refreshes the positions captured by the click listeners.
     */
    public void removeItems(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_notify, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.tvTitle.setText(data.get(i).getName());
        // INVISIBLE rather than GONE keeps the image's space, so row layouts line up whether or
        // not the indicator shows.
        if (data.get(i).getStatus() == 1) {

            holder.img3.setVisibility(View.VISIBLE);
        } else {
            holder.img3.setVisibility(View.INVISIBLE);
        }

        // Makes the row focusable so the focus listener below receives changes.
        holder.itemView.setFocusable(true);

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.notify_panel_notification_icon_bg));
                } else {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.oval));
                }


            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position at bind time. It stays current because every data change here
                // goes through notifyDataSetChanged, which rebinds all rows.
                onItemClick.onItemClick(i);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClick.onLongClick(i);
                // Only one item can be selected. For example, with 3 items, a long press on index
                // 2 leaves the statuses as 0, 0, 1.
                for (int n = 0; n < data.size(); n++) {
                    if (n == i) {
                        data.get(i).setStatus(1);
                    } else {
                        data.get(n).setStatus(0);
                    }
                }

                notifyDataSetChanged();
                // Returning false leaves the long press unhandled, so the click listener can also
                // fire when the touch is released.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the item count every time the RecyclerView asks for it.
        Log.v("adapter98", data.size() + "");
        return data.size();
    }


    /**
     * Looks up the title and indicator views once per row view, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView img3;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.radio_1);
            img3 = itemView.findViewById(R.id.et_main_password);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);

        void onLongClick(int position);
    }

}
