/*
 * Serves as the launcher screen. It wires the menu buttons, the login area and the logout icon to
 * one click handler, and on every resume it runs a hello-server task, with or without the saved
 * credentials, to obtain a session. The click handler reads the two session ids from the
 * application object and the waitForLogin flag. While a session is still pending it shows
 * progressDialog and moves the chosen action into that dialog's cancel listener; otherwise it acts
 * at once. onCreate also starts an analytics session, registers an SMS receiver and sends a
 * push-registration request.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.SmsListener;
import com.renbefen.bilyoner.actions.GetCaseCategories;
import com.renbefen.bilyoner.actions.GetCoupons;
import com.renbefen.bilyoner.actions.GetFollowedLiveScores;
import com.renbefen.bilyoner.actions.GetSettings;
import com.renbefen.bilyoner.actions.HelloServerWithLogin;
import com.renbefen.bilyoner.actions.HelloServerWithoutLogin;
import com.renbefen.bilyoner.actions.Logout;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.DrawableManager;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BilyonerDialog;
import com.renbefen.bilyoner.views.FirstTimeDialog;

/**
 * Acts as its own click listener, so onClick compares the clicked view against each stored widget
 * reference to pick an action.
 */
public class MainMenu extends BaseActivity implements View.OnClickListener {

	/**
	 * Application object, cast again in init on each resume. onClick reads both session ids from
	 * it, so onClick relies on init having run.
	 */
	private BilyonerApp appState;
	/**
	 * Taken from appState only while still null, so later resumes keep the same instance. Saved
	 * credentials are copied into it before each login hello task.
	 */
	private User user;
	/**
	 * Recreated on every onResume and handed to the hello-server tasks. onClick reuses the same
	 * instance as a wait indicator whose cancel listener carries the deferred action.
	 */
	private ProgressDialog progressDialog;
	/**
	 * The back-key warning built by setCancel. It stays null until the back key is first pressed
	 * on the progress dialog, hence the null checks before it is dismissed.
	 */
	private BilyonerDialog bilyonerDialog;
	private ImageView about, logout;
	private Button btnBizeYazin, btnAyarlar, btnHesabim, btnIddaaOyna, btnMilliPiyango, btnCanliSonuclar,
			btnKuponlarim, btnSporToto;
	private ProgressBar progressLogin;
	private TextView userText, balanceText;
	/**
	 * Platform API level, read in onResume. onClick refuses the settings action when it is below
	 * 8.
	 */
	private int sdk;
	private RelativeLayout login;
	/**
	 * Set to true when init starts a HelloServerWithLogin, and to false after a login-less hello
	 * or a logout. Together with a null getBilyonerSessionId it means the login reply is still
	 * outstanding.
	 */
	private boolean waitForLogin;
	/**
	 * Kept so that onDestroy can unregister the same SmsListener instance that onCreate
	 * registered.
	 */
	private BroadcastReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A launcher start of an activity that is not the root of its task means the task already
		// has a stack running, so this instance finishes and leaves the existing one in front.
		if (!isTaskRoot()) {
			final Intent intent = getIntent();
			final String intentAction = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
					&& intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
				finish();
			}
		}
		
		//Start google analytics session
		gat.startNewSession("UA-00000000-0", 15, this);
		//Set sms listener
		setSmsListener();
		// Sends the legacy push registration intent. The PendingIntent under "app" identifies the
		// calling package to the service, and the "sender" extra names the account allowed to
		// push.
		Intent gcmIntent = new Intent("com.google.android.c2dm.intent.REGISTER");
		gcmIntent.putExtra("app", PendingIntent.getBroadcast(this, 0, new Intent(), 0));
		gcmIntent.putExtra("sender", "push-sender@mail.example");
		startService(gcmIntent);
		

		//Check if any banner-like install campaign is working, set install tracker
		Utils.trackInstallIfBanner(getBaseContext(), gat);

		//Set and prepare content view and other variables
		setContentView(R.layout.main_menu);
		// A missing flag reads as true, so a fresh install shows the what-is-new dialog. The
		// dialog receives prefs and the key name along with its texts.
		final SharedPreferences prefs = getSharedPreferences("prefDialogFile", MODE_PRIVATE);
		final boolean firstRunWhatIsNew = prefs.getBoolean("firstRunWhatIsNew", true);
		if (firstRunWhatIsNew) {
			new FirstTimeDialog(this, prefs, "firstRunWhatIsNew", getString(R.string.what_is_new_title),
					getString(R.string.what_is_new_content), getString(R.string.ok)).show();
		}

		// Every clickable widget is routed to this activity's onClick, which tells them apart by
		// reference.
		about = (ImageView) findViewById(R.id.about);
		about.setOnClickListener(this);

		btnIddaaOyna = (Button) findViewById(R.id.btn_iddaa_oyna);
		btnIddaaOyna.setOnClickListener(this);

		btnMilliPiyango = (Button) findViewById(R.id.btn_milli_piyango);
		btnMilliPiyango.setOnClickListener(this);

		btnCanliSonuclar = (Button) findViewById(R.id.btn_canli_sonuclar);
		btnCanliSonuclar.setOnClickListener(this);

		btnHesabim = (Button) findViewById(R.id.btn_hesabim);
		btnHesabim.setOnClickListener(this);

		btnAyarlar = (Button) findViewById(R.id.btn_ayarlar);
		btnAyarlar.setOnClickListener(this);

		btnSporToto = (Button) findViewById(R.id.btn_spor_toto);
		btnSporToto.setOnClickListener(this);

		btnBizeYazin = (Button) findViewById(R.id.btn_bize_yazin);
		btnBizeYazin.setOnClickListener(this);

		btnKuponlarim = (Button) findViewById(R.id.btn_kuponlarim);
		btnKuponlarim.setOnClickListener(this);

		// progressLogin, userText, balanceText, login and logout form the login area, passed
		// together to the hello tasks and to Utils.setLabel.
		progressLogin = (ProgressBar) findViewById(R.id.progressLogin);
		userText = (TextView) findViewById(R.id.name);
		balanceText = (TextView) findViewById(R.id.balance);

		login = (RelativeLayout) findViewById(R.id.loginRelative);
		login.setOnClickListener(this);

		logout = (ImageView) findViewById(R.id.logout);
		logout.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new ProgressDialog on each resume that the user cannot cancel. It must exist before
		// init, which passes it to the hello-server tasks.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		init();
		sdk = Utils.getSDK();
		final ImageView image = (ImageView) findViewById(R.id.comercial);
		// The banner is fetched only when screen density exceeds 1 and a connection is reported;
		// otherwise the view is left as the layout set it.
		if (Utils.getDensityFloat(this) > 1f && Utils.isConnected(this)) {
			DrawableManager.getInstance().fetchBitmapAsync(
					getResources().getString(R.string.commercial_link), image, -1, null);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in setSmsListener, called during onCreate.
		unregisterReceiver(receiver);
		gat.stopSession();
	}

	/**
	 * Reads both session ids once per click. For most targets, a null sessioId means the hello
	 * task has not finished. A non-null sessioId with waitForLogin set and a null second id means
	 * the login reply is pending. In either case the action waits on progressDialog; otherwise it
	 * runs now.
	 */
	public void onClick(View v) {
		final String sessioId = appState.getSessionId();
		final String bilyonerSessionId = appState.getBilyonerSessionId();
		// A separate if rather than part of the else-if chain below; About opens without any
		// session check.
		if (v.equals(about)) {
			startActivity(new Intent(this, AboutUs.class));
			overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		}

		if (v.equals(btnIddaaOyna)) {
			final Intent actualIntent = new Intent(this, IddaaMainMenu.class);
			// CLEAR_TOP with SINGLE_TOP reuses an IddaaMainMenu already on the back stack,
			// clearing the activities above it, instead of stacking a new copy.
			actualIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			if (sessioId != null) {
				// Example: sessioId set, waitForLogin true and getBilyonerSessionId null leads to
				// showDialog. With sessioId set and waitForLogin false, the activity starts now
				// even if the second id is null.
				if (waitForLogin && bilyonerSessionId == null) {
					showDialog(actualIntent);
				} else {
					startActivity(actualIntent);
				}
			} else {
				showDialog(actualIntent);
			}
		} else if (v.equals(btnMilliPiyango)) {
			final Intent actualIntent = new Intent(this, MPMain.class);
			actualIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			if (sessioId != null) { // lets check bilyoner session
				if (waitForLogin && bilyonerSessionId == null) {
					showDialog(actualIntent);
				} else {
					// Once the session is settled, MPMain still needs a logged-in user; otherwise
					// Utils.showLoginDialog receives the same intent.
					if (user.isLoggedIn()) {
						startActivity(actualIntent);
					} else {
						Utils.showLoginDialog(this, actualIntent);
					}
				}
			} else {
				showDialog(actualIntent);
			}
		} else if (v.equals(btnCanliSonuclar)) {
			if (sessioId != null) { // lets check bilyoner session
				if (waitForLogin && bilyonerSessionId == null) {
					// The live-score request runs only when progressDialog is cancelled. The
					// listener first closes the back-key warning if it is showing.
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setMessage(getString(R.string.progress));
					setCancel(progressDialog);
					progressDialog.show();
					progressDialog.setOnCancelListener(new OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							if (bilyonerDialog != null) {
								if (bilyonerDialog.isShowing()) {
									bilyonerDialog.dismiss();
								}
							}
							new GetFollowedLiveScores(MainMenu.this, false, false).execute();
						}
					});
				} else {
					new GetFollowedLiveScores(MainMenu.this, false, false).execute();
				}
			} else {
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(getString(R.string.progress));
				setCancel(progressDialog);
				progressDialog.show();
				progressDialog.setOnCancelListener(new OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						if (bilyonerDialog != null) {
							if (bilyonerDialog.isShowing()) {
								bilyonerDialog.dismiss();
							}
						}
						new GetFollowedLiveScores(MainMenu.this, false, false).execute();
					}
				});
			}
		} else if (v.equals(btnHesabim)) {
			final Intent actualIntent = new Intent(this, AccountDetails.class);
			if (sessioId != null) {
				if (waitForLogin && bilyonerSessionId == null) {
					showDialog(actualIntent);
				} else {
					if (user.isLoggedIn()) {
						startActivity(actualIntent);
					} else {
						Utils.showLoginDialog(this, actualIntent);
					}
				}
			} else {
				showDialog(actualIntent);
			}
		} else if (v.equals(btnAyarlar)) {
			// Below API level 8 only an error dialog appears. The FROYO checks inside the deferred
			// listeners repeat this test, since FROYO is level 8.
			if (sdk < 8) {
				new BilyonerDialog(this, getString(R.string.error_minimum_froyo_needed), false).show();
			} else if (sessioId != null) {
				if (waitForLogin && bilyonerSessionId == null) {
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setMessage(getString(R.string.progress));
					setCancel(progressDialog);
					progressDialog.show();
					progressDialog.setOnCancelListener(new OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							if (bilyonerDialog != null) {
								if (bilyonerDialog.isShowing()) {
									bilyonerDialog.dismiss();
								}
							}
							if (sdk >= Build.VERSION_CODES.FROYO) {
								new GetSettings(MainMenu.this).execute();
							}
						}
					});
				} else {
					new GetSettings(this).execute();
				}
			} else {

				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(getString(R.string.progress));
				setCancel(progressDialog);
				progressDialog.show();
				progressDialog.setOnCancelListener(new OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						if (bilyonerDialog != null) {
							if (bilyonerDialog.isShowing()) {
								bilyonerDialog.dismiss();
							}
						}
						if (sdk >= Build.VERSION_CODES.FROYO) {
							new GetSettings(MainMenu.this).execute();
						}
					}
				});
			}

		} else if (v.equals(btnSporToto)) {
			// No flags are set here, unlike the two menu intents above.
			final Intent actualIntent = new Intent(this, SporTotoMainMenu.class);
			if (sessioId != null) {
				if (waitForLogin && bilyonerSessionId == null) {
					showDialog(actualIntent);
				} else {
					startActivity(actualIntent);
				}
			} else {
				showDialog(actualIntent);
			}
		} else if (v.equals(btnBizeYazin)) {
			// GetCaseCategories needs no logged-in user, only a settled session.
			if (sessioId != null) {
				if (waitForLogin && bilyonerSessionId == null) {
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setMessage(getString(R.string.progress));
					setCancel(progressDialog);
					progressDialog.show();
					progressDialog.setOnCancelListener(new OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							if (bilyonerDialog != null) {
								if (bilyonerDialog.isShowing()) {
									bilyonerDialog.dismiss();
								}
							}
							new GetCaseCategories(MainMenu.this).execute();
						}
					});
				} else {
					new GetCaseCategories(this).execute();
				}
			} else {
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(getString(R.string.progress));
				setCancel(progressDialog);
				progressDialog.show();
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						if (bilyonerDialog != null) {
							if (bilyonerDialog.isShowing()) {
								bilyonerDialog.dismiss();
							}
						}
						new GetCaseCategories(MainMenu.this).execute();
					}
				});
			}
		} else if (v.equals(btnKuponlarim)) {
			// Coupons need a logged-in user; otherwise the login dialog is opened with 2001
			// instead of an intent, both now and in the deferred listeners.
			if (sessioId != null) {
				if (waitForLogin && bilyonerSessionId == null) {
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setMessage(getString(R.string.progress));
					setCancel(progressDialog);
					progressDialog.show();
					progressDialog.setOnCancelListener(new OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							if (bilyonerDialog != null) {
								if (bilyonerDialog.isShowing()) {
									bilyonerDialog.dismiss();
								}
							}
							if (user.isLoggedIn()) {
								new GetCoupons(MainMenu.this).execute();
							} else {
								Utils.showLoginDialog(MainMenu.this, 2001);
							}
						}
					});
				} else {
					if (user.isLoggedIn()) {
						new GetCoupons(this).execute();
					} else {
						Utils.showLoginDialog(this, 2001);
					}
				}
			} else {
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(getString(R.string.progress));
				setCancel(progressDialog);
				progressDialog.show();
				progressDialog.setOnCancelListener(new OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						if (bilyonerDialog != null) {
							if (bilyonerDialog.isShowing()) {
								bilyonerDialog.dismiss();
							}
						}
						if (user.isLoggedIn()) {
							new GetCoupons(MainMenu.this).execute();
						} else {
							Utils.showLoginDialog(MainMenu.this, 2001);
						}
					}
				});
			}
		} else if (v.equals(login)) {
			// The login area passes its own views to the login dialog. In the no-session branch,
			// the deferred listener checks isLoggedIn first, so a login that completed during the
			// wait skips the dialog.
			if (sessioId != null) { // lets check bilyoner session
				if (waitForLogin && bilyonerSessionId == null) {
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setMessage(getString(R.string.progress));
					setCancel(progressDialog);
					progressDialog.show();
					progressDialog.setOnCancelListener(new OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							if (bilyonerDialog != null) {
								if (bilyonerDialog.isShowing()) {
									bilyonerDialog.dismiss();
								}
							}
							Utils.showLoginDialog(MainMenu.this, progressLogin, login, logout, userText, balanceText);
						}
					});
				} else {
					Utils.showLoginDialog(this, progressLogin, login, logout, userText, balanceText);
				}
			} else {
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(getString(R.string.progress));
				setCancel(progressDialog);
				progressDialog.show();
				progressDialog.setOnCancelListener(new OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						if (bilyonerDialog != null) {
							if (bilyonerDialog.isShowing()) {
								bilyonerDialog.dismiss();
							}
						}
						if (!user.isLoggedIn()) {
							Utils.showLoginDialog(MainMenu.this, progressLogin, login, logout, userText, balanceText);
						}
					}
				});
			}
		} else if (v.equals(logout)) {
			// Logout asks for confirmation first. On confirm, the Logout task's onComplete
			// refreshes the login area and clears waitForLogin, so later clicks no longer wait for
			// a login reply.
			final AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(getString(R.string.warning_title))
					.setMessage(getString(R.string.warning_logout))
					.setPositiveButton(getString(R.string.go_on), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							new Logout(MainMenu.this) {
								protected void onComplete() {
									Utils.setLabel(progressLogin, user, login, logout, userText, balanceText);
									waitForLogin = false;
								}
							}.execute();
						}
					}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			final AlertDialog d = builder.create();
			d.show();
		}
	}

	/**
	 * Runs on every resume and picks a hello-server task from three facts: whether appState holds
	 * a session id, whether the launching intent has extras (read for puId), and whether
	 * credentials are saved. Example: no session, no extras and saved credentials give
	 * waitForLogin true and HelloServerWithLogin with a null puId. Session present, no extras,
	 * saved credentials but a logged-out user resets the second id and counter and retries the
	 * login.
	 */
	private void init() {

		appState = (BilyonerApp) getApplicationContext();
		if (user == null) {
			user = appState.getUser_2();

		}

		final Bundle bundle = getIntent().getExtras();
		// With no session id, the login-area spinner is shown before either hello task starts.
		if (appState.getSessionId() == null) { // this means hello server was not called, and we will also check if login
			// credentials were saved
			progressLogin.setVisibility(View.VISIBLE);
			// Non-empty extras supply puId, which is passed to whichever hello task runs.
			if (bundle != null && bundle.size() != 0) {
				final String puId = bundle.getString("puId");
				// getCredentials is read as a pair: index 0 becomes the user id and index 1 the
				// password.
				if (user.getCredentials(this) != null) {
					waitForLogin = true;
					user.setUserId(user.getCredentials(this)[0]);
					user.setPassword(user.getCredentials(this)[1]);
					new HelloServerWithLogin(this, this, progressDialog, puId, progressLogin, login, logout, userText,
							balanceText).execute();
				} else {
					waitForLogin = false;
					// The login-less task overrides onComplete to refresh the login area after the
					// base completion work runs.
					new HelloServerWithoutLogin(this, this, puId, progressDialog) {
						@Override
						protected void onComplete() {
							super.onComplete();
							Utils.setLabel(progressLogin, user, login, logout, userText, balanceText);
						}
					}.execute();
				}
			} else {
				if (user.getCredentials(this) != null) {
					waitForLogin = true;
					user.setUserId(user.getCredentials(this)[0]);
					user.setPassword(user.getCredentials(this)[1]);
					new HelloServerWithLogin(this, this, progressDialog, null, progressLogin, login, logout, userText,
							balanceText).execute();
				} else {
					waitForLogin = false;
					new HelloServerWithoutLogin(this, this, progressDialog) {
						@Override
						protected void onComplete() {
							super.onComplete();
							Utils.setLabel(progressLogin, user, login, logout, userText, balanceText);
						}
					}.execute();
				}
			}
		} else {
			// Even with a session already present, non-empty extras start a login-less hello so
			// that the new puId reaches a hello task.
			if (bundle != null && bundle.size() != 0) {
				progressLogin.setVisibility(View.VISIBLE);
				final String puId = bundle.getString("puId");
				new HelloServerWithoutLogin(this, this, puId, progressDialog) {
					@Override
					protected void onComplete() {
						super.onComplete();
						Utils.setLabel(progressLogin, user, login, logout, userText, balanceText);
					}
				}.execute();

			} else {
				// A session with saved credentials but no logged-in user triggers a fresh login.
				// The login area is hidden, the static counter and the second session id are
				// reset, and waitForLogin makes onClick wait for the reply.
				if (user.getCredentials(this) != null && !user.isLoggedIn()) {
					login.setVisibility(View.GONE);
					BilyonerApp.bilyonerSessionCounter = 0;
					appState.setBilyonerSessionId(null);
					waitForLogin = true;
					progressLogin.setVisibility(View.VISIBLE);
					user.setUserId(user.getCredentials(this)[0]);
					user.setPassword(user.getCredentials(this)[1]);
					new HelloServerWithLogin(this, this, progressDialog, null, progressLogin, login, logout, userText,
							balanceText).execute();
				} else {
					// Nothing to request, so the login area is just refreshed from the current
					// user.
					Utils.setLabel(progressLogin, user, login, logout, userText, balanceText);
				}

			}

		}
	}

	/**
	 * Overloads Activity.showDialog by parameter type without creating a managed dialog. It shows
	 * the spinner and starts the given activity only from the cancel listener.
	 */
	private void showDialog(final Intent intent) {
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getString(R.string.progress));
		setCancel(progressDialog);
		progressDialog.show();
		progressDialog.setOnCancelListener(new OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				if (bilyonerDialog != null) {
					if (bilyonerDialog.isShowing()) {
						bilyonerDialog.dismiss();
					}
				}
				startActivity(intent);
			}
		});

	}

	/**
	 * Consumes a back-key press on the progress dialog: returning true on ACTION_DOWN stops the
	 * default back handling and shows a warning BilyonerDialog instead. Other keys and key-up
	 * events return false. Each press builds a new warning and replaces the reference in
	 * bilyonerDialog.
	 */
	private void setCancel(final ProgressDialog progressDialog) {
		progressDialog.setOnKeyListener(new ProgressDialog.OnKeyListener() {
			public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
				Log.d("Bilyoner", String.valueOf(keyCode) + " " + String.valueOf(KeyEvent.KEYCODE_BACK));
				boolean result = false;
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

					bilyonerDialog = new BilyonerDialog(MainMenu.this, android.R.drawable.ic_dialog_alert,
							getString(R.string.warning_title), getString(R.string.warning_loading_not_finished),
							getString(R.string.go_on), null, getString(R.string.exit), null, false, false, false, true);

					bilyonerDialog.show();
					result = true;
				}
				return result;
			}
		});
	}

	/**
	 * Uses the GCM helper library. checkDevice and checkManifest validate the setup, and register
	 * is called only when no registration id is stored, which getRegistrationId reports as an
	 * empty string.
	 */
	private void gcmRegister() {
		GCMRegistrar.checkDevice(this);
		GCMRegistrar.checkManifest(this);
		final String regId = GCMRegistrar.getRegistrationId(this);
		if (regId.equals("")) {
			GCMRegistrar.register(this, "000000000000");
			Log.d("Bilyoner", "Just registered");
		} else {
			Log.d("Bilyoner", "Already registered");
		}
	}

	/**
	 * Listens for incoming SMS broadcasts with an SmsListener kept in the receiver field.
	 */
	private void setSmsListener() {
		final IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		receiver = new SmsListener();
		registerReceiver(receiver, filter);
	}

}
