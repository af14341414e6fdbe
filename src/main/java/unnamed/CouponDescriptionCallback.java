/*
 * Receives the text the user confirmed in the coupon description dialog.
 */
package unnamed;

public interface CouponDescriptionCallback {

	void onTextConfirmed(String text);
}
