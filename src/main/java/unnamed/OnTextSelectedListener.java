package unnamed;

/**
 * Coupon list row views must implement this, because CouponItemClickListener casts the clicked row
 * to it.
 */
public interface OnTextSelectedListener {

    /**
     * Called when the item is selected.
     *
     * @param puId the id of the selected item
     */

    void onSelected(String puId);

}
