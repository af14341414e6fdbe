/*
 * Activity that shows a list of campaigns and reloads it when the screen resumes, the connection
 * comes back, the session becomes ready or a reset is signalled. Each reload shows the progress
 * bar, hides the list and runs a CampaignListResponseCallback built with this activity. The
 * activity is registered with SessionManager as both listener types only between onResume and
 * onPause. Balance, refresh and session-end events are ignored.
 */
package com.renbefen.bilyoner.activities.kampanyalar;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.view.View;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.BilyonerLoginAction;

import unnamed.BalanceListener;
import unnamed.CampaignAdapter;
import unnamed.CampaignListResponseCallback;
import unnamed.SessionListener;
import unnamed.SessionManager;
import unnamed.ThemedActivity;

public class ActKampanyalar extends ThemedActivity implements BalanceListener, SessionListener {
    private CampaignAdapter adapter;
    @BindView(R.id.listView)
    public ListView listView;
    BilyonerLoginAction loginAction;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    // Static accessors for the campaign list adapter.
    public static CampaignAdapter getAdapter(ActKampanyalar kampanyalar) {
        return kampanyalar.adapter;
    }

    /**
     * Returns the adapter it stores, so a caller can assign it and use it in one expression.
     */
    public static CampaignAdapter setAdapter(ActKampanyalar kampanyalar, CampaignAdapter adapter) {
        kampanyalar.adapter = adapter;
        return adapter;
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903078;
    }

    @Override
    protected final String getScreenName() {
        return "Kampanyalar";
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCampaigns();
        // The casts pick the SessionManager overload for each listener interface, since this class
        // implements both.
        SessionManager.register((SessionListener) this);
        SessionManager.register((BalanceListener) this);
    }

    @Override
    protected void onPause() {
        // Mirrors the two registrations in onResume, so the pairs stay balanced across every pause
        // and resume cycle.
        SessionManager.unregister((SessionListener) this);
        SessionManager.unregister((BalanceListener) this);
        super.onPause();
    }

    /**
     * Balance, session-end, refresh, cleared and session-refresh events need no action on this
     * screen and leave the current list as it is.
     */
    @Override
    public final void onBalanceChanged(String balance) {
    }

    @Override
    public final void onSessionEnded() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onSessionCleared() {
    }

    @Override
    public final void onSessionRefresh() {
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        // Only a restored connection triggers a reload. Losing the connection leaves the current
        // list on screen.
        if (connected) {
            loadCampaigns();
        }
    }

    @Override
    public final void onSessionReady() {
        loadCampaigns();
    }

    @Override
    public final void onReset() {
        loadCampaigns();
    }

    private void loadCampaigns() {
        // From here the list stays hidden behind the progress bar. Nothing in this class makes it
        // visible again, so that is left to the callback started below.
        this.progressBar.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.GONE);
        new CampaignListResponseCallback(this, this).execute();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ActKampanyalar.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(2131755017, menu);
        // The login action view is kept in a field; returning true lets the menu show.
        this.loginAction = (BilyonerLoginAction) menu.findItem(R.id.action_login).getActionView();
        return true;
    }
}
