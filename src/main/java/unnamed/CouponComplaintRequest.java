/*
 * Sends a complaint with an id and text through the base complaint task. When a response arrives,
 * the base handling runs first and then a short toast appears on the coupon detail screen.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunComplaintActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;

public final class CouponComplaintRequest extends TribunComplaintTask {
    final ActTribuneCouponDetail detail;

    public CouponComplaintRequest(ActTribuneCouponDetail activity, Context context, String id, String text) {
        super(context, id, text);
        this.detail = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        // Narrows the generic response to the complaint type before delegating; a different type
        // would throw ClassCastException.
        onComplaintResponse((Aesop$TribunComplaintActionResponse) baseResponse);
    }

    @Override
    public final void onComplaintResponse(Aesop$TribunComplaintActionResponse tribunComplaintActionResponse) {
        super.onComplaintResponse(tribunComplaintActionResponse);
        Toast.makeText(this.detail, this.detail.getString(2131231353), Toast.LENGTH_SHORT).show();
    }
}
