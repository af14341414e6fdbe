/*
 * Balance request started by BaseActivity after a short background stay; it keeps the activity and
 * ignores errors.
 */
package unnamed;

import android.content.Context;

final class BaseActivityResumeTask extends GetBalanceAction {
    final BaseActivity activity;

    BaseActivityResumeTask(BaseActivity baseActivity, Context context) {
        super(context);
        this.activity = baseActivity;
    }

    @Override
    public final void onError(int resultCode, String message) {
    }
}
