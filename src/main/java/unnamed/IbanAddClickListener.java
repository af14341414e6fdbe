/*
 * Passes the add button's tap, with its IBAN input field, to the activity's addIban. The clicked
 * view is not used.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.hesabim.ActIbanList;
import com.renbefen.bilyoner.views.IbanInputField;

public final class IbanAddClickListener
  implements View.OnClickListener
{
  final ActIbanList activity;
  final IbanInputField ibanInput;
  
  public IbanAddClickListener(ActIbanList activity, IbanInputField ibanInput)
  {
    this.activity = activity;
    this.ibanInput = ibanInput;
  }
  
  @Override
  public final void onClick(View view)
  {
    ActIbanList.addIban(activity, ibanInput);
  }
}
