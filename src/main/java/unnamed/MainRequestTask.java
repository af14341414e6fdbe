/*
 * A LoyaltyBalanceAction bound to ActMain whose onError is empty, so failures produce no reaction
 * here; the activity field is only stored.
 */
package unnamed;

import android.content.Context;

import com.renbefen.bilyoner.activities.ActMain;

public final class MainRequestTask extends LoyaltyBalanceAction {
    final ActMain activity;

    public MainRequestTask(ActMain activity, Context context, LoyaltyBalanceCallback callback) {
        super(context, callback);
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
    }
}
