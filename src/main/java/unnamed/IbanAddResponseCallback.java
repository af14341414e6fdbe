/*
 * After the server saves a new bank account, shows the success message, clears the IBAN field,
 * reloads the list and logs an "Ekle" analytics event.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$SetBankAccountActionResponse;
import com.renbefen.bilyoner.activities.hesabim.ActIbanList;
import com.renbefen.bilyoner.views.IbanInputField;

public final class IbanAddResponseCallback
  extends SetBankAccountTask
{
  final ActIbanList activity;
  final IbanInputField ibanInput;
  
  public IbanAddResponseCallback(ActIbanList activity, Context context, String iban, IbanInputField ibanInput)
  {
    super(context, iban);
    this.activity = activity;
    this.ibanInput = ibanInput;
  }
  
  @Override
  public final void onResponse(Aesop$BaseActionResponse baseResponse)
  {
    Aesop$SetBankAccountActionResponse response = (Aesop$SetBankAccountActionResponse)baseResponse;
    // The success message is stored through setSelectedIban and read back as the dialog text.
    ActIbanList.setSelectedIban(activity, response.successMessage);
    new ButtonListDialog(activity, ActIbanList.getSelectedIban(activity)).show();
    ibanInput.setIbanText("");
    // Fetches the list again so the new account appears.
    ActIbanList.reloadIbanList(activity);
    AnalyticsTracker.trackEvent(activity, "Hesabim", "IBAN islemleri", "Ekle");
  }
}
