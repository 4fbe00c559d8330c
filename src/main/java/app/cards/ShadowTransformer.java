/*
 * Scales and raises the two cards that a ViewPager drag moves between, in step with the scroll
 * offset. The constructor registers the instance as a page change listener, so onPageScrolled runs
 * on each scroll frame, and it fetches the cards by position from a CardProvider. previousOffset
 * carries the last offset between calls to tell the drag direction. shadowEnabled stays false
 * until enable(true) and gates only the scaling, while elevation changes either way.
 */
package app.cards;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    public ViewPager viewPager;
    public CardProvider cardProvider;
    public float previousOffset;
    public boolean shadowEnabled;

    public ShadowTransformer(final ViewPager viewPager, final CardProvider adapter) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        this.cardProvider = adapter;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position,
        final float positionOffset,
        final int positionOffsetPixels) {

        final int realCurrentPosition;
        final int nextPosition;
        final float baseElevation = cardProvider.getBaseElevation();
        final float realOffset;
        // An offset smaller than the previous frame's means the drag is moving back toward the
        // lower page.
        final boolean goingLeft = previousOffset > positionOffset;

        // The scroll direction decides which card is leaving and which one is coming in
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            // Example: previousOffset 0.5 and positionOffset 0.3 at position 2 make card 3 current
            // with realOffset 0.7, so card 3 scales to 1.03 and card 2 to 1.07.
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }

        // At the last page position + 1 runs past the count; returning here also leaves
        // previousOffset unchanged for the next frame.
        if (nextPosition > cardProvider.getCount() - 1 || realCurrentPosition > cardProvider.getCount() - 1) {
            return;
        }

        final CardView currentCard = cardProvider.getCardViewAt(realCurrentPosition);

        // A provider may return null for a card whose view has not been created yet.
        if (currentCard != null) {
            if (shadowEnabled) {
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
            }
            // Elevation runs from base*8 at realOffset 0 down to base at 1; at 0.25 it is
            // base*6.25.
            currentCard.setCardElevation((baseElevation + baseElevation
                * 7 * (1 - realOffset)));
        }

        final CardView nextCard = cardProvider.getCardViewAt(nextPosition);

        if (nextCard != null) {
            if (shadowEnabled) {
                nextCard.setScaleX((float) (1 + 0.1 * (realOffset)));
                nextCard.setScaleY((float) (1 + 0.1 * (realOffset)));
            }
            nextCard.setCardElevation((baseElevation + baseElevation
                * 7 * (realOffset)));
        }

        previousOffset = positionOffset;
    }

    @Override
    public void onPageSelected(final int position) {
    }

    @Override
    public void transformPage(final View page, final float position) {

    }

    public void enable(final boolean enable) {
        // Animates the shown card to the resting scale that onPageScrolled gives at offset 0,
        // which is 1 when disabled and 1.1 when enabled.
        if (shadowEnabled && !enable) {
            final CardView currentCard = cardProvider.getCardViewAt(viewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1);
                currentCard.animate().scaleX(1);
            }
        } else if (!shadowEnabled && enable) {
            final CardView currentCard = cardProvider.getCardViewAt(viewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1.1f);
                currentCard.animate().scaleX(1.1f);
            }
        }
        shadowEnabled = enable;
    }
}
