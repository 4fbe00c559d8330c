/*
 * Drives the registration, login and splash screens under Robolectric against a backend server
 * that each test starts fresh and stops afterwards. The helpers fill a screen's fields and click
 * its button without waiting. The tests then wait for either the next started activity or a toast
 * with an expected string resource. They check the server's user map and the user id kept in
 * preferences. setUp grants the phone-state permission, and the permission test takes it away
 * again.
 */
package com.miravio.snak.activities;

import static com.miravio.snak.activities.HomeActivityTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.ui.PreferenceHelper;

import backend.BackendServer;

import com.miravio.snak.R;
import com.miravio.snak.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test means server.users starts empty, which the isEmpty and size checks
        // below depend on.
        server = TestBackend.start();
        // Registration needs READ_PHONE_STATE, so granting it lets the normal path get past the
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume before the fields are filled.
     * The method returns right after the click, so callers must wait for the outcome themselves.
     */
    private RegistrationActivity register(String phone, String password, String confirm) {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        activity.binding.etPhone.setText(phone);
        activity.binding.etPassword.setText(password);
        activity.binding.etConfirmPassword.setText(confirm);
        activity.binding.submitButton.performClick();
        return activity;
    }

    private LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etPhone.setText(phone);
        login.binding.etPassword.setText(password);
        login.binding.loginButton.performClick();
        return login;
    }

    /**
     * Peeking leaves the queued intent in place while polling, and getNextStartedActivity then
     * removes it, so a later call sees only newer starts.
     */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * waitFor returns quietly on timeout, so the assertEquals is what turns a missing toast into a
     * failure.
     */
    private static void waitForToast(int message) throws InterruptedException {
        String text = RuntimeEnvironment.getApplication().getString(message);
        waitFor(() -> text.equals(getTextOfLatestToast()));
        assertEquals(text, getTextOfLatestToast());
    }

    @Test
    public void aNewPhoneRegistersAndLandsOnHomeTheSamePhoneAgainDoesNot() throws Exception {
        Intent home = nextScreen(register("9123456789", "secret9", "secret9"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The id that registration stores in preferences is the key of the new user in the
        // server's map.
        BackendServer.User user = server.users.get(PreferenceHelper.getString2("user_id"));
        assertEquals("9123456789", user.phone);
        assertEquals("secret9", user.password);

        // The same phone with a different password must be refused, which leaves exactly one user
        // on the server.
        RegistrationActivity again = register("9123456789", "other99", "other99");
        waitForToast(R.string.label_you_have_already_register);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(1, server.users.size());
    }

    @Test
    public void badEntriesShowTheirMessageAndSendNothing() throws Exception {
        // No two consecutive waits expect the same message, so a toast left by the previous call
        // can never satisfy the next wait. Here a five-character password gets the more_then_5
        // message.
        register("9123456789", "12345", "12345");
        waitForToast(R.string.more_then_5);
        register("9123456789", "secret9", "secret8");
        waitForToast(R.string.passNotMatch);
        // Nine digits is one short of a valid phone; at 97, an empty confirm field counts as an
        // unfilled field.
        register("912345678", "secret9", "secret9");
        waitForToast(R.string.validPhone);
        register("9123456789", "secret9", "");
        waitForToast(R.string.please_fill_all_field);
        logIn("912345678", "secret9");
        waitForToast(R.string.validPhone);
        logIn("9123456789", "");
        waitForToast(R.string.please_fill_all_field);
        assertTrue(server.users.isEmpty());
    }

    @Test
    public void withoutThePhonePermissionRegisteringAsksForItAndLeavesNoSpinner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        RegistrationActivity activity = register("9123456789", "secret9", "secret9");
        // One second of looper time lets any posted dismissal run before the check that no
        // fragment tagged "tag" is left.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag"));
        // The last permission request must ask for exactly the one phone-state permission.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(server.users.isEmpty());
    }

    @Test
    public void theRightPasswordLogsInAWrongOneOrADeactivatedAccountDoesNot() throws Exception {
        // The user with id "7" is put straight into the server's map, so the login has something
        // to match.
        BackendServer.User user = new BackendServer.User("7", "9876543210", "secret1", "REF7");
        server.users.put(user.id, user);
        LoginActivity wrong = logIn("9876543210", "secret2");
        waitForToast(R.string.label_login_failed);
        assertNull(shadowOf(wrong).getNextStartedActivity());

        // With status "0" the correct password is refused as deactivated, and the stored user id
        // stays the empty string.
        user.status = "0";
        logIn("9876543210", "secret1");
        waitForToast(R.string.label_account_deactivated);
        assertEquals("", PreferenceHelper.getString2("user_id"));

        user.status = "1";
        LoginActivity right = logIn("9876543210", "secret1");
        Intent home = nextScreen(right);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK replaces the task, so Back from Home does not return
        // to the login screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertEquals("7", PreferenceHelper.getString2("user_id"));

        // The register button starts registration at once, so no wait is needed.
        right.binding.registerButton.performClick();
        assertEquals(RegistrationActivity.class.getName(), shadowOf(right).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSplashOpensLoginForANewUserAndHomeForAStoredOne() {
        Class<?>[] screens = {LoginActivity.class, HomeActivity.class};
        for (Class<?> screen : screens) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Idling the looper by the splash's own DELAY runs its delayed navigation.
            ShadowLooper.idleMainLooper(SplashActivity.DELAY, TimeUnit.MILLISECONDS);
            assertEquals(screen.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            PreferenceHelper.putString2("user_id", "7");
        }
    }
}
