/*
 * Fills the redeem grid from a list of GiftCardResponse items, one item_redeem_reward cell each,
 * with the card logo loaded by ImageLoader, its amount text and its point cost. The adapter keeps
 * the caller's list, so getItemCount and binding read that same object. Each bind installs a click
 * listener that hands the cell's live adapter position to the PositionListener.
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
import app.model.GiftCardResponse;
import app.ui.ImageLoader;

import com.miravio.snak.R;

import java.util.ArrayList;

/**
 * The gift cards in the redeem grid; a tap reports the card's position to the listener.
 */
public class RedeemRewardAdapter extends RecyclerView.Adapter<RedeemRewardAdapter.ViewHolder> {

    public final Context context;
    public final ArrayList<GiftCardResponse.GiftCardItem> items;
    public final PositionListener listener;

    public RedeemRewardAdapter(Context context, ArrayList<GiftCardResponse.GiftCardItem> items, PositionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_redeem_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GiftCardResponse.GiftCardItem item = items.get(position);
        // Issued on every bind so a recycled cell loads the current card's logo.
        ImageLoader.loadImage(context, holder.giftCardLogo, item.giftCardLogo);
        holder.giftCardAmount.setText(item.giftCardAmount);
        // The unit is added by concatenation, e.g. 500 shows as "500 Points".
        holder.giftCardPoints.setText(item.giftCardPoints + " Points");
        // Rebuilt per bind and reading the position on click, so it stays correct after items
        // move; the value can be NO_POSITION (-1) during a pending layout.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositionSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView giftCardLogo;
        public final TextView giftCardAmount;
        public final TextView giftCardPoints;

        public ViewHolder(View itemView) {
            super(itemView);
            giftCardLogo = itemView.findViewById(R.id.giftCardLogo);
            giftCardAmount = itemView.findViewById(R.id.giftCardAmount);
            giftCardPoints = itemView.findViewById(R.id.giftCardPoints);
        }
    }
}
