/*
 * Builds the main menu screen: onCreate wires eight buttons, a login area and a logout icon to one
 * shared click handler. onStart reloads the user from the application object and empties the bet
 * selections. onClick starts a separate action object for whichever view was tapped. The user
 * field is filled in onStart, so onClick relies on onStart having run first, which the activity
 * lifecycle ensures before any tap arrives.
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
import com.renbefen.bilyoner.actions.GetFollowedLiveScores;
import com.renbefen.bilyoner.actions.GetIddaaEvents;
import com.renbefen.bilyoner.actions.GetIddaaEventsLive;
import com.renbefen.bilyoner.actions.GetLongTermIddaaEvents;
import com.renbefen.bilyoner.actions.GetOfficialResults;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;

public class IddaaMainMenu extends BaseActivity implements View.OnClickListener {

	private Button btnBahisYap;
	private Button btnHazirKuponlar;
	private Button btnPopulerBahisler;
	private Button btnCanliBahis;
	private Button btnCanliSonuclar;
	private Button btnTakipEtttiklerim;
	private Button btnSonuclar;
	private Button btnLongTerms;
	private TextView userText;
	private TextView balanceText;
	private RelativeLayout login;
	private ImageView logout;
	/**
	 * Cached user, re-read on every onStart so the menu reflects whatever user the application
	 * holds each time the screen becomes visible.
	 */
	private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iddaa_main_menu);

		btnBahisYap = ((Button) findViewById(R.id.btn_bahis_yap));
		btnBahisYap.setOnClickListener(this);

		btnCanliBahis = ((Button) findViewById(R.id.btn_canli_bahis));
		btnCanliBahis.setOnClickListener(this);

		btnHazirKuponlar = ((Button) findViewById(R.id.btn_hazir_kuponlar));
		btnHazirKuponlar.setOnClickListener(this);

		btnPopulerBahisler = ((Button) findViewById(R.id.btn_populer_bahisler));
		btnPopulerBahisler.setOnClickListener(this);

		btnTakipEtttiklerim = ((Button) findViewById(R.id.btn_takip_etttiklerim));
		btnTakipEtttiklerim.setOnClickListener(this);

		btnCanliSonuclar = ((Button) findViewById(R.id.btn_canli_sonuclar));
		btnCanliSonuclar.setOnClickListener(this);

		btnSonuclar = ((Button) findViewById(R.id.btn_sonuclar));
		btnSonuclar.setOnClickListener(this);

		btnLongTerms = ((Button) findViewById(R.id.btn_longTerms));
		btnLongTerms.setOnClickListener(this);

		userText = (TextView) findViewById(R.id.name);

		balanceText = (TextView) findViewById(R.id.balance);

		// The whole login area responds to taps, not just a button; it and the logout icon go
		// through the same onClick as the menu buttons.
		login = (RelativeLayout) findViewById(R.id.loginRelative);
		login.setOnClickListener(this);

		logout = (ImageView) findViewById(R.id.logout);
		logout.setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		BilyonerApp appState = ((BilyonerApp) getApplicationContext());
		user = appState.getUser_2();

		// Both selection lists held by the application are emptied each time this menu becomes
		// visible, so returning here starts every bet flow with no picks carried over.
		appState.clearSelectedBets();
		appState.clearSelectedLongTermBets();
		// Passes null as the first argument and hands over the login area, logout icon and both
		// labels, so the shared helper can set them from the current user.
		Utils.setLabel(null, user, login, logout, userText, balanceText);
	}

	/**
	 * Dispatches by comparing the tapped view with each stored field. The three GetIddaaEvents
	 * branches differ only in the integer code they pass, and a tap on any other view falls
	 * through and does nothing.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(btnBahisYap)) {
			new GetIddaaEvents(this, 3003).execute();
		} else if (v.equals(btnCanliBahis)) {
			// Live betting is the only item gated on login: a logged-out user gets the login
			// dialog, opened with the code 2004, instead of the action.
			if (user.isLoggedIn())
				new GetIddaaEventsLive(this, false).execute();
			else
				Utils.showLoginDialog(this, 2004);
		} else if (v.equals(btnHazirKuponlar)) {
			new GetIddaaEvents(this, 3002).execute();
		} else if (v.equals(btnPopulerBahisler)) {
			new GetIddaaEvents(this, 3001).execute();
		} else if (v.equals(btnCanliSonuclar)) {
			// The two GetFollowedLiveScores branches differ only in the first boolean: false for
			// the live results button, true for the followed-matches button.
			new GetFollowedLiveScores(this, false, false).execute();
		} else if (v.equals(btnTakipEtttiklerim)) {
			new GetFollowedLiveScores(this, true, false).execute();
		} else if (v.equals(btnSonuclar)) {
			new GetOfficialResults(this).execute();
		} else if (v.equals(btnLongTerms)) {
			new GetLongTermIddaaEvents(this).execute();
		} else if (v.equals(login)) {
			Utils.showLoginDialog(this, null, login, logout, userText, balanceText);
		} else if (v.equals(logout)) {
			Utils.showLogoutDialog(this);
		}
	}

}
