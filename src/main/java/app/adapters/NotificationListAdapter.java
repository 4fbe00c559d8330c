/*
 * Lists notifications from a NotificationResponse, one item_notification row each, showing only
 * the title. getItemCount follows the size of the list object passed in, and a tap on any row
 * reports that row's current adapter position to the PositionListener.
 */
package app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback.PositionListener;
import app.model.NotificationResponse;
import com.miravio.snak.R;

import java.util.ArrayList;

/**
 * One row per notification, showing its title; a tapped row is passed on as its position.
 */
public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<NotificationResponse.NotificationItem> items;
    private final PositionListener listener;

    public NotificationListAdapter(Context context, ArrayList<NotificationResponse.NotificationItem> items, PositionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.notificationTitle.setText(items.get(position).notificationTitle);
        // Set again on each bind so a recycled row's old listener is replaced; the holder
        // parameter is final so the anonymous class can read its position at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPositionSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so it cannot reach the adapter's listener; clicks are wired in onBindViewHolder
     * instead.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView notificationTitle;

        ViewHolder(View itemView) {
            super(itemView);
            notificationTitle = itemView.findViewById(R.id.notificationTitle);
        }
    }
}
