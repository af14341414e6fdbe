/*
 * Shows a user list of followers, titled with a follower count that the launching intent must
 * carry. createFollowersIntent stores that count under followers. onCreate reads it straight from
 * the extras with no null check, so the screen must be started through that intent. onPageFinished
 * finds the list view and gives it a GetFollowersTask to load its entries.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.tribune.BaseTribuneListUserView;

import unnamed.GetFollowersTask;
import unnamed.TribuneUserListActivity;

public class ActTribuneFollowers extends TribuneUserListActivity {

    @Override
    protected final int getBottomLayoutResId() {
        return R.layout.act_tribune_followers;
    }

    public static Intent createFollowersIntent(Context context, int followerCount) {
        Intent intent = new Intent(context, ActTribuneFollowers.class);
        intent.putExtra("followers", followerCount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.tribune_followers_num, new Object[]{Integer.valueOf(getIntent().getExtras().getInt
                ("followers"))}));
    }

    @Override
    protected final void onPageFinished() {
        this.userListView = (BaseTribuneListUserView) ButterKnife.findById(this, R.id.vt_followers);
        this.userListView.setRequestObject(new GetFollowersTask(this));
    }
}
