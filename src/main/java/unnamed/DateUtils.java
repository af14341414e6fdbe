/*
 * Date helpers for display: zero-padded day.month.year strings, parsing that yields null on
 * failure, short elapsed-time labels with Turkish unit words, and formatting fixed to the
 * Asia/Istanbul time zone.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.renbefen.bilyoner.R;

public final class DateUtils {

    public static final Locale TURKISH_LOCALE = new Locale("tr", "TR");

    private static final String TAG = DateUtils.class.getSimpleName();

    /**
     * Expects a zero-based month, as Calendar gives it, and adds one before printing, so month 0
     * prints as 1; the output order is day.month.year.
     */
    public static String formatVersion(Context context, int year, int month, int day) {

        Resources resources = context.getResources();
        month++;
        StringBuilder formattedSb = new StringBuilder();

        // Day and month below the R.integer.two resource value get a leading zero, while the year
        // is printed unpadded.
        if (day < resources.getInteger(R.integer.two)) {
            formattedSb.append("0");
        }
        formattedSb.append(day)
                .append('.');

        if (month < resources.getInteger(R.integer.two)) {
            formattedSb.append("0");
        }

        formattedSb.append(month)
                .append('.')
                .append(year);

        return formattedSb.toString();
    }

    /**
     * Uses the device's default locale and returns null when the string does not match the
     * pattern.
     */
    public static Date parseDate(String dateString, String dateFormat) {
        Date date = null;
        SimpleDateFormat sdb = new SimpleDateFormat(dateFormat);
        try {
            date = sdb.parse(dateString);
        } catch (ParseException e) {
        }

        return date;
    }

    public static String timeAgo(long timestamp) {
        final long second = 1000;
        final long minute = 60 * second;
        final long hour = 60 * minute;
        final long day = 24 * hour;
        final long week = 7 * day;
        // A year here is 52 weeks, which is 364 days.
        final long year = 52 * week;

        // Future timestamps clamp to zero, and anything under a minute yields "0 dk". Each branch
        // truncates by integer division, so 90 minutes (5,400,000 ms) gives "1 saat".
        timestamp = Math.max(System.currentTimeMillis() - timestamp, 0);

        if (timestamp >= year) {
            return timestamp / year + " y\u0131l";
        } else if (timestamp >= week) {
            return timestamp / week + " hafta";
        } else if (timestamp >= day) {
            return timestamp / day + " g\u00fcn";
        } else if (timestamp >= hour) {
            return timestamp / hour + " saat";
        } else {
            return timestamp / minute + " dk";
        }
    }

    /**
     * Formats the current time with the pattern and parses it back, which drops every field the
     * pattern omits; with "dd.MM.yyyy" the result is today's midnight in the default time zone.
     */
    public static Date parseNow(String dateFormat) {
        Calendar cal = Calendar.getInstance(DateUtils.TURKISH_LOCALE);
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,
                DateUtils.TURKISH_LOCALE);
        String sDate = sdf.format(cal.getTime());
        try {
            date = sdf.parse(sDate);
        } catch (ParseException e) {
        }

        return date;
    }

    public static String formatDate(Date date, String format, Locale locale) {
        if (date == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
        // The formatter's zone alone decides the printed fields, so the output is Istanbul local
        // time whatever the device zone is; the Calendar only carries the same instant.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Istanbul"));

        Calendar cal = Calendar.getInstance(TimeZone
                .getTimeZone("Asia/Istanbul"));
        cal.setTime(date);

        return sdf.format(cal.getTime());
    }
}
