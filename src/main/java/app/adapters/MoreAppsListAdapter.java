/*
 * Shows one row per app from an AppListResponse list, inflated from item_more_app: the logo goes
 * through ImageLoader, the name is set directly, and points and installs get fixed text prefixes.
 * The list is kept by reference, so its size drives getItemCount directly. The holder has no click
 * logic of its own; each bind installs a fresh listener that reports the row's live position to
 * the shared PositionListener.
 */
package app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.PositionListener;
import app.model.AppListResponse;
import app.ui.ImageLoader;
import com.miravio.snak.R;

import java.util.ArrayList;

/**
 * One row per app: logo, name, points and installs; a tapped row is passed on as its position.
 */
public class MoreAppsListAdapter extends RecyclerView.Adapter<MoreAppsListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<AppListResponse.AppItem> items;
    private final PositionListener listener;

    public MoreAppsListAdapter(Context context, ArrayList<AppListResponse.AppItem> items, PositionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AppListResponse.AppItem item = items.get(position);
        // Called on every bind, so a recycled holder requests the new item's logo instead of
        // keeping the old one.
        ImageLoader.loadImage(context, holder.appLogo, item.logo);
        holder.appName.setText(item.appName);
        // Concatenation turns any value into text, e.g. points 25 shows as "Points : 25".
        holder.appPoints.setText("Points : " + item.points);
        holder.appInstalls.setText("Installs : " + item.appInstallCount);
        // The listener is replaced on each bind because the static holder has no adapter
        // reference; the position is read on click, not captured at bind time.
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView appLogo;
        final TextView appName;
        final TextView appPoints;
        final TextView appInstalls;

        ViewHolder(View itemView) {
            super(itemView);
            appLogo = itemView.findViewById(R.id.appLogo);
            appName = itemView.findViewById(R.id.appName);
            appPoints = itemView.findViewById(R.id.appPoints);
            appInstalls = itemView.findViewById(R.id.appInstalls);
        }
    }
}
