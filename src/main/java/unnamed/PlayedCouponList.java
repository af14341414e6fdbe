/*
 * Serializable holder for a list of played coupons; the list is null until assigned.
 */
package unnamed;

import com.renbefen.aesop.Aesop$PlayedCoupon;

import java.io.Serializable;
import java.util.ArrayList;

public final class PlayedCouponList implements Serializable {
    public ArrayList<Aesop$PlayedCoupon> coupons;

    public PlayedCouponList() {
        //nop
    }
}
