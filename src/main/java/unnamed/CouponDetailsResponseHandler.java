/*
 * Fills the coupon detail screen from a details reply. Totals and amounts go into the fragment's
 * views, a few values go into its state, and the bets go to the adapter. It then picks which
 * action buttons are visible and enables the chosen bottom button. For open coupons that are not
 * long-term, it schedules refreshTask. When the base task's dialog is answered, it either finishes
 * the activity or retries sooner.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;

import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetCouponDetailsActionResponse;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import com.renbefen.bilyoner.R;
import android.support.v4.content.ContextCompat;
import android.view.View;

public final class CouponDetailsResponseHandler extends GetCouponDetailsTask {
    final FragCouponsIddaaDetail fragment;

    public CouponDetailsResponseHandler(FragCouponsIddaaDetail fragCouponsIddaaDetail, Context context, String couponId, String couponType) {
        super(context, couponId, couponType);
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse actionResponse) {
        Button button;
        Aesop$GetCouponDetailsActionResponse response = (Aesop$GetCouponDetailsActionResponse) actionResponse;
        // The response is dropped unless the flag is set and the fragment is user-visible. In that case
        // nothing is shown and no refresh is scheduled.
        if (FragCouponsIddaaDetail.isFlagSet(this.fragment) && this.fragment.getUserVisibleHint()) {
            this.fragment.couponLayout.setVisibility(View.VISIBLE);
            // Money strings are parsed and re-formatted so every amount uses one style; cost and
            // earnings add " TL", but total odds do not.
            this.fragment.totalRate.setText(UiUtils.formatMoney(UiUtils.parseMoney(response.totalOdds)));
            this.fragment.columnCount.setText(String.valueOf(response.columnCount));
            this.fragment.multiplier.setText(String.valueOf(response.multiplier));
            this.fragment.system.setText(response.system);
            this.fragment.couponCost.setText(UiUtils.formatMoney(UiUtils.parseMoney(response.cost)).concat(" TL"));
            FragCouponsIddaaDetail.setCouponIds(this.fragment, response.multiCouponIds);
            // possibleWinAmountMulti is stored through setCouponCode and read back further down to
            // fill the total earned field of multi coupons.
            FragCouponsIddaaDetail.setCouponCode(this.fragment, response.possibleWinAmountMulti);
            // shareableOnTribun is stored through setRefreshEnabled, and that stored value later
            // decides whether the bottom button is enabled.
            FragCouponsIddaaDetail.setRefreshEnabled(this.fragment, response.shareableOnTribun);
            if (FragCouponsIddaaDetail.getCouponType(this.fragment).equalsIgnoreCase("won")) {
                this.fragment.earnedAmount.setText(UiUtils.formatMoney(UiUtils.parseMoney(response.wonAmount)).concat(" TL"));
            } else {
                this.fragment.earnedAmount.setText(UiUtils.formatMoney(UiUtils.parseMoney(response.possibleWinAmount)).concat(" TL"));
            }
            if (FragCouponsIddaaDetail.getCoupon(this.fragment).multiCoupon) {
                this.fragment.totalEarnedAmount.setText(FragCouponsIddaaDetail.getCouponCode(this.fragment));
            } else {
                // Single coupons hide both the total earned row and its separator, so no blank row
                // remains.
                this.fragment.totalEarnedSeparator.setVisibility(View.GONE);
                this.fragment.totalEarnedContainer.setVisibility(View.GONE);
            }
            // The bets are set before notifyDataSetChanged because the adapter reads them from the
            // fragment when it redraws.
            FragCouponsIddaaDetail.setBets(this.fragment, response.bets);
            this.fragment.adapter.notifyDataSetChanged();
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.btnAddToNewCoupon.setVisibility(response.reusable ? View.VISIBLE : View.GONE);
            this.fragment.btnShare.setVisibility(response.shareable ? View.VISIBLE : View.GONE);
            // The refresh task runs once, 60000 ms later; whether it runs again depends on the
            // next reply.
            if (!FragCouponsIddaaDetail.getCoupon(this.fragment).longTermCoupon && FragCouponsIddaaDetail.getCouponType(this.fragment).equalsIgnoreCase("open")) {
                FragCouponsIddaaDetail.getHandler(this.fragment).postDelayed(this.fragment.refreshTask, 60000L);
            }
            // Cancelable coupons use the top action row and the bottom cancel button, and both
            // coupon-id buttons below are hidden. All other coupons hide the top row and use the
            // bottom coupon-ids button.
            if (FragCouponsIddaaDetail.isCancelable(FragCouponsIddaaDetail.getCoupon(this.fragment), FragCouponsIddaaDetail.getCouponType(this.fragment))) {
                this.fragment.topActionButtonsContainer.setVisibility(View.VISIBLE);
                if (!FragCouponsIddaaDetail.getCoupon(this.fragment).multiCoupon) {
                    this.fragment.buttonCouponIdTop.setVisibility(View.GONE);
                }
                button = (Button) ButterKnife.findById(this.fragment.getView(), R.id.btn_cancel_coupon_bottom);
                this.fragment.btnCouponId.setVisibility(View.GONE);
                ButterKnife.findById(this.fragment.getView(), R.id.btn_coupon_ids_bottom).setVisibility(View.GONE);
            } else {
                this.fragment.topActionButtonsContainer.setVisibility(View.GONE);
                button = (Button) ButterKnife.findById(this.fragment.getView(), R.id.btn_coupon_ids_bottom);
            }
            // The button chosen above is enabled from the stored flag. When it is disabled, it is
            // tinted share_blue and its first compound drawable is set to alpha 128 of 255, which
            // is half opacity.
            boolean isRefreshEnabled = FragCouponsIddaaDetail.isRefreshEnabled(this.fragment);
            button.setEnabled(isRefreshEnabled);
            if (!isRefreshEnabled) {
                button.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.share_blue));
                button.getCompoundDrawables()[0].setAlpha(128);
            }
        }
    }

    @Override
    protected final void onDialogConfirmed(boolean confirmed) {
        // A declined dialog posts refreshTask again after 10000 ms, sooner than the usual 60000
        // ms.
        if (confirmed) {
            FragCouponsIddaaDetail.getRootActivity(this.fragment).finish();
        } else {
            FragCouponsIddaaDetail.getHandler(this.fragment).postDelayed(this.fragment.refreshTask, 10000L);
        }
    }
}
