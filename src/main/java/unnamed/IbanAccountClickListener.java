/*
 * Click handler for one row of the IBAN list that asks for confirmation before deleting that row's
 * account.
 */
package unnamed;

import android.view.View;

import com.renbefen.aesop.Aesop$Account;
import com.renbefen.bilyoner.activities.hesabim.ActIbanList;

final class IbanAccountClickListener
  implements View.OnClickListener
{
  final IbanItemLongClickListener owner;
  final int position;
  
  IbanAccountClickListener(IbanItemLongClickListener owner, int position)
  {
    this.owner = owner;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The position is fixed when the listener is built and looked up at click time, so the account
    // list must not change in between.
    ActIbanList.confirmDeleteIban(owner.activity, ((Aesop$Account)ActIbanList.getBankAccounts(owner.activity).get(position)).iban);
  }
}
