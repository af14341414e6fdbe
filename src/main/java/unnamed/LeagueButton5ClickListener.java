/*
 * Debounced click handler that passes the tapped view to the league drawer's buttonClicked, so one
 * fragment method can tell this button from the others by its view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerLeague;
import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerLeague_ViewBinding;

public final class LeagueButton5ClickListener extends DebouncingOnClickListener {
    final FragNavDrawerLeague_ViewBinding binding;
    final FragNavDrawerLeague league;

    public LeagueButton5ClickListener(FragNavDrawerLeague_ViewBinding fragNavDrawerLeague_ViewBinding, FragNavDrawerLeague fragNavDrawerLeague) {
        this.binding = fragNavDrawerLeague_ViewBinding;
        this.league = fragNavDrawerLeague;
    }

    @Override
    public final void doClick(View view) {
        // Butter Knife's base class calls doClick only after filtering rapid repeat taps.
        this.league.buttonClicked(view);
    }
}
