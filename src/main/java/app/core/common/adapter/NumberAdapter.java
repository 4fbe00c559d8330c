/*
 * Binds a list of RewardState entries to number cells inflated from item_number. The caller
 * changes an entry's state and then calls refreshItem with its position, so only that cell is
 * rebound. Each holder listens for clicks on its TextView and reports its adapter position to the
 * PositionListener.
 */
package app.core.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback.PositionListener;
import app.model.RewardState;
import com.miravio.snak.R;

import java.util.ArrayList;

/**
 * The number grid of the number tasks: a number per cell, a found number (isRewarded false) hidden
 * in its place, and a tap reported with the cell's position.
 */
public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberHolder> {

    public final Context context;
    public final ArrayList<RewardState> numbers;
    public final PositionListener listener;

    public NumberAdapter(Context context, ArrayList<RewardState> numbers, PositionListener listener) {
        this.context = context;
        this.numbers = numbers;
        this.listener = listener;
    }

    /**
     * notifyItemChanged rebinds just this position, e.g. refreshItem(3) redraws only the fourth
     * cell after its state changed.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberHolder(LayoutInflater.from(context).inflate(R.layout.item_number, parent, false));
    }

    @Override
    public void onBindViewHolder(NumberHolder holder, int position) {
        RewardState state = numbers.get(position);
        // String.valueOf turns the amount into text, so setText never reads it as a resource id.
        holder.numberText.setText(String.valueOf(state.rewardAmount));
        // INVISIBLE rather than GONE keeps the hidden cell's space, so the grid layout and cell
        // positions do not shift.
        holder.numberText.setVisibility(state.isRewarded ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public class NumberHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView numberText;

        public NumberHolder(View view) {
            super(view);
            // The root of item_number must itself be a TextView, or this cast throws
            // ClassCastException.
            numberText = (TextView) view;
            numberText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onPositionSelected(getAdapterPosition());
        }
    }
}
