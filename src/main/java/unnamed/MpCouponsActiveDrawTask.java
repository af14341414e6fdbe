/*
 * Loads the active draws for FragMPCoupons. When the request answers, the draws are stored in the
 * fragment and its draw spinner is refreshed. The base task's progress dialog is always shown and
 * hidden. The fragment's own progressBar follows it only when the matching fragment state check
 * passes, so views are left alone otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetActiveDrawActionResponse;
import com.renbefen.bilyoner.fragments.kuponlarim.FragMPCoupons;

public final class MpCouponsActiveDrawTask extends GetActiveDrawsTask {
    final FragMPCoupons fragment;

    /**
     * Ctor.
     */
    public MpCouponsActiveDrawTask(final FragMPCoupons couponMp,
            final Context fragmentActivity) {

        super(fragmentActivity);
        fragment = couponMp;
    }

    @Override
    public void onResponse(final Aesop$BaseActionResponse response) {
        // The cast assumes the base task delivers a GetActiveDrawActionResponse; any other
        // response type throws ClassCastException here.
        final Aesop$GetActiveDrawActionResponse actionRespond = (Aesop$GetActiveDrawActionResponse) response;
        FragMPCoupons.setDraws(fragment, actionRespond.draws);
        FragMPCoupons.refreshDrawSpinner(fragment);
    }

    @Override
    public void showProgressDialog() {
        // The base dialog is shown without any condition; only the fragment's progressBar is
        // guarded.
        super.showProgressDialog();
        if (FragMPCoupons.isFragmentReady(fragment)) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressDialog() {
        super.hideProgressDialog();
        if (FragMPCoupons.isFragmentVisible(fragment)) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
