package app.listeners;

import android.view.View;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.ColorPuzzleActivity;

/**
 * a(int) hides F with no fallback. c() finishes the color puzzle screen.
 */
public class ColorPuzzleAdapter extends a_2 {

    private final ColorPuzzleActivity activity;

    public ColorPuzzleAdapter(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
        activity.getBinding().F.setVisibility(View.GONE);
    }

    @Override
    public void c() {
        super.c();
        activity.finish();
    }
}
