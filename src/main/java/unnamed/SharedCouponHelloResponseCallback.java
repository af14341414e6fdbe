/*
 * Runs the hello-server exchange for the shared coupon screen. Once a session id exists, it
 * refreshes loginAction2's session and reloads the coupon.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$HelloServerActionResponse;
import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;

public final class SharedCouponHelloResponseCallback
        extends HelloServerAction
{
    final ActSharedCouponDetails activity;

    public SharedCouponHelloResponseCallback(ActSharedCouponDetails activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response)
    {
        // The generic response is cast and routed to the typed handler, so both entry points run
        // the extra steps below.
        onHelloServerResponse((Aesop$HelloServerActionResponse)response);
    }

    @Override
    public final void onHelloServerResponse(Aesop$HelloServerActionResponse response)
    {
        // The base handling runs first, so the session id check below sees whatever it left.
        super.onHelloServerResponse(response);
        // Only when the base handler left a session id does loginAction2 check its session and the
        // coupon reload.
        if (SessionManager.sessionId != null)
        {
            this.activity.loginAction2.checkSession();
            ActSharedCouponDetails.reloadCoupon(this.activity);
        }
    }
}
