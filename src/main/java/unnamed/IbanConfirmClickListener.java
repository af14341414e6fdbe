/*
 * Passes the edit to the adapter's callback when the input's action is tapped. It reads the input
 * text at tap time, together with the account's stored IBAN and default flag.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.adapters.ListAdapterIban;

final class IbanConfirmClickListener implements View.OnClickListener {
    final IbanClickListener parent;

    IbanConfirmClickListener(IbanClickListener ibanClickListener) {
        this.parent = ibanClickListener;
    }

    @Override
    public final void onClick(View view) {
        ListAdapterIban.getListener(this.parent.adapter).onConfirm(this.parent.holder.ibanInputFieldEdit.getIbanText(), this.parent.account.iban, this.parent.account.isDefault,
                this.parent.holder);
    }
}
