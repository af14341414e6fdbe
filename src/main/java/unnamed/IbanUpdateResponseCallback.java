/*
 * After the server updates a bank account, shows its message, reloads the list, takes the
 * requesting row out of edit mode and logs an analytics event.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$UpdateBankAccountActionResponse;
import com.renbefen.bilyoner.activities.hesabim.ActIbanList;
import com.renbefen.bilyoner.adapters.ListAdapterIban;
import com.renbefen.bilyoner.adapters.ListAdapterIban$ViewHolder;

public final class IbanUpdateResponseCallback
  extends UpdateBankAccountTask
{
  final ActIbanList activity;
  final ListAdapterIban$ViewHolder viewHolder;
  /**
   * Chooses only the analytics label. The request itself uses setDefault, which is passed to the
   * base class.
   */
  final boolean isDefault;
  
  public IbanUpdateResponseCallback(ActIbanList activity, Context context, String iban, String name, boolean setDefault, ListAdapterIban$ViewHolder viewHolder, boolean isDefault)
  {
    super(context, iban, name, setDefault);
    this.activity = activity;
    this.viewHolder = viewHolder;
    this.isDefault = isDefault;
  }
  
  @Override
  public final void onResponse(Aesop$BaseActionResponse baseResponse)
  {
    Aesop$UpdateBankAccountActionResponse response = (Aesop$UpdateBankAccountActionResponse)baseResponse;
    ActIbanList.setSelectedIban(activity, response.successMessage);
    new ButtonListDialog(activity, ActIbanList.getSelectedIban(activity)).show();
    ActIbanList.reloadIbanList(activity);
    // A null view holder is allowed; it just skips leaving edit mode.
    if (viewHolder != null) {
      viewHolder.setEditMode(false);
    }
    // isDefault true logs "Varsayilan"; false logs "Duzeltme".
    AnalyticsTracker.trackEvent(activity, "Hesabim", "IBAN islemleri", isDefault ? "Varsayilan" : "Duzeltme");
  }
}
