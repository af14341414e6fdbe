/*
 * Entry menu for Spor Toto. Its buttons start the play, coupons and results actions, and a header
 * shows the login state. On every onStart it rereads the current user from the application state,
 * calls clearSelectedSporToto with -1, and refreshes the header labels. All clicks go to one
 * onClick, which tells the sources apart by comparing the clicked view with the stored fields.
 */
package com.renbefen.bilyoner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.GetSporTotoCoupons;
import com.renbefen.bilyoner.actions.GetSporTotoEvents;
import com.renbefen.bilyoner.actions.GetSporTotoResults;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;

public class SporTotoMainMenu extends BaseActivity implements View.OnClickListener {
	private Button btnPlay, btnCoupons, btnResults;
	private TextView userText, balanceText;
	private RelativeLayout login;
	private ImageView logout;
	/**
	 * Set in onStart, not onCreate. onClick reads it, so it reflects the login state from the most
	 * recent time the screen was shown.
	 */
	private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.st_main_menu);

		btnPlay = (Button) findViewById(R.id.btn_st_oyna);
		btnPlay.setOnClickListener(this);
		btnCoupons = (Button) findViewById(R.id.st_kuponlar);
		btnCoupons.setOnClickListener(this);
		btnResults = (Button) findViewById(R.id.st_sonuclar);
		btnResults.setOnClickListener(this);
		userText = (TextView) findViewById(R.id.name);
		balanceText = (TextView) findViewById(R.id.balance);
		login = (RelativeLayout) findViewById(R.id.loginRelative);
		login.setOnClickListener(this);
		logout = (ImageView) findViewById(R.id.logout);
		logout.setOnClickListener(this);

	}

	/**
	 * Runs each time the activity becomes visible, so returning after a login or logout elsewhere
	 * refreshes both the user and the header.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		// current user from the application state
		BilyonerApp appState = (BilyonerApp) getApplicationContext();
		user = appState.getUser_2();

		appState.clearSelectedSporToto(-1);

		Utils.setLabel(null, user, login, logout, userText, balanceText);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(btnPlay)) {
			new GetSporTotoEvents(this).execute();
		} else if (v.equals(btnCoupons)) {
			// Only the coupons button needs a logged-in user. Otherwise a login dialog opens with
			// the value 2005 instead of fetching coupons.
			if (user.isLoggedIn()) {
				new GetSporTotoCoupons(this).execute();
			} else {
				Utils.showLoginDialog(this, 2005);
			}
		} else if (v.equals(btnResults)) {
			new GetSporTotoResults(this).execute();

		} else if (v.equals(login)) {
			// The header login uses a different showLoginDialog overload, which gets the header
			// views so it can update the labels.
			Utils.showLoginDialog(SporTotoMainMenu.this, null, login, logout, userText, balanceText);

		} else if (v.equals(logout)) {
			Utils.showLogoutDialog(SporTotoMainMenu.this);

		}

	}

}
