package app.cards;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import android.support.v7.widget.CardView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one CardFragment slot per page, so getCount() equals the total passed in.
 */
public class CardPagerAdapter extends FragmentStatePagerAdapter implements CardProvider {

    public List<CardFragment> cards;
    public float baseElevation;

    public CardPagerAdapter(final FragmentManager fm, final float baseElevation, final int total) {
        super(fm);
        this.cards = new ArrayList<>();
        this.baseElevation = baseElevation;
        // These placeholders fill the list, so cards.set in instantiateItem has a slot.
        // Without them, set throws IndexOutOfBoundsException. Their views stay null until
        // replaced.
        for (int i = 0; i < total; i++) {
            addCardFragment(new CardFragment());
        }
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public CardView getCardViewAt(final int position) {
        // Throws if position is outside 0 to getCount() - 1.
        return cards.get(position).getCardView();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final Object fragment = super.instantiateItem(container, position);
        // Keeps the fragment super returned, so getCardViewAt reaches the card actually
        // shown.
        cards.set(position, (CardFragment) fragment);
        return fragment;
    }

    public void addCardFragment(final CardFragment fragment) {
        cards.add(fragment);
    }

    @Override
    public Fragment getItem(final int position) {
        // Builds a new fragment and does not reuse the placeholder at that index.
        return CardFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return cards.size();
    }
}
