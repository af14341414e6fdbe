/*
 * Lists the users who acted on a notification, pairing the base user-list view with a
 * GetNotificationActorsTask. setRequestObject stores the task through the base class, registers
 * this view as listener, starts the first fetch and shows the loading state. Results go to
 * showUsers under the FOLLOWERS list type, the same type the followers list uses. The last actor's
 * id becomes the offset for the next page, an empty first page shows the no-item text, and errors
 * go to handleLoadError.
 */
package com.renbefen.bilyoner.views.tribune;

import android.content.Context;
import android.util.AttributeSet;

import com.renbefen.aesop.Aesop$TribunFeedUser;
import com.renbefen.aesop.Aesop$TribunGetNotificationActorsActionResponse;

import unnamed.CollectionUtils;
import unnamed.GetNotificationActorsListener;
import unnamed.GetNotificationActorsTask;
import unnamed.TribuneListType;

public class TribuneListNotificationActorsView extends BaseTribuneListUserView<GetNotificationActorsTask> implements GetNotificationActorsListener {

    public TribuneListNotificationActorsView(Context context) {
        this(context, null);
    }

    public TribuneListNotificationActorsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TribuneListNotificationActorsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setRequestObject(GetNotificationActorsTask t) {
        // The base call sets request before this view registers itself and starts the fetch.
        super.setRequestObject(t);

        request.listener = this;
        request.execute();
        setRequestUI(false);
    }

    @Override
    public final void onNotificationActorsLoaded(Aesop$TribunGetNotificationActorsActionResponse response) {
        showUsers(response.actors, TribuneListType.FOLLOWERS);

        // Unlike the follower lists, a null actors list is checked here and treated like an empty
        // page.
        if (!CollectionUtils.isNullOrEmpty(response.actors)) {

            Aesop$TribunFeedUser tribunFeedUser = response.actors.get(response.actors.size() - 1);

            request.setOffset(String.valueOf(tribunFeedUser.userId));
        } else if (adapter.users.size() == 0) {
            textViewNoItemInfo.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);

            adapter.setLoading(false);
        }

    }

    @Override
    public final void onNotificationActorsError() {
        handleLoadError();
    }
}
