/*
 * Shows a user list of followings, titled with a following count that the launching intent must
 * carry. createFollowingsIntent stores that count under followings. onCreate reads it straight
 * from the extras with no null check, so the screen must be started through that intent.
 * onPageFinished finds the list view and hands it a GetFollowingsTask to load its entries.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.tribune.BaseTribuneListUserView;

import unnamed.GetFollowingsTask;
import unnamed.TribuneUserListActivity;

public class ActTribuneFollowings extends TribuneUserListActivity {

    @Override
    protected final int getBottomLayoutResId() {
        return R.layout.act_tribune_followings;
    }

    public static Intent createFollowingsIntent(Context context, int followingCount) {
        Intent intent = new Intent(context, ActTribuneFollowings.class);
        intent.putExtra("followings", followingCount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.tribune_followings_num, new Object[]{Integer.valueOf(getIntent().getExtras().getInt
                ("followings"))}));
    }

    @Override
    protected final void onPageFinished() {
        this.userListView = (BaseTribuneListUserView) ButterKnife.findById(this, R.id.vt_followings);
        this.userListView.setRequestObject(new GetFollowingsTask(this));
    }
}
