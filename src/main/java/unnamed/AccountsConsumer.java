/*
 * Receives a whole loaded account list in one call.
 */
package unnamed;

import com.renbefen.aesop.Aesop$Account;

import java.util.ArrayList;

public interface AccountsConsumer {
    void onAccountsLoaded(ArrayList<Aesop$Account> arrayList);
}
