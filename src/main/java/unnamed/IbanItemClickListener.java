/*
 * Tapping a row in the IBAN list takes the Account at that position from the activity's bank
 * account list. It passes that account's iban to saveNewIban as both of the method's string
 * arguments.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.aesop.Aesop$Account;
import com.renbefen.bilyoner.activities.hesabim.ActIbanList;

public final class IbanItemClickListener implements AdapterView.OnItemClickListener {
    final ActIbanList activity;

    public IbanItemClickListener(ActIbanList list) {
        activity = list;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String iban = ((Aesop$Account)ActIbanList.getBankAccounts(activity).get(position)).iban;
        ActIbanList.saveNewIban(activity, iban, iban);
    }
}
