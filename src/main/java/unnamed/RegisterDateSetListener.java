package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.renbefen.bilyoner.activities.ActRegister;

public final class RegisterDateSetListener implements DatePickerDialog.OnDateSetListener {

    final ActRegister activity;
	
	public RegisterDateSetListener(ActRegister actRegister) {
		this.activity = actRegister;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// monthOfYear is zero-based from the picker and is passed on unchanged to
		// DateUtils.formatVersion.
		this.activity.editTextBirthDate.setText(DateUtils.formatVersion(this.activity, year, monthOfYear, dayOfMonth));
	}

}
