/*
 * An unfollow request, an UnfollowUserAction, started for one row of the VIP stand screen. When a
 * response arrives, the base handling runs first. Then ActTribuneVipStand.updateFollowState is
 * called with the screen, the user id, the row position and false.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneVipStand;

public final class VipStandUnfollowCallback extends UnfollowUserAction {
    final ActTribuneVipStand stand;
    final long userId;
    final int position;

    public VipStandUnfollowCallback(ActTribuneVipStand actTribuneVipStand, Context context, String str, long userId, int position) {
        super(context, str);
        this.stand = actTribuneVipStand;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        super.onResponse(response);
        ActTribuneVipStand.updateFollowState(this.stand, this.userId, this.position, false);
    }
}
