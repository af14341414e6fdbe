/*
 * Turns the date picked in a date picker into a zero-padded day/month/year string and writes it
 * into the forgot-password fragment's birth date field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.renbefen.bilyoner.fragments.upperMenu.FragForgotPassword;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final FragForgotPassword fragment;


    public BirthDateSetListener(FragForgotPassword fragForgotPassword) {
        this.fragment = fragForgotPassword;
    }

    /**
     * DatePicker months count from zero, so one is added first. Day 5 with month index 2 gives
     * "05/03/" followed by the year, which is not padded.
     */
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int i = monthOfYear + 1;
        StringBuilder stringBuilder = new StringBuilder();
        if (dayOfMonth < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(dayOfMonth).append('/');
        if (i < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(i).append('/').append(year);
        this.fragment.birthDate.setText(stringBuilder);
    }
}
