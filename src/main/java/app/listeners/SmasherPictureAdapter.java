/*
 * Shows the activity's EMOJIS list as a grid of pictures and keeps a single selection in it. The
 * adapter holds no data of its own: each bind reads the entry at its position from the activity. A
 * tap writes the chosen index into activity.selectedPosition, rewrites every entry's enabled flag,
 * then redraws the whole list.
 */
package app.listeners;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.model.UserSettings;
import com.miravio.snak.R;
import com.miravio.snak.activities.SmasherActivity;

/**
 * The picture grid: a tap selects that picture (enabled, and the activity's selected position) and
 * deselects every other; the selected one is framed.
 */
public class SmasherPictureAdapter extends RecyclerView.Adapter<SmasherPictureAdapter.PictureHolder> {

    public final SmasherActivity activity;

    public SmasherPictureAdapter(SmasherActivity activity) {
        this.activity = activity;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        UserSettings emoji = activity.EMOJIS.get(position);
        // The entry's version field is used as a drawable resource id here.
        holder.picture.setImageResource(emoji.version);
        // enabled doubles as the selection mark: dark grey behind the selected picture,
        // transparent behind the rest.
        holder.itemView.setBackgroundColor(emoji.enabled ? Color.DKGRAY : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return activity.EMOJIS.size();
    }

    public class PictureHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView picture;

        public PictureHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.picture);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position as currently laid out; a tap on the third picture sets 2.
            activity.selectedPosition = getLayoutPosition();
            for (int i = 0; i < activity.EMOJIS.size(); i++) {
                // After a tap on index 2 of four pictures, the flags read false, false, true,
                // false.
                activity.EMOJIS.get(i).enabled = i == activity.selectedPosition;
            }
            // Every item is rebound, because the previously selected picture must lose its frame
            // as well.
            notifyDataSetChanged();
        }
    }
}
