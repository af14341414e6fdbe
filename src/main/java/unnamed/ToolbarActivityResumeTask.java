/*
 * Balance request started by BaseToolbarActivity after a short background stay; it keeps the
 * activity and ignores errors.
 */
package unnamed;

import android.content.Context;

final class ToolbarActivityResumeTask extends GetBalanceAction {
    final BaseToolbarActivity activity;

    ToolbarActivityResumeTask(BaseToolbarActivity toolbarActivity, Context context) {
        super(context);
        this.activity = toolbarActivity;
    }

    @Override
    public final void onError(int resultCode, String message) {
    }
}
