/*
 * Independent static helpers for views and app state: unit conversion, hiding the keyboard, input
 * limits, the version name, money formatting and parsing, text normalization, shared-preference
 * access, network and foreground checks, and duration text. The preference helpers use the static
 * application context in private mode and write with synchronous commits.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.core.AppBilyoner;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public final class UiUtils {
    public static int primaryValue;
    public static int secondaryValue;

    public static int dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The cast truncates the result: 1 dp at density 1.5 is 1.5 px and returns 1, while 10 dp
        // returns 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    /**
     * Same conversion for whole dp values; the int is widened to float.
     */
    public static int dipToPixels(Context context, int dendsityPixels) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dendsityPixels, metrics);
    }

    public static void hideSoftInput(Activity activity) {
        // The window mode keeps the keyboard hidden when the window next gains focus. Closing a
        // keyboard that is already open needs a focused view's window token, so when no view has
        // focus only the mode changes.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        if (view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void setMaxLength(EditText editText, int length) {
        // This replaces every filter already on the field.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public static String getVersionName(Context context, boolean getRidOfPostfix) {
        String versionName;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
            if (getRidOfPostfix) {
                String[] splittedVersion = versionName.split("\\.");
                versionName = splittedVersion[0] + "." + splittedVersion[1] + "." + splittedVersion[2];
            }
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "0.0.0";
        }
        return versionName;
    }

    public static String formatMoney(BigDecimal value) {
        String formattedText = null;
        if (value != null) {
            // The separators are set explicitly below, so the output looks the same whatever
            // locale this resolves to: 1234.5 becomes "1.234,50", with extra digits rounded by
            // DecimalFormat's default HALF_EVEN mode. Null input returns null.
            DecimalFormat dFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("TR-tr"));
            DecimalFormatSymbols symbols = dFormat.getDecimalFormatSymbols();
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            dFormat.setDecimalFormatSymbols(symbols);
            dFormat.setMinimumFractionDigits(2);
            dFormat.setMaximumFractionDigits(2);
            formattedText = dFormat.format(value);
        }
        return formattedText;
    }

    public static BigDecimal parseMoney(String value) {
        // Null or empty gives zero. Any other text must be plain BigDecimal notation such as
        // "1234.50", so grouped output like "1.234,50" throws NumberFormatException.
        return value == null || value.length() == 0 ? BigDecimal.ZERO : new BigDecimal(value);
    }

    public static String stripDiacritics(String input) {
        if (input == null) {
            return "";
        }
        // Upper- then lower-casing in the English locale folds dotless ı to i, and İ lowercases to
        // i plus a combining dot. NFD then splits letters such as ş and ö into a base letter and a
        // mark, and the next line drops the marks, so "Şİö" becomes "sio".
        String normalizedString = Normalizer.normalize(input.toUpperCase(Locale.ENGLISH).toLowerCase(Locale.ENGLISH), Normalizer.Form.NFD);
        normalizedString = normalizedString.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        return normalizedString;
    }

    public static void clearPreferences(String storageName) {
        AppBilyoner.appContext.getSharedPreferences(storageName, Activity.MODE_PRIVATE).edit().clear().commit();
    }

    public static void saveCurrentTime(String storageName, String key) {
        // The time is stored as a string of epoch milliseconds, so readers must use getString and
        // parse it.
        AppBilyoner.appContext.getSharedPreferences(storageName, Activity.MODE_PRIVATE).edit().putString(key, Long.toString(System.currentTimeMillis())).commit();
    }

    public static boolean hasPreference(String storageName, String key) {
        return AppBilyoner.appContext.getSharedPreferences(storageName, Activity.MODE_PRIVATE).contains(key);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        // True only when an active network exists and reports itself as both available and
        // connected; reading this needs the ACCESS_NETWORK_STATE permission.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }

    public static String formatDuration(int totalDurationSeconds, String minText, String secText) {
        // Example: 125 with texts "min" and "sec" gives 2 minutes and 5 seconds, formatted " 02
        // min 05 sec". Each part starts with a space and single digits get a leading zero. The
        // minutes part is left out when it is zero, so 45 gives " 45 sec" and 0 gives " 00 sec".
        int minutes = totalDurationSeconds / 60;
        int seconds = totalDurationSeconds - (minutes * 60);
        String durationText = "";
        if (minutes > 0) {
            if (minutes >= 10) {
                durationText = durationText.concat(" ").concat(String.valueOf(minutes).concat(" ").concat(minText));
            } else {
                durationText = durationText.concat(" ").concat("0").concat(String.valueOf(minutes).concat(" ")).concat(minText);
            }
        }
        if (seconds >= 10) {
            durationText = durationText.concat(" ").concat(String.valueOf(seconds).concat(" ")).concat(secText);
        } else {
            durationText = durationText.concat(" ").concat("0").concat(String.valueOf(seconds).concat(" ")).concat(secText);
        }
        return durationText;
    }

    public static boolean isAppInForeground(Context context) {
        boolean isInBackground = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            // A null process list, or any exception during the lookup, leaves the result false.
            if (runningProcesses != null) {
                String packageName = context.getPackageName();
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                    // isInBackground turns true only when a process named after this package runs
                    // with foreground importance, and that value is what the method returns.
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(packageName)) {
                        isInBackground = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            context.getClass().getSimpleName();
        }
        return isInBackground;
    }

    public static ClassCastException newCastException(Activity activity, String className) {
        // The exception is built and returned, not thrown. Its message joins the activity's
        // toString, a string resource and the class name with no added spaces.
        return new ClassCastException(activity.toString() + activity.getString(R.string.act_edit_coupon_hata_exception) + className);
    }

    /**
     * Parametre olarak gönderilen view nesnesine klavyeyi gizlemeye yarayan yardımcı method.
     * @param view - Klavyenin hangi view'a bağlı olduğunu göstermek için kullanılan alan
     */
    public static void hideKeyboardForView(View view) {
        // Uses the application context, so any attached view's window token works here.
        InputMethodManager imm = (InputMethodManager) AppBilyoner.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
