/*
 * Drives ActMain under Robolectric to test logging in and out. start builds the activity and waits
 * for a session. openMenu and shownIn find the visible page of the login menu, typeLogin fills
 * FragLogin's fields and taps its button, and logIn also waits for SessionManager's logged-in flag
 * and account key. The tests check SessionManager's statics, the shared preferences and the
 * sessions recorded on the server, reached through the inherited server field. restartProcess
 * resets SessionManager's statics by reflection, so a second ActMain must log in from the stored
 * preferences alone.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.fragments.upperMenu.FragDialogUpperMenu;
import com.renbefen.bilyoner.fragments.upperMenu.FragLoggedInSettings;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.SessionManager;

/** Logging in (typed, remembered, refused) and logging out, from ActMain's login area. */
public class LoginTest extends AppTest {

    /**
     * Builds and sets up ActMain, then waits until SessionManager holds a session id and the
     * window shows the "İddaa" text, so callers get a screen that is ready to log in.
     */
    static ActMain start() {
        ActMain main = Robolectric.buildActivity(ActMain.class).setup().get();
        waitUntil("the session", () -> SessionManager.sessionId != null && findText(main.getWindow().getDecorView(), "İddaa") != null);
        return main;
    }

    /** Taps the login area and returns the fragment of the given class that the menu shows. */
    static <T extends Fragment> T openMenu(ActMain main, Class<T> shown) {
        // The tap target depends on the login state: while logged in it is the login area's root
        // view, otherwise its login button.
        tap(main.btnLoginAction.findViewById(SessionManager.loggedIn ? R.id.view_root : R.id.button_login));
        return shownIn(main, shown);
    }

    /**
     * Takes the first child fragment of the upper menu dialog that is of the given class and not
     * hidden. The unchecked cast holds because isInstance is checked first. It throws an
     * AssertionError rather than returning null, so a test fails where the wrong menu page is
     * open.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shownIn(ActMain main, Class<T> shown) {
        FragDialogUpperMenu menu = main.btnLoginAction.upperMenuDialog;
        for (Fragment fragment : menu.getChildFragmentManager().getFragments()) {
            if (shown.isInstance(fragment) && !fragment.isHidden()) {
                return (T) fragment;
            }
        }
        throw new AssertionError(shown.getSimpleName() + " is not shown");
    }

    /** Types the member number and password into the login menu and taps the login button. */
    static void typeLogin(ActMain main, String memberNo, String password, boolean remember) {
        // If FragLogin is not the visible menu page, for example because a member is still logged
        // in, shownIn throws here.
        FragLogin login = openMenu(main, FragLogin.class);
        login.editTextMemberNumber.setText(memberNo);
        login.editTextPassword.setText(password);
        // The remember flag decides whether the login is stored in the shared preferences, which
        // the first and third tests read back.
        login.checkboxRememberMe.setChecked(remember);
        tap(login.getView().findViewById(R.id.buttonLogin));
    }

    static void logIn(ActMain main, String memberNo, String password, boolean remember) {
        typeLogin(main, memberNo, password, remember);
        // Waits for the account key as well as the flag, because callers read the account key
        // straight after.
        waitUntil("the login", () -> SessionManager.loggedIn && SessionManager.getAccountKey() != null);
    }

    /**
     * Field checks, server refusals, confirmations and purchase results all show as alert dialogs,
     * so the latest dialog's message is what the tests compare.
     */
    static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static boolean shows(ActMain main, String text) {
        return findText(main.getWindow().getDecorView(), text) != null;
    }

    /**
     * Logs in with remember on and checks the shown name, the balance, the hidden sign-up button,
     * the account key and that every server session has a user. It then checks that the stored
     * password differs from the typed one, restarts, and expects a login without typing.
     */
    @Test
    public void aRememberedLoginShowsTheMemberAndTheNextStartLogsInByItself() throws Exception {
        ActMain main = start();
        logIn(main, "1000001", "sifre1", true);
        assertTrue(shows(main, "Ayşe Yılmaz"));
        assertTrue(SessionManager.getBalanceText().startsWith("250") && shows(main, SessionManager.getBalanceText()));
        assertEquals(View.GONE, main.findViewById(R.id.buttonSignUp).getVisibility());
        assertEquals("1200", SessionManager.getAccountKey());
        assertTrue(server.state.sessions().stream().allMatch(s -> s.user != null));
        // The stored password is the RSA form, not the typed one.
        assertEquals(1, main.getSharedPreferences("andasjDasddwD", 0).getInt("keyVersion", 0));
        assertNotEquals("sifre1", main.getSharedPreferences("andasjDasddwD", 0).getString("mbogbi743gnd092", null));

        // After the statics are cleared, only the shared preferences can carry the login into the
        // next ActMain.
        restartProcess();
        ActMain next = Robolectric.buildActivity(ActMain.class).setup().get();
        waitUntil("the login by itself", () -> SessionManager.loggedIn && shows(next, "Ayşe Yılmaz"));
        assertEquals(View.GONE, next.findViewById(R.id.buttonSignUp).getVisibility());
    }

    /**
     * The first two logins are refused at once, with no wait: an empty member number, then
     * "sifre", each with its own string resource. Only the third needs a wait for the server's
     * refusal text, and it must leave the member logged out with sign-up visible.
     */
    @Test
    public void loginChecksTheFieldsAndShowsTheServersRefusal() {
        ActMain main = start();
        typeLogin(main, "", "sifre1", false);
        assertEquals(main.getString(R.string.empty_membershipno), message());
        typeLogin(main, "1000001", "sifre", false);
        assertEquals(main.getString(R.string.empty_password), message());
        typeLogin(main, "1000001", "yanlis", false);
        waitUntil("the refusal", () -> "Üye numaranız veya şifreniz hatalı.".equals(message()));
        assertFalse(SessionManager.loggedIn);
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttonSignUp).getVisibility());
    }

    @Test
    public void logoutClearsTheSessionAndTheStoredLogin() {
        ActMain main = start();
        logIn(main, "1000002", "altin4", true);
        FragLoggedInSettings settings = openMenu(main, FragLoggedInSettings.class);
        assertEquals("1000002", ((TextView) settings.getView().findViewById(R.id.textViewMemberNumber)).getText().toString());
        tap(settings.getView().findViewById(R.id.buttonLogout));
        assertEquals(main.getString(R.string.str_settings_logout_confirmation_message), message());
        // Presses the positive button of the logout confirmation whose message was just checked.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        waitUntil("the logout", () -> !SessionManager.loggedIn && main.findViewById(R.id.buttonSignUp).getVisibility() == View.VISIBLE);
        assertNull(SessionManager.getCachedPassword(main));
        // The stored password's key must be removed from the preferences, not only emptied.
        assertFalse(main.getSharedPreferences("andasjDasddwD", 0).contains("mbogbi743gnd092"));
        assertTrue(server.state.sessions().stream().allMatch(s -> s.user == null));
        assertEquals(View.VISIBLE, main.findViewById(R.id.button_login).getVisibility());

        // The logout asks for a new session, so another member logs in on the first try.
        waitUntil("a new session", () -> SessionManager.sessionId != null);
        // A different member, without remember, must log in on the first try after the first
        // member's logout.
        logIn(main, "1000001", "sifre1", false);
        assertTrue(shows(main, "Ayşe Yılmaz"));
    }

    /** What a new process starts with: the app's statics as they are before anything ran. */
    private static void restartProcess() throws Exception {
        // Private fields are set by reflection and public ones directly. keyVersion goes back to
        // -1, and the listener lists are replaced with new empty lists, so listeners added by the
        // first ActMain are dropped.
        Class<?> manager = SessionManager.class;
        set(manager, "cachedUsername", null);
        set(manager, "cachedPassword", null);
        set(manager, "keyVersion", -1);
        set(manager, "sessionListeners", new ArrayList<>());
        set(manager, "balanceListeners", new ArrayList<>());
        SessionManager.sessionId = null;
        SessionManager.bilyonerSessionId = null;
        SessionManager.bilyonerCookies = null;
        SessionManager.loggedIn = false;
        SessionManager.sessionReady = false;
        SessionManager.setAccountKey(null);
    }

    /**
     * Sets a static field by name. setAccessible opens private fields, and the null receiver is
     * how Field.set addresses a static. A wrong name throws NoSuchFieldException.
     */
    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
