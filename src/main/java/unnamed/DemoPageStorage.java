/*
 * Persists the last tribune demo step seen, in a private preferences section named by a prefix
 * plus AccountInfo.accountNo, so each account keeps its own step.
 */
package unnamed;

import android.content.Context;

public final class DemoPageStorage {

    public static void saveDemoStep(final Context context, final int info) {
        // For example, account number 123 writes to section tribuneDemoPage123.
        saveIntPref(context, "tribuneDemoPage" + AccountInfo.accountNo, "tribuneDemoPageLastStepSeen", info);
    }

    public static int getDemoStep(final Context context) {
        // Returns 0 when no step was saved for this account.
        return getIntPref(context, "tribuneDemoPage" + AccountInfo.accountNo, "tribuneDemoPageLastStepSeen");
    }

    public static void saveIntPref(final Context context, final String section, final String id, final int info) {
        context.getSharedPreferences(section, 0).edit().putInt(id, info).apply();
    }

    public static int getIntPref(final Context context, final String section, final String id) {
        return context.getSharedPreferences(section, 0).getInt(id, 0);
    }

}
