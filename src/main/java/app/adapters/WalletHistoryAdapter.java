/*
 * Shows the user's gift card redemptions from a GiftCardHistoryResponse list, one
 * item_wallet_history row each with type, amount, points, user detail, status and an optional
 * reason. Rows take no clicks and the adapter has no listener. Binding overwrites every field of
 * the holder, which matters because holders are recycled between rows.
 */
package app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.GiftCardHistoryResponse;

import com.miravio.snak.R;

import java.util.ArrayList;

/**
 * The user's redemptions, display only; the reason shows only when there is one.
 */
public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.ViewHolder> {

    public final Context context;
    public final ArrayList<GiftCardHistoryResponse.GiftCardHistoryItem> items;

    public WalletHistoryAdapter(Context context, ArrayList<GiftCardHistoryResponse.GiftCardHistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiftCardHistoryResponse.GiftCardHistoryItem item = items.get(position);
        holder.giftCardType.setText(item.giftCardType);
        holder.giftCardAmount.setText(item.giftCardAmount);
        // Concatenation adds the unit, e.g. 200 shows as "200 Points".
        holder.giftCardPoints.setText(item.giftCardPoints + " Points");
        holder.userDetail.setText(item.userDetail);
        holder.status.setText(item.status);
        // The reason text is always written, even when empty, so no text from a recycled row is
        // left behind.
        holder.reason.setText(item.reason);
        // Visibility must be set both ways: a null or empty reason hides the view with GONE so it
        // takes no space, and any other value shows it again on a holder that an earlier row hid.
        holder.reason.setVisibility(TextUtils.isEmpty(item.reason) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView giftCardType;
        public final TextView giftCardAmount;
        public final TextView giftCardPoints;
        public final TextView userDetail;
        public final TextView status;
        public final TextView reason;

        public ViewHolder(View itemView) {
            super(itemView);
            giftCardType = itemView.findViewById(R.id.giftCardType);
            giftCardAmount = itemView.findViewById(R.id.giftCardAmount);
            giftCardPoints = itemView.findViewById(R.id.giftCardPoints);
            userDetail = itemView.findViewById(R.id.userDetail);
            status = itemView.findViewById(R.id.status);
            reason = itemView.findViewById(R.id.reason);
        }
    }
}
