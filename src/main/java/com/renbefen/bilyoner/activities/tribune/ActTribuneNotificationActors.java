/*
 * Lists every actor behind one notification event. createActorsIntent carries the actor count,
 * which is used only for the title, and the event id. onPageFinished puts the event id into a
 * GetNotificationActorsTask request, which the user list view then loads.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$TribunGetNotificationActorsActionRequest;
import com.renbefen.bilyoner.R;

import unnamed.GetNotificationActorsTask;
import unnamed.TribuneUserListActivity;

public class ActTribuneNotificationActors extends TribuneUserListActivity {

    public static Intent createActorsIntent(Context context, int actorCount, String id) {
        return new Intent(context, ActTribuneNotificationActors.class).putExtra("followers", actorCount).putExtra("eventId", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is used without a null check, so the screen must be started through
        // createActorsIntent.
        this.setTitle(this.getString(R.string.tribuneFollowingYouActorsTitle,
                this.getIntent().getExtras().getInt("followers")));
    }

    @Override
    protected final int getBottomLayoutResId() {
        return R.layout.layout_user_list;
    }

    @Override
    protected final void onPageFinished() {
        GetNotificationActorsTask getNotificationActorsTask = new GetNotificationActorsTask(this);
        ((Aesop$TribunGetNotificationActorsActionRequest) getNotificationActorsTask.request).allActors = true;
        String eventId = this.getIntent().getExtras().getString("eventId");
        ((Aesop$TribunGetNotificationActorsActionRequest) getNotificationActorsTask.request).eventId = eventId;
        this.userListView = ButterKnife.findById(this, R.id.userListView);
        this.userListView.setRequestObject(getNotificationActorsTask);
    }
}
