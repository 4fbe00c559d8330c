/*
 * Inflates one pager card and exposes its CardView and ImageView, so a pager adapter can hand the
 * CardView to ShadowTransformer for scaling and elevation. The image comes from the host
 * activity's placeholder resource, with a fixed drawable as the fallback.
 */
package app.cards;

import android.support.v4.app.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.miravio.snak.activities.ClickActivity;

/**
 * One pager card. It needs a ClickActivity host: onCreateView casts getActivity() to that class.
 */
public class CardFragment extends Fragment {

    /**
     * Stays null until onCreateView inflates the layout; getCardView() returns null before that.
     */
    public CardView cardView;

    /**
     * Puts the position into the arguments Bundle under "position"; setArguments has to run before
     * the fragment is attached.
     */
    public static Fragment newInstance(final int position) {
        final Fragment f = new CardFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        f.setArguments(args);
        return f;
    }

    public ImageView imageView;

    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(com.miravio.snak.R.layout.item_viewpager, container, false);
        cardView = view.findViewById(com.miravio.snak.R.id.cardView);
        imageView = view.findViewById(com.miravio.snak.R.id.imageview);
        // Allows eight times the layout's elevation, which is the peak base + base*7 that
        // ShadowTransformer sets when baseElevation equals this starting value.
        cardView.setMaxCardElevation(cardView.getCardElevation() * 8.0F);

        final int placeholder = ((ClickActivity) getActivity()).getPlaceholder();
        // Only a positive resource id is used; zero or a negative value falls back to photo1.
        if (placeholder > 0) {
            imageView.setImageResource(placeholder);
        } else {
            imageView.setImageResource(com.miravio.snak.R.drawable.photo1);
        }
        return view;
    }

    public CardView getCardView() {
        return cardView;
    }
}
