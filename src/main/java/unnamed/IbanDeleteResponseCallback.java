/*
 * After the server deletes a bank account, shows its success message, reloads the IBAN list and
 * logs a "Sil" analytics event. The activity is reached through the confirmation listener that
 * started the request.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$DeleteBankAccountActionResponse;
import com.renbefen.bilyoner.activities.hesabim.ActIbanList;

final class IbanDeleteResponseCallback
  extends DeleteBankAccountTask
{
  final IbanDeleteConfirmListener confirmListener;
  
  IbanDeleteResponseCallback(IbanDeleteConfirmListener confirmListener, Context context, String iban)
  {
    super(context, iban);
    this.confirmListener = confirmListener;
  }
  
  @Override
  public final void onResponse(Aesop$BaseActionResponse baseResponse)
  {
    Aesop$DeleteBankAccountActionResponse response = (Aesop$DeleteBankAccountActionResponse)baseResponse;
    // As in the add and update callbacks, the message goes through setSelectedIban before it is
    // shown.
    ActIbanList.setSelectedIban(confirmListener.activity, response.successMessage);
    new ButtonListDialog(confirmListener.activity, ActIbanList.getSelectedIban(confirmListener.activity)).show();
    ActIbanList.reloadIbanList(confirmListener.activity);
    AnalyticsTracker.trackEvent(confirmListener.activity, "Hesabim", "IBAN islemleri", "Sil");
  }
}
