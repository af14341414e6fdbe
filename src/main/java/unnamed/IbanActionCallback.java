/*
 * Callback receiving the edited IBAN, the stored IBAN, its default flag and the row holder.
 */
package unnamed;

import com.renbefen.bilyoner.adapters.ListAdapterIban$ViewHolder;

public interface IbanActionCallback {
    void onConfirm(String str, String str2, boolean z, ListAdapterIban$ViewHolder viewHolder);
}
