package app.listeners;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.MoreAppsActivity;

/**
 * Overrides a(int) only to call the superclass.
 */
public class MoreAppsAdapter  extends a_2 {

    private final MoreAppsActivity activity;

    public MoreAppsAdapter(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
    }
}
