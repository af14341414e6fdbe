/*
 * ButterKnife click listener that passes each accepted click, with its view, to the player
 * fragment's buttonClicked. DebouncingOnClickListener drops clicks that come too soon after an
 * earlier one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;
import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer_ViewBinding;

public final class PlayerButtonClick extends DebouncingOnClickListener {
    final FragPlayer player;
    final FragPlayer_ViewBinding binding;

    public PlayerButtonClick(FragPlayer_ViewBinding fragPlayer_ViewBinding, FragPlayer fragPlayer) {
        this.binding = fragPlayer_ViewBinding;
        this.player = fragPlayer;
    }

    @Override
    public final void doClick(View view) {
        this.player.buttonClicked(view);
    }
}
