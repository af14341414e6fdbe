/*
 * Builds alert dialogs in two styles. The first is a message box whose OK button and optional
 * second button share one DialogInterface listener. The second labels its buttons from a string
 * array and reports presses to a ChoiceListener through ButtonListClickListener. The shorter
 * constructors chain down to these two, and resource ids are turned into text with
 * Context.getString.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

public class ButtonListDialog extends AlertDialog {

	public ChoiceListener listener;
	private String[] buttonLabels;

	public ButtonListDialog(Context context) {
		this(context, null);
	}

	public ButtonListDialog(Context context, int i) {
		this(context, context.getString(i));
	}

	public ButtonListDialog(Context context, String str) {
		this(context, str, null);
	}

	public ButtonListDialog(Context context, int i, DialogInterface.OnClickListener onClickListener) {
		this(context, i, false, onClickListener);
	}

	public ButtonListDialog(Context context, int i, boolean z, DialogInterface.OnClickListener onClickListener) {
		this(context, context.getString(i), z, onClickListener);
	}

	public ButtonListDialog(Context context, String str, DialogInterface.OnClickListener onClickListener) {
		this(context, str, false, onClickListener);
	}

	/**
	 * Starts not cancelable. Only when no click listener is given does back or an outside touch
	 * close it, so with a listener the buttons are the intended way out.
	 */
	public ButtonListDialog(Context context, String str, boolean z, DialogInterface.OnClickListener onClickListener) {
		super(context, false, null);
		setIcon(android.R.drawable.ic_dialog_info);
		setButton(-1, context.getString(2131231206), onClickListener);
		if (z) {
			setButton(-2, context.getString(2131230927), onClickListener);
		}
		if (onClickListener == null) {
			setCancelable(true);
			setCanceledOnTouchOutside(true);
		}
		if (!TextUtils.isEmpty(str)) {
			setMessage(str);
		}
	}

	public ButtonListDialog(Context context, String str, String str2, ChoiceListener choiceListener, int i, String... strArr) {
		super(context, i);
		// An empty title drops the title bar rather than showing a blank one; feature 1 is
		// Window.FEATURE_NO_TITLE.
		if (TextUtils.isEmpty(str)) {
			requestWindowFeature(1);
		} else {
			super.setTitle(str);
		}
		super.setMessage(str2);
		this.listener = choiceListener;
		this.buttonLabels = strArr;
		addButtons();
	}

	public ButtonListDialog(Context context, String str, String str2, ChoiceListener choiceListener, String... strArr) {
		this(context, str, str2, choiceListener, 1, strArr);
	}

	public ButtonListDialog(Context context, View view, String... strArr) {
		super(context);
		super.setView(view);
		this.buttonLabels = strArr;
		addButtons();
	}

	public ButtonListDialog(Context context, View view, ChoiceListener choiceListener, String... strArr) {
		super(context);
		super.setView(view);
		this.listener = choiceListener;
		this.buttonLabels = strArr;
		addButtons();
	}

	// Button ids -1, -2 and -3 are the positive, negative and neutral buttons, so at most three fit
	private void addButtons() {
		if (this.buttonLabels != null) {
			// Four or more labels add no buttons at all, not just the first three.
			if (this.buttonLabels.length > 3) {
				ButtonListDialog.class.getSimpleName();
				return;
			}
			for (int i = 0; i < this.buttonLabels.length; i++) {
				// Label i gets id -1 - i: labels {"Yes","No","Later"} become -1, -2 and -3, the
				// ids ButtonListClickListener passes to onChoice.
				setButton(-1 - i, this.buttonLabels[i], new ButtonListClickListener(this));
			}
		}
	}
}
