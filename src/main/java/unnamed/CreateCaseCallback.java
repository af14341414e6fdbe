/*
 * Handles the reply to a create-case request sent from FragWriteToUs. It logs an analytics event
 * with the positions of the two selected spinners, then shows a dialog with the result message.
 * The dialog's button leads back to the fragment's presenter through WriteToUsDialogClickListener.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$CreateCaseActionResponse;
import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs;

public final class CreateCaseCallback extends CreateCaseAction {
    final FragWriteToUs owner;

    public CreateCaseCallback(FragWriteToUs fragment, Context context, String name, String surname, String email, String phone, String textMessage) {
        super(context, name, surname, email, phone, textMessage);
        owner = fragment;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        // Assumes the reply is a create-case response; any other type throws ClassCastException
        // here, before tracking or the dialog.
        Aesop$CreateCaseActionResponse createCaseActionResponse = (Aesop$CreateCaseActionResponse) baseActionResponse;
        AnalyticsTracker.trackEvent(FragWriteToUs.getParentActivity(owner), "Bize Yazin", String.valueOf(this.owner.spinnerCategory.getSelectedItemPosition()), String.valueOf(this.owner.spinnerSubject.getSelectedItemPosition()));
        new ButtonListDialog(context, createCaseActionResponse.resultMessage, new WriteToUsDialogClickListener(this)).show();
    }
}
