package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import app.ui.ProgressDialogFragment;

/**
 * The screens' common base: one progress dialog, whichever of its names a screen calls, and the
 * ways out to a link or another app.
 */
public class BaseActivity extends AppCompatActivity {
    public ProgressDialogFragment progressDialog;

    /**
     * Scales dp by the screen density, without rounding: 16 dp at density 2.0 gives 32.0 px.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Shows the progress dialog; while one is up, another show adds nothing.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogFragment();
            progressDialog.show(getSupportFragmentManager(), "progress");
        }
    }

    /**
     * Hides the progress dialog; with none up it does nothing.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismissWhenReady();
            // Cleared at once, so the next show creates a new dialog even while the old one is
            // still being dismissed.
            progressDialog = null;
        }
    }

    /**
     * Aliases of showProgressDialog and hideProgressDialog. All use the one progressDialog field,
     * so any hide closes a dialog opened by any show.
     */
    public void showProgress() {
        showProgressDialog();
    }

    public void hideProgress() {
        hideProgressDialog();
    }

    public void showLoader() {
        showProgressDialog();
    }

    public void hideLoader() {
        hideProgressDialog();
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void openLink(String url) {
        openUrl(url);
    }

    public void launchApp(String packageName) {
        startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
    }
}
