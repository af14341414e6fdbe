/*
 * On the keyboard's Next action, moves focus to the serial number field and reports the action as
 * handled; other actions return false, so the default handling applies.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActRegister;

public final class RegisterEditorActionListener implements TextView.OnEditorActionListener {

	final ActRegister activity;
	
	public RegisterEditorActionListener(ActRegister actRegister) {
		this.activity = actRegister;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean consumed = false;
		
		if(actionId == EditorInfo.IME_ACTION_NEXT) { 
			this.activity.editTextSerialNumber.requestFocus();
			consumed = true;
		}
		
		return consumed;
	}

}
