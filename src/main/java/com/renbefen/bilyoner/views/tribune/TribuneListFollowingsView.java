/*
 * Lists the users someone follows, pairing the base user-list view with a GetFollowingsTask.
 * setRequestObject stores the task through the base class, registers this view as listener, starts
 * the first fetch and switches to the loading state. Each response goes to showUsers with the
 * FOLLOWINGS type, and the last user's id becomes the paging offset for the next request. An empty
 * page with no listed users shows the no-item text, and errors go to handleLoadError.
 */
package com.renbefen.bilyoner.views.tribune;

import android.content.Context;
import android.util.AttributeSet;

import com.renbefen.aesop.Aesop$TribunFeedUser;
import com.renbefen.aesop.Aesop$TribunGetFollowingsActionResponse;

import unnamed.GetFollowingsListener;
import unnamed.GetFollowingsTask;
import unnamed.TribuneListType;

public class TribuneListFollowingsView extends BaseTribuneListUserView<GetFollowingsTask> implements GetFollowingsListener {

    public TribuneListFollowingsView(Context context) {
        this(context, null);
    }

    public TribuneListFollowingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TribuneListFollowingsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setRequestObject(GetFollowingsTask t) {
        // The base call sets request, which the following lines depend on.
        super.setRequestObject(t);
        request.listener = this;
        request.execute();
        setRequestUI(false);
    }

    @Override
    public final void onFollowingsLoaded(Aesop$TribunGetFollowingsActionResponse response) {
        showUsers(response.users, TribuneListType.FOLLOWINGS);

        // For example, a page ending with userId 77 makes the next request use offset "77".
        if (response.users.size() > 0) {
            Aesop$TribunFeedUser tribunFeedUser = response.users.get(response.users.size() - 1);

            request.setOffset(String.valueOf(tribunFeedUser.userId));
        } else if (adapter.users.size() == 0) {
            textViewNoItemInfo.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);

            adapter.setLoading(false);
        }

    }

    @Override
    public final void onFollowingsError() {
        handleLoadError();
    }

}
