/*
 * Turns a tap on the all-bets drawer into a call to the fragment's statsClicked. Butter Knife's
 * debouncing base class first drops repeat taps that arrive before its previous click has been
 * reset.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerAllBet;
import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerAllBet_ViewBinding;

public final class AllBetStatsClickListener extends DebouncingOnClickListener {
    final FragNavDrawerAllBet_ViewBinding binding;
    final FragNavDrawerAllBet bet;

    public AllBetStatsClickListener(FragNavDrawerAllBet_ViewBinding fragNavDrawerAllBet_ViewBinding, FragNavDrawerAllBet fragNavDrawerAllBet) {
        this.binding = fragNavDrawerAllBet_ViewBinding;
        this.bet = fragNavDrawerAllBet;
    }

    @Override
    public final void doClick(View view) {
        // The tapped view is ignored, and the fragment alone handles the action.
        this.bet.statsClicked();
    }
}
