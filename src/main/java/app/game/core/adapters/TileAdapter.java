package app.game.core.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miravio.snak.R;

import java.util.ArrayList;

import app.callback.IndexListener;
import app.callback.PositionListener;
import app.model.AppFlags;

/**
 * The colour-memory board. A tile is drawn lit while its isLit is set. The targets are the tiles
 * with count below revealCount: a tap on one lights it and reports through PositionListener, a tap
 * on any other tile reports through IndexListener. isEnabled is read at tap time, so taps are
 * ignored while the board is disabled.
 */
public class TileAdapter extends RecyclerView.Adapter<TileAdapter.TileHolder> {

    /**
     * Background colours of the tiles; onBindViewHolder picks one from the tile's isLit.
     */
    public static final int LIT = Color.parseColor("#FF9800");
    public static final int PLAIN = Color.parseColor("#BDBDBD");

    public Context context;
    public ArrayList<AppFlags> tiles;
    public PositionListener positionListener;
    public IndexListener indexListener;
    public int revealCount;

    /**
     * The list is kept as passed, not copied, so the caller's later changes to it show on the next
     * bind.
     */
    public TileAdapter(Context context, ArrayList<AppFlags> tiles, PositionListener positionListener, IndexListener indexListener, int revealCount) {
        this.context = context;
        this.tiles = tiles;
        this.positionListener = positionListener;
        this.indexListener = indexListener;
        this.revealCount = revealCount;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(context).inflate(R.layout.item_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        holder.itemView.setBackgroundColor(tiles.get(position).isLit ? LIT : PLAIN);
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }

    public class TileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TileHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes while the adapter's data awaits a new layout; such a tap is
            // dropped, not used as an index of -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || !tiles.get(position).isEnabled) {
                return;
            }
            // A target is only ever lit by a tap, and stays lit; tapping a lit target lights it
            // again and reports the same position once more.
            if (tiles.get(position).count < revealCount) {
                tiles.get(position).isLit = true;
                // Only this tile is redrawn, in LIT, and that happens before the listener runs.
                notifyItemChanged(position);
                positionListener.onPositionSelected(position);
            } else {
                indexListener.onIndexSelected(position);
            }
        }
    }
}
