/*
 * Holds the app's login session as static state shared by every caller: tokens from the login
 * response, cached credentials and two listener lists. onLoginResponse copies the response into
 * AccountInfo; clearSession and resetSession drop the session and tell balance listeners.
 * Credentials live in one preferences section. The username always goes through EncryptedPrefs.
 * The password goes either through EncryptedPrefs (keyVersion 0) or as RSA output stored directly
 * (keyVersion 1). The getters load these values lazily on first use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.renbefen.aesop.Aesop$LoginActionResponse;
import com.renbefen.bilyoner.core.AppBilyoner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class SessionManager {

    private static String cachedUsername;
    private static String cachedPassword;
    private static long lastUpdateTime;
    /**
     * -1 means not yet loaded; 0 and 1 select the stored password format.
     */
    private static int keyVersion = -1;
    /**
     * Balance listeners may be added twice and are then notified twice; session listeners are
     * deduplicated.
     */
    private static ArrayList<BalanceListener> balanceListeners = new ArrayList<BalanceListener>();
    private static ArrayList<SessionListener> sessionListeners = new ArrayList<>();
    private static Set<Object> pendingObjects = new HashSet<Object>();

    public static PlayMode playMode = PlayMode.IDDAA;

    public static String sessionKey;
    public static String sessionId;
    /**
     * The site session from the login response; requests send them as bilyonerSessionId and
     * bilyonerCookies.
     */
    public static String bilyonerSessionId;
    public static JSONObject bilyonerCookies;
    public static boolean loggedIn;
    public static boolean sessionReady;
    public static boolean hasPendingLogin;

    /**
     * Moves stored credentials into the current scheme. If the old loginPreferences file exists,
     * its values are read, the section is cleared, the file is deleted and the values are saved
     * anew. Otherwise, a password still stored with keyVersion 0 is saved again so RSA encryption
     * is retried. A failed encryption leaves keyVersion absent, so this re-save repeats on every
     * call until encryption succeeds.
     */
    public static void migrateLegacyLogin(Context context) {
        String file = "data/data/" + context.getPackageName() + "/shared_prefs/loginPreferences.xml";
        File f = new File(file);

        if (f.exists()) {
            // Login file exists we should move to the new sys
            SharedPreferences prefs = context.getSharedPreferences("loginPreferences", 0);
            String un = prefs.getString("username", null);
            String pw = prefs.getString("password", null);
            // clear shared prefs
            prefs.edit().clear().commit();
            f.delete();
            saveEncryptedLogin(context, un, pw);
        } else {
            String un = EncryptedPrefs.getDecrypted(context, "andasjDasddwD", "ljkasdlDaodja");
            SharedPreferences prefs = context.getSharedPreferences("andasjDasddwD", 0);
            // A missing keyVersion reads as 0, the same as an explicit 0.
            int ver = prefs.getInt("keyVersion", 0);

            if (ver == 0) {
                String pw = EncryptedPrefs.getDecrypted(context, "andasjDasddwD", "mbogbi743gnd092");

                saveEncryptedLogin(context, un, pw);
            }
        }
    }

    /**
     * Copies the login response into the session and AccountInfo. The account number fills three
     * AccountInfo fields, and the high-segment flag sets both coupon flags. This method neither
     * sets sessionReady nor notifies any listener.
     */
    public static void onLoginResponse(Aesop$LoginActionResponse response) {
        loggedIn = true;
        SessionManager.bilyonerSessionId = response.bilyonerSessionId;
        SessionManager.bilyonerCookies = response.bilyonerCookies;
        AccountInfo.accountNo = response.accountNo;
        AccountInfo.memberNumber = response.accountNo;
        AccountInfo.userKey = response.accountNo;
        // The balance is parsed and reformatted with a TL suffix, in the same way as setBalance.
        AccountInfo.balanceText = UiUtils.formatMoney(UiUtils.parseMoney(response.bakiye)) + " TL";
        AccountInfo.bilyonPara = response.bilyonPara;
        AccountInfo.iban = response.iban;
        AccountInfo.firstName = response.name;
        AccountInfo.phoneNumber = response.phoneNumber;
        AccountInfo.supportedTeamId = response.supportedTeamId;
        AccountInfo.supportedTeamName = response.supportedTeamName;
        AccountInfo.lastName = response.surname;
        AccountInfo.fullName = response.name + " " + response.surname;
        AccountInfo.hasGlass = response.hasGlass;
        AccountInfo.email = response.email;
        AccountInfo.isHighSegment = response.isHighSegment;
        AccountInfo.isSpecialSegment = response.isSpecialSegment;
        AccountInfo.couponCountEnabled = AccountInfo.multipleCouponEnabled = response.isHighSegment;
        AccountInfo.isTribun = response.isSpecialSegment;
        AccountInfo.userType = response.userType;
        AccountInfo.membershipLevel = response.userType;
        AccountInfo.tribunCustomer = response.tribunCustomer;
        AccountInfo.hasTribunAccess = response.hasTribunAccess;
    }

    /**
     * Drops the server session but keeps the cached credentials. Only balance listeners hear about
     * it, through onSessionCleared.
     */
    public static void clearSession() {
        loggedIn = false;
        sessionId = null;
        bilyonerSessionId = null;
        bilyonerCookies = null;
        sessionReady = false;

        for (BalanceListener listener : balanceListeners) {
            listener.onSessionCleared();
        }
    }

    /**
     * commit() writes synchronously, so the keys are gone from disk when this returns.
     */
    public static void clearStoredKeys(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("andasjDasddwD", 0);
        preferences.edit().clear().commit();
    }

    /**
     * Tries the password with RsaEncryptor. On success, the output is stored as a plain string
     * with keyVersion 1. On any exception, the raw password goes through EncryptedPrefs and
     * keyVersion is removed, so readers see 0.
     */
    public static void saveEncryptedLogin(Context context, String username, String password) {
        EncryptedPrefs.putEncrypted(context, "andasjDasddwD", "ljkasdlDaodja", username);
        String pw;

        try {
            pw = RsaEncryptor.encrypt(context, password);
            keyVersion = 1;
        } catch (Exception ex) {
            pw = password;
            keyVersion = 0;
            ex.getMessage();
        }

        if (keyVersion == 0) {
            // Encryption failed, use old method
            EncryptedPrefs.putEncrypted(context, "andasjDasddwD", "mbogbi743gnd092", pw);
            // Removing the key, rather than writing 0, leaves loadCredentials and
            // migrateLegacyLogin on their 0 default.
            context.getSharedPreferences("andasjDasddwD", 0).edit().remove("keyVersion").commit();
        } else {
            SharedPreferences prefs = context.getSharedPreferences("andasjDasddwD", 0);
            prefs.edit().putString("mbogbi743gnd092", pw).putInt("keyVersion", keyVersion).commit();
        }

        // The cache holds the stored form. After RSA success, cachedPassword is therefore the
        // encrypted text, which matches what loadCredentials reads back.
        cachedUsername = username;
        cachedPassword = pw;
    }

    public static String getBalanceText() {
        return AccountInfo.balanceText;
    }

    public static boolean isTribunCustomer() {
        return AccountInfo.tribunCustomer;
    }

    public static void enableTribunCustomer() {
        AccountInfo.tribunCustomer = true;
    }

    /**
     * Reformats the balance and pushes the new text to every balance listener.
     */
    public static void setBalance(String balance) {
        AccountInfo.balanceText = UiUtils.formatMoney(UiUtils.parseMoney(balance)) + " TL";
        notifyBalanceChanged();
    }

    /**
     * Reads the username, keyVersion and password from the section. keyVersion decides whether the
     * password is read through EncryptedPrefs or as a plain string.
     */
    private static void loadCredentials(Context context) {
        cachedUsername = EncryptedPrefs.getDecrypted(context, "andasjDasddwD", "ljkasdlDaodja");

        SharedPreferences prefs = context.getSharedPreferences("andasjDasddwD", 0);
        keyVersion = prefs.getInt("keyVersion", 0);

        if (keyVersion == 0) {
            // It's still old method
            cachedPassword = EncryptedPrefs.getDecrypted(context, "andasjDasddwD", "mbogbi743gnd092");
        } else {
            cachedPassword = prefs.getString("mbogbi743gnd092", null);
        }
    }

    public static String getCachedUsername(Context context) {
        // If no username is stored, it stays null and every call reloads from preferences.
        if (cachedUsername == null) {
            loadCredentials(context);
        }

        return cachedUsername;
    }

    public static String getCachedPassword(Context context) {
        if (cachedPassword == null) {
            loadCredentials(context);
        }

        return cachedPassword;
    }

    public static int getKeyVersion(Context context) {
        // -1 is the not-loaded marker; once values are loaded or saved, keyVersion is 0 or 1.
        if (keyVersion == -1) {
            loadCredentials(context);
        }

        return keyVersion;
    }

    public static void register(BalanceListener listener) {
        addBalanceListener(listener);
    }

    public static void unregister(BalanceListener listener) {
        removeBalanceListener(listener);
    }

    public static void register(SessionListener listener) {
        addSessionListener(listener);
    }

    public static void unregister(SessionListener listener) {
        removeSessionListener(listener);
    }

    public static void addBalanceListener(BalanceListener listener) {
        balanceListeners.add(listener);
    }

    public static void removeBalanceListener(BalanceListener listener) {
        balanceListeners.remove(listener);
    }

    /**
     * Listeners must not register or unregister from inside a callback. The list is iterated
     * directly, and changing an ArrayList during a for-each throws
     * ConcurrentModificationException.
     */
    private static void notifyBalanceChanged() {
        for (BalanceListener listener : balanceListeners)
            listener.onBalanceChanged(AccountInfo.balanceText);
    }

    public static void notifyBalanceRefresh() {
        for (BalanceListener listener : balanceListeners)
            listener.onRefresh();
    }

    public static void addSessionListener(SessionListener listener) {
        // Duplicates are skipped here, unlike in addBalanceListener.
        if (!sessionListeners.contains(listener)) {
            sessionListeners.add(listener);
        }
    }

    public static void removeSessionListener(SessionListener listener) {
        sessionListeners.remove(listener);
    }

    public static void notifySessionReady() {
        for (SessionListener listener : sessionListeners) {
            listener.onSessionReady();
        }
    }

    public static void notifySessionRefresh() {
        for (SessionListener listener : sessionListeners) {
            listener.onSessionRefresh();
        }
    }

    public static void notifySessionEnded() {
        for (SessionListener listener : sessionListeners) {
            listener.onSessionEnded();
        }
    }

    public static void notifyConnectionChanged(boolean isConnected) {
        for (SessionListener listener : sessionListeners) {
            listener.onConnectionChanged(isConnected);
        }
    }

    /**
     * With resetAll false, only onReset is sent. With true, the session fields and cached
     * credentials are cleared and the whole credential section is wiped, while keyVersion keeps
     * its value.
     */
    public static void resetSession(boolean resetAll) {
        if (resetAll) {
            bilyonerCookies = null;
            bilyonerSessionId = null;
            sessionId = null;
            loggedIn = false;
            cachedUsername = null;
            cachedPassword = null;
            sessionReady = false;

            // Needs AppBilyoner.instance to be set.
            Context ctx = AppBilyoner.instance;
            SharedPreferences prefs = ctx.getSharedPreferences("andasjDasddwD", 0);
            // The isInit flag is read before clear() erases it. When it is set, an internal file
            // with the section's name is deleted too.
            boolean init = prefs.getBoolean("isInit", false);
            prefs.edit().clear().commit();

            if (init) {
                ctx.deleteFile("andasjDasddwD");
            }
        }

        for (BalanceListener listener : balanceListeners)
            listener.onReset();
    }

    public static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Kept in memory only; it is not persisted.
     */
    public static void setLastUpdateTime(long time) {
        lastUpdateTime = time;
    }

    public static String getAccountKey() {
        return AccountInfo.accountKey;
    }

    public static void setAccountKey(String accountKey) {
        AccountInfo.accountKey = accountKey;
        for (Object obj : pendingObjects) {
        }
    }

}
