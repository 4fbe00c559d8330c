package app.listeners;

import android.text.TextUtils;

import com.miravio.snak.R;
import com.miravio.snak.activities.HomeActivity;
import app.model.PointsResponse;
import app.ui.ToastMessage;
import f.E;
import f.b_2;
import f.d_2;

public class HomeInstallCallback implements d_2<PointsResponse> {

    public final HomeActivity activity;

    public HomeInstallCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<PointsResponse> call, E<PointsResponse> res) {
        PointsResponse points = res.a();
        if (points != null && points.status.equalsIgnoreCase("ok")) {
            {
                new ToastMessage("App Install");
                HomeActivity.onInstallReported(activity);
            }
        } else {
            // The text from res.d() is shown when present; otherwise a generic retry message is
            // shown.
            if (TextUtils.isEmpty(res.d())) {
                new ToastMessage(activity.getString(R.string.label_please_try_again_later));
            } else {
                new ToastMessage(res.d());
            }
        }
    }

    /**
     * Nothing is retried; only a toast is shown.
     */
    @Override
    public void a(b_2<PointsResponse> call, Throwable t) {
        new ToastMessage("App Not Install");
    }
}
