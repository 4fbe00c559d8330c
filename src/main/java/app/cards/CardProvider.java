/*
 * Gives ShadowTransformer the card count, the base elevation and per-position CardViews, which may
 * be null.
 */
package app.cards;

import android.support.v7.widget.CardView;

public interface CardProvider {
    float getBaseElevation();
    CardView getCardViewAt(int position);
    int getCount();
}
