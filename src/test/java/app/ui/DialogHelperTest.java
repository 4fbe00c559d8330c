/*
 * Robolectric tests of the dialog helpers and BaseActivity's progress dialog: an alert shows its
 * title and message and runs its OK listener once, the phone dialog accepts only ten characters,
 * and the two show and hide pairs share one fragment tagged "progress".
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners.BaseActivity;

import com.miravio.snak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets a freshly set-up
     * activity.
     */
    private final BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);

    @Test
    public void alertDialogShowsItsTextsAndOkRunsTheListener() {
        List<String> clicks = new ArrayList<>();
        DialogHelper.showAlertDialog(activity, "Title", "Message", v -> clicks.add("ok"), true);
        // getLatestDialog returns the most recently shown dialog, so this lookup has to follow the
        // show call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.textMessage)).getText().toString());

        dialog.findViewById(R.id.buttonOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, clicks.size());
    }

    @Test
    public void phoneDialogPassesOnlyTenCharacters() {
        List<String> numbers = new ArrayList<>();
        DialogHelper.showPhoneDialog(activity, numbers::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.editPhone);

        // Nine digits: the submit is refused, the callback list stays empty, the dialog stays up
        // and the validPhone toast is shown.
        phone.setText("987654321");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        assertTrue(numbers.isEmpty());
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.validPhone), ShadowToast.getTextOfLatestToast());

        // Ten digits pass to the callback unchanged and close the dialog.
        phone.setText("9876543210");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("9876543210", numbers.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneProgressDialogWhateverTheNameAndAHideWithNoneUpDoesNothing() {
        activity.showProgress();
        activity.showLoader();
        // The fragment transaction is posted, so the looper has to run before the tag lookup; a
        // count of 1 shows the second show call added no second fragment.
        ShadowLooper.idleMainLooper();
        ProgressDialogFragment shown = (ProgressDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("progress");
        assertTrue(shown.getDialog().isShowing());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        activity.hideProgressDialog();
        activity.hideLoader();
        // One second of looper time lets a delayed removal run; the test passes only if the second
        // hide, with nothing left up, throws nothing.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("progress"));
    }
}
