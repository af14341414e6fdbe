/*
 * Wraps a coupon by copying only its system and couponType fields. isSystem compares the
 * lowercased couponType with "system".
 */
package unnamed;

import android.text.TextUtils;

import com.renbefen.aesop.Aesop$TribunCoupon;

public final class SystemCoupon extends Aesop$TribunCoupon {

    public SystemCoupon(Aesop$TribunCoupon coupon) {
        this.system = coupon.system;
        this.couponType = coupon.couponType;
    }

    public final boolean isSystem() {
        // couponType must be non-null, because toLowerCase runs before the comparison.
        return TextUtils.equals(couponType.toLowerCase(), "system");
    }
}
