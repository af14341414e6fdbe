/*
 * Opens a private SharedPreferences file by name through the application context of
 * AppBilyoner.instance, which must already be set.
 */
package unnamed;

import android.content.SharedPreferences;

import com.renbefen.bilyoner.core.AppBilyoner;

public final class PrefsProvider {

    public static SharedPreferences getPrefs(final String name) {
        return AppBilyoner.instance.getApplicationContext().getSharedPreferences(name, 0);
    }

}
