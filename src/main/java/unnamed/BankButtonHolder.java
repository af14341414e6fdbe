/*
 * Caches the button of a bank row so a recycled row skips findViewById.
 */
package unnamed;

import com.renbefen.bilyoner.views.PZTButton;

final class BankButtonHolder {
     PZTButton button;
}
