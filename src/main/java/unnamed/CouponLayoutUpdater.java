/*
 * Redraws the summary panel of a CouponLayout from shared coupon state each time it runs. An empty
 * coupon gets the empty-message look. Otherwise the match count and balance are filled in, and the
 * ratio, date label, cost, winnings and system data come from CouponState in IDDAA mode or from
 * CouponManager in HMTM mode. The method then sets the HMTM-only views, switches an HMTM coupon
 * with no selection back to the empty look, and finally resizes the list and refreshes the count
 * view. Later steps overwrite earlier ones, so the order of the blocks matters.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.coupon.CouponLayout;

import android.support.v4.content.ContextCompat;

import java.util.List;

public final class CouponLayoutUpdater implements Runnable {
    final CouponLayout couponLayout;

    public CouponLayoutUpdater(CouponLayout couponLayout) {
        this.couponLayout = couponLayout;
    }

    @Override
    public final void run() {
        List<Integer> indiceList;
        int columnCount;
        int totalEvents = CouponLayout.countEvents(this.couponLayout);
        // With no events, the count and ratio are hidden, the empty text is shown and the
        // background uses the lighter colour. The system button and column count are left
        // untouched.
        if (totalEvents == 0) {
            CouponLayout.notifyCouponOpened(this.couponLayout);
            this.couponLayout.textviewMatchCount.setVisibility(View.GONE);
            this.couponLayout.textViewEmptyCoupon.setVisibility(View.VISIBLE);
            this.couponLayout.textviewRatio.setVisibility(View.GONE);
            this.couponLayout.imageViewRatioLayoutBackground.setBackgroundColor(ContextCompat.getColor(this.couponLayout.getContext(), R.color.light_blue_medium));
        } else {
            CouponLayout.notifyCouponClosed(this.couponLayout);
            this.couponLayout.textViewEmptyCoupon.setVisibility(View.GONE);
            this.couponLayout.textviewMatchCount.setVisibility(View.VISIBLE);
            this.couponLayout.textviewRatio.setVisibility(View.VISIBLE);
            this.couponLayout.textviewMatchCount.setText(this.couponLayout.getContext().getString(R.string.bet_coupon_match_count, new Object[]{Integer.valueOf(totalEvents)}));
            this.couponLayout.textViewBalance.setText(SessionManager.getBalanceText());
            String leagueLabel;
            // The mode chooses the data source. Any mode other than IDDAA or HMTM leaves
            // indiceList null and columnCount at 1, so the system button shows its default title
            // and the minimum stake is applied for one column.
            switch (CouponLayout.getCouponType(this.couponLayout)) {
                case IDDAA:
                    ImageView ratioBackground;
                    Context context;
                    int i;
                    ratioBackground = this.couponLayout.imageViewRatioLayoutBackground;
                    context = this.couponLayout.getContext();
                    // A pending warning dims the ratio background to the lighter colour. Without
                    // one the background is plain blue.
                    if (CouponState.getWarningMessage(this.couponLayout.getContext()) != null) {
                        i = R.color.light_blue_medium;
                    } else {
                        i = R.color.blue;
                    }
                    ratioBackground.setBackgroundColor(ContextCompat.getColor(context, i));
                    this.couponLayout.textViewLastMatchDate.setText(CouponState.getLongestEventLabel());
                    // The total odds are shown with two decimals in the default locale, for
                    // example 3.456 becomes "3.46".
                    this.couponLayout.textviewRatio.setText(String.format("%.2f", new Object[]{Double.valueOf(CouponState.getTotalOdds())}));
                    columnCount = CouponState.getCombinationCount();
                    indiceList = CouponState.getSelectedCounts();
                    CouponLayout.setCouponCount(this.couponLayout, CouponState.getMultiplier());
                    this.couponLayout.couponCost.setText(CouponState.getPossibleWinText());
                    this.couponLayout.textViewMaxEarnings.setText(CouponState.getCappedWinText());
                    break;
                case HMTM:
                    CouponManager.getEmptyLabel();
                    this.couponLayout.imageViewRatioLayoutBackground.setBackgroundColor(ContextCompat.getColor(this.couponLayout.getContext(), R.color.blue));
                    this.couponLayout.textViewLastMatchDate.setText(CouponManager.getLeagueLabel());
                    leagueLabel = String.format("%.2f", new Object[]{Double.valueOf(CouponManager.getMinTotalOdds())});
                    this.couponLayout.textviewRatio.setText(leagueLabel);
                    columnCount = CouponManager.getCombinationCount();
                    indiceList = CouponManager.getStepIndices();
                    this.couponLayout.couponCost.setText(CouponManager.getTotalStakeText());
                    this.couponLayout.textViewMaxEarnings.setText(CouponManager.getPossibleWinText());
                    break;
                default:
                    indiceList = null;
                    columnCount = 1;
                    break;
            }
            // Each count is prefixed with "-" and the leading dash is then cut off. For example,
            // [2, 3] builds "-2-3", which is shown as "2-3". A null or empty list keeps the
            // default system title.
            if (indiceList == null || indiceList.isEmpty()) {
                this.couponLayout.buttonSistem.setText(R.string.bet_coupon_system_title);
            } else {
                leagueLabel = "";
                for (Integer num : indiceList) {
                    leagueLabel = leagueLabel + "-" + num.intValue();
                }
                this.couponLayout.buttonSistem.setText(leagueLabel.substring(1));
            }
            // The minimum stake is worked out from the same column count that the next line
            // displays.
            CouponLayout.applyMinStake(this.couponLayout, columnCount);
            this.couponLayout.columnCount.setText(String.valueOf(columnCount));
        }
        // This block runs for empty and non-empty coupons alike, so the HMTM views depend only on
        // the mode.
        if (CouponLayout.getCouponType(this.couponLayout) == PlayMode.HMTM) {
            this.couponLayout.layoutMatchDate.setVisibility(View.VISIBLE);
            this.couponLayout.textViewHmtm.setVisibility(View.VISIBLE);
            // The info text and its divider appear only when the event cache holds exactly three
            // HMTM events.
            if (EventCache.getHmtmEvents().size() == 3) {
                this.couponLayout.textViewHmtmInfo.setVisibility(View.VISIBLE);
                this.couponLayout.viewHmtmInfoTextDivider.setVisibility(View.VISIBLE);
            } else {
                this.couponLayout.textViewHmtmInfo.setVisibility(View.GONE);
                this.couponLayout.viewHmtmInfoTextDivider.setVisibility(View.GONE);
            }
            this.couponLayout.buttonDelete.setVisibility(View.VISIBLE);
            this.couponLayout.separator.setVisibility(View.VISIBLE);
            // The headline shows the minimum total odds divided by the combination count, so 12.0
            // / 4 gives 3.0. It is bold and dark red, followed by a comma and a grey description
            // whose middle part is bold. The division is in double arithmetic, so a count of 0
            // yields Infinity or NaN instead of an exception.
            SpannableStringBuilder coupon3Text = SpanBuilder.colored(ContextCompat.getColor(this.couponLayout.getContext(), R.color.dark_red_bright), SpanBuilder.bold(this.couponLayout.getResources().getString(R.string.bet_coupon_3_coupon, new Object[]{Float.valueOf((float) (CouponManager.getMinTotalOdds() / ((double) CouponManager.getCombinationCount())))})), this.couponLayout.getResources().getString(R.string.payment_info_comma)).append(SpanBuilder.colored(ContextCompat.getColor(this.couponLayout.getContext(), R.color.grey), this.couponLayout.getResources().getString(R.string.bet_coupon_3_desc1), SpanBuilder.bold(this.couponLayout.getResources().getString(R.string.bet_coupon_3_desc2)), this.couponLayout.getResources().getString(R.string.bet_coupon_3_desc3)));
            this.couponLayout.textViewHmtm.setText(coupon3Text);
        } else {
            this.couponLayout.layoutMatchDate.setVisibility(View.VISIBLE);
            this.couponLayout.textViewHmtm.setVisibility(View.GONE);
            this.couponLayout.textViewHmtmInfo.setVisibility(View.GONE);
            this.couponLayout.viewHmtmInfoTextDivider.setVisibility(View.GONE);
            this.couponLayout.buttonDelete.setVisibility(View.VISIBLE);
            this.couponLayout.separator.setVisibility(View.VISIBLE);
        }
        // This runs after the filled-in branch and overrides it: an HMTM coupon with no selection
        // is shown as empty, even if events were counted.
        if (CouponLayout.getCouponType(this.couponLayout) == PlayMode.HMTM && !CouponManager.hasSelection()) {
            CouponLayout.notifyCouponOpened(this.couponLayout);
            this.couponLayout.textViewEmptyCoupon.setVisibility(View.VISIBLE);
            this.couponLayout.textviewMatchCount.setVisibility(View.GONE);
            this.couponLayout.textviewRatio.setVisibility(View.GONE);
            this.couponLayout.imageViewRatioLayoutBackground.setBackgroundColor(ContextCompat.getColor(this.couponLayout.getContext(), R.color.light_blue_medium));
        }
        // Resizing and the count refresh happen on every run, whichever branches were taken.
        CouponLayout.resizeList(this.couponLayout);
        CouponLayout.refreshCouponCountView(this.couponLayout);
    }
}
