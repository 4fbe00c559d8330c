package app.listeners;

import c.d.b.a.a.a_2;
import c.d.b.a.a.h;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberAdCallback extends a_2 {

    public final FindNumberActivity activity;
    public final h helper;

    public FindNumberAdCallback(FindNumberActivity view, h argHelper) {
        this.activity = view;
        this.helper = argHelper;
    }

    /**
     * a() goes straight on to submitRequest.
     */
    @Override
    public void a() {
        super.a();
        FindNumberActivity.submitRequest(activity);
    }

    /**
     * On error, the activity's own failure path takes over.
     */
    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        FindNumberActivity.onAdMobInterstitialFailed(activity);
    }

    @Override
    public void d() {
        super.d();
        activity.hideLoader();
        if (helper.a()) {
            helper.b();
        }
    }
}
