/*
 * Stores the bank accounts from the list response on the IBAN activity, points the existing
 * adapter at them and refreshes the list view.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetBankAccountListActionResponse;
import com.renbefen.bilyoner.activities.hesabim.ActIbanList;
import com.renbefen.bilyoner.adapters.ListAdapterIban;

public final class IbanListResponseCallback
  extends GetBankAccountListTask
{
  final ActIbanList activity;
  
  public IbanListResponseCallback(ActIbanList activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final void onResponse(Aesop$BaseActionResponse baseResponse)
  {
    Aesop$GetBankAccountListActionResponse response = (Aesop$GetBankAccountListActionResponse)baseResponse;
    ActIbanList.setBankAccounts(activity, response.accounts);
    ListAdapterIban adapter = ActIbanList.getAdapter(activity);
    // The adapter is reused, not replaced. Without notifyDataSetChanged after swapping its
    // accounts field, the ListView would keep showing the old rows.
    adapter.accounts = ActIbanList.getBankAccounts(activity);
    adapter.notifyDataSetChanged();
  }
}
