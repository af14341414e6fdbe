/*
 * Lets the user pick one photo from a four-column grid loaded for their team, and hands the pick
 * back to the caller as the activity result when they press back. newIntent packs the user under
 * "userInfo". onCreate unpacks it and starts GetPhotosAction with this activity as the callback,
 * and the wait ends in either onPhotosLoaded or onError. selectedPosition is the one piece of
 * state shared by the save/restore hooks, the adapter (which gets this activity as its listener)
 * and onBackPressed.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$TribunGetPhotosActionResponse;
import com.renbefen.aesop.Aesop$TribunPhoto;
import com.renbefen.aesop.Aesop$TribunUser;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.tribune.TribuneProfilePictureSelectionAdapter;

import java.util.List;

import unnamed.BaseToolbarActivity;
import unnamed.GetPhotosAction;
import unnamed.GetPhotosCallback;
import unnamed.TabChangeListener;
import unnamed.TopSpacingItemDecoration;

public class ActTribuneSelectProfileImage extends BaseToolbarActivity implements GetPhotosCallback, TabChangeListener {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    private List<Aesop$TribunPhoto> photos;
    private TribuneProfilePictureSelectionAdapter pictureAdapter;
    private Aesop$TribunUser user;
    /**
     * -1 means nothing has been chosen, and onBackPressed tests for exactly that value. Any other
     * value is an index into photos.
     */
    private int selectedPosition = -1;

    @Override protected final int getLayoutResId() {
        return R.layout.act_tribune_select_profile_image;
    }

    public static Intent newIntent(Context c, Aesop$TribunUser user) {
        return new Intent(c, ActTribuneSelectProfileImage.class)
                .putExtra("userInfo", user);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.success);
        // The key must match the one newIntent writes, and the user must be read before the fetch
        // because the team comes from it.
        user = (Aesop$TribunUser) getIntent().getSerializableExtra("userInfo");
        String team = user.team;
        if (savedInstanceState != null) {
            // A restored position reaches the adapter once photos arrive, so the earlier choice is
            // still highlighted after the activity is recreated.
            selectedPosition = savedInstanceState.getInt("selectedItemPosition");
        }
        new GetPhotosAction(this, team, this).execute();
    }

    @Override public void onBackPressed() {
        boolean hasSelectedUserPhoto = selectedPosition != -1;
        Intent data;
        if (hasSelectedUserPhoto) {
            // With no choice, no result is set, so the caller receives the default canceled
            // result.
            data = new Intent().putExtra("selectedImage", photos.get(selectedPosition));
            setResult(Activity.RESULT_OK, data);
        }
        super.onBackPressed();
    }

    @Override public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
        // Both save overloads write the same key, so onCreate finds the position whichever one the
        // framework calls.
        outState.putInt("selectedItemPosition", selectedPosition);
        super.onSaveInstanceState(outState, persistentState);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("selectedItemPosition", selectedPosition);
        super.onSaveInstanceState(outState);
    }

    @Override public final void onPhotosLoaded(Aesop$TribunGetPhotosActionResponse response) {
        photos = response.photos;
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter gets the current selectedPosition, so a restored choice is marked on first
        // draw.
        pictureAdapter = new TribuneProfilePictureSelectionAdapter(this, response.photos, selectedPosition, this);
        recyclerView.addItemDecoration(new TopSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.spc_sm)));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(pictureAdapter);
    }

    @Override public final void onError() {
        Toast.makeText(this, R.string.generic_error, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Receives a tapped grid position. It is stored here for the back-press result and in the
     * adapter for drawing. A full refresh then redraws both the old and the new highlight.
     */
    @Override public final void onTabPositionChanged(int position) {
        selectedPosition = position;
        pictureAdapter.selectedPosition = position;
        pictureAdapter.notifyDataSetChanged();
    }
}
