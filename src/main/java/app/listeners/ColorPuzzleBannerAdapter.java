package app.listeners;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.ColorPuzzleActivity;

/**
 * a(int) falls back to loadAppLovinBanner. c() finishes the color puzzle screen.
 */
public class ColorPuzzleBannerAdapter extends a_2 {

    private final ColorPuzzleActivity activity;

    public ColorPuzzleBannerAdapter(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
        activity.loadAppLovinBanner();
    }

    @Override
    public void c() {
        super.c();
        activity.finish();
    }
}
