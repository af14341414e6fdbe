/*
 * Handles the balance info reply for the account screen. It copies the four amount strings and the
 * operator list onto the activity and swaps the progress bar for the pager and tab strip. It then
 * builds new withdraw and invest fragments with those values as arguments and asks the activity to
 * set up its pager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetBalanceInfoActionResponse;
import com.renbefen.bilyoner.activities.hesabim.ActHesabim;
import com.renbefen.bilyoner.fragments.hesabim.FragInvest;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class BalanceInfoCallback extends GetBalanceInfoTask {
    final ActHesabim activity;

    public BalanceInfoCallback(ActHesabim hesabim, Context context) {
        super(context);
        activity = hesabim;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        Aesop$GetBalanceInfoActionResponse response1 = (Aesop$GetBalanceInfoActionResponse) response;
        // The activity fields are written first because the argument bundles below read the values
        // back from the activity rather than from the response.
        activity.totalAmount = response1.totalAmount;
        activity.quickWithdrawableAmount = response1.quickWithdrawableAmount;
        activity.withdrawableAmount = response1.withdrawableAmount;
        activity.unWithdrawableAmount = response1.unWithdrawableAmount;
        activity.operators = response1.operators;
        // Hiding the progress bar and showing the pager and tabs ends the loading state; the
        // pager's pages are filled only by initViewPager at the end.
        activity.progressBar.setVisibility(View.GONE);
        activity.viewPager.setVisibility(View.VISIBLE);
        activity.tabStrip.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        // Fresh fragments are created on every response. Their arguments are set before initViewPager,
        // because the pager adapter returns these instances.
        ActHesabim.setWithdrawFragment(activity, new FragWithdraw());
        bundle.putString("totalAmount", activity.totalAmount);
        bundle.putString("quickWithdrawableAmount", activity.quickWithdrawableAmount);
        bundle.putString("withdrawableAmount", activity.withdrawableAmount);
        bundle.putString("unWithdrawableAmount", activity.unWithdrawableAmount);
        ActHesabim.getWithdrawFragment(activity).setArguments(bundle);

        ActHesabim.setInvestFragment(activity, new FragInvest());
        // Each fragment gets its own bundle, so the withdraw amount keys and the operator list
        // never share one argument set.
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("operators", activity.operators);
        ActHesabim.getInvestFragment(activity).setArguments(bundle1);

        ActHesabim.initViewPager(activity);
    }
}
