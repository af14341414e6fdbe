/*
 * Puts an IBAN row into edit mode, filling the input with the account's IBAN and wiring its action
 * button to confirm the edit.
 */
package unnamed;

import android.view.View;

import com.renbefen.aesop.Aesop$Account;
import com.renbefen.bilyoner.adapters.ListAdapterIban;
import com.renbefen.bilyoner.adapters.ListAdapterIban$ViewHolder;

public final class IbanClickListener implements View.OnClickListener {
    final ListAdapterIban adapter;
    final Aesop$Account account;
    final ListAdapterIban$ViewHolder holder;

    public IbanClickListener(ListAdapterIban listAdapterIban, Aesop$Account account, ListAdapterIban$ViewHolder viewHolder) {
        this.adapter = listAdapterIban;
        this.account = account;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // String.replace acts on every occurrence, so a leading TR followed by digits gains a
        // space after TR, and any later TR in the string gains one too.
        String spacedIban = this.account.iban.replace("TR", "TR ");
        IbanConfirmClickListener ibanConfirmClickListener = new IbanConfirmClickListener(this);
        this.holder.ibanInputFieldEdit.setIbanText(spacedIban);
        this.holder.ibanInputFieldEdit.setActionClickListener(ibanConfirmClickListener);
        this.holder.setEditMode(true);
    }
}
