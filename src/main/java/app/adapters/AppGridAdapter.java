/*
 * Shows one RecyclerView cell per task entry, inflated from item_task, with the entry's name and a
 * label string picked from its completion flag. The adapter keeps the list object it was given, so
 * later changes to that list appear only after a notify call. Each holder is its own click
 * handler, registered once when it is created, and a tap passes the holder's current adapter
 * position to the shared PositionListener.
 */
package app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.callback.PositionListener;
import app.model.AppConfig;

import com.miravio.snak.R;

/**
 * A cell per task of the day with its name and whether it is done; a tap reports the position.
 */
public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.TaskHolder> {

    public final Context context;
    public final List<AppConfig.TaskItem> items;
    public final PositionListener listener;

    public AppGridAdapter(Context context, List<AppConfig.TaskItem> items, PositionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHolder(LayoutInflater.from(context).inflate(R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskHolder holder, int position) {
        holder.textTaskName.setText(items.get(position).taskName);
        // Only a flag of exactly 1 selects the done label; 0 or any other value shows the start
        // label.
        holder.textTaskStatus.setText(items.get(position).isTaskComplete == 1 ? R.string.label_task_done : R.string.label_task_start);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TaskHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView textTaskName;
        public final TextView textTaskStatus;

        public TaskHolder(View view) {
            super(view);
            textTaskName = view.findViewById(R.id.textTaskName);
            textTaskStatus = view.findViewById(R.id.textTaskStatus);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows moved items; while a layout is
            // pending it can be RecyclerView.NO_POSITION (-1), which is passed on unchanged.
            listener.onPositionSelected(getAdapterPosition());
        }
    }
}
