/*
 * Coupon states, each carrying three int values for title, description and icon.
 */
package unnamed;

public enum CouponStatus {
    CREATED(2131231375, 2131231360, 2131558686),
    CANCELLED(2131231373, 2131231358, 2131558684),
    WON(2131231377, 2131231362, 2131558688),
    LOST(2131231374, 2131231359, 2131558685),
    PLAYED(2131231376, 2131231361, 2131558687);

    public int descriptionRes;
    public int iconRes;
    public int titleRes;

    /**
     * Arguments come in title, description, icon order, which differs from the order the fields
     * are declared in.
     */
    CouponStatus(int titleRes, int descriptionRes, int iconRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }
}
