/*
 * Shows one live match from the intent extras: team names, score, status and minute, a progress
 * bar with minute markers and goal and card icons, and a gallery of bet options built from the
 * first event's bets. The user picks a multiplier and an option in the gallery, and the play
 * button sends that option through PlayIddaaLive. Refresh fetches events through
 * GetIddaaEventsLive, clears the selection and rebuilds the views with setBasics. Auto-refresh
 * runs a Timer that clicks the refresh button on the UI thread; second and secondChoice together
 * hold whether that timer runs. The timer is cancelled in onStop and before a bet is played.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.Aesop.BetLive;
import com.renbefen.Aesop.BetOption;
import com.renbefen.Aesop.EventLive;
import com.renbefen.Aesop.LiveScoreEvent;
import com.renbefen.Aesop.LiveScoreEventEvent;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.GetIddaaEventsLive;
import com.renbefen.bilyoner.actions.GetLiveScoreOfMatch;
import com.renbefen.bilyoner.actions.PlayIddaaLive;
import com.renbefen.bilyoner.adapters.IddaaLiveBetsGalleryAdapter;
import com.renbefen.bilyoner.models.LiveSingleBetModel;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class IddaaLiveBet extends BaseActivity implements OnClickListener {

	/**
	 * Only the first event is displayed; refresh replaces this list only when the new data is
	 * non-empty.
	 */
	private ArrayList<EventLive> events;
	private ArrayList<LiveSingleBetModel> liveSingleBetModels;
	/**
	 * Created once in onCreate and never reassigned: the same instance goes to every gallery
	 * adapter and is cleared in place on refresh.
	 */
	private LiveSingleBetModel selectedLiveSingleBetModel;
	private User user;

	private TextView homeTeamNameText;
	private TextView awayTeamNameText;
	private ImageButton misliButton;
	private ImageButton refreshButton;
	private ImageButton autoRefreshButton;
	private ImageButton playButton;

	private TextView bakiyeText;
	private Gallery betGallery;
	private Timer autoUpdate;
	/**
	 * -1 means no auto-refresh timer is running; otherwise it is the timer period in milliseconds,
	 * kept in step with secondChoice.
	 */
	private int second = -1;
	/**
	 * Index into R.array.auto_refresh, where 0 means off; setAutoButton also uses it to choose the
	 * button image.
	 */
	private int secondChoice = 0;
	/**
	 * Multiplier sent with the bet and used for the maximum gain; starts at 2 until the dialog
	 * sets another value.
	 */
	private int misli = 2;

	private TextView scoreHome;
	private TextView scoreAway;
	private TextView stateLeft;
	private TextView stateRight;
	private TextView misliText;
	private TextView maxKazancText;
	private ProgressBar progressBar;
	private RelativeLayout minutesLayout;
	private RelativeLayout statesLayout;

	/**
	 * Pixels per match minute, set in onCreate and reused to place minute markers and event icons.
	 */
	private int pieces = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iddaa_live_bet);

		Bundle bundle = getIntent().getExtras();
		// Later code calls events.get(0) without a size check, so the progress bar click and the
		// play button expect at least one event.
		events = (ArrayList<EventLive>) bundle.getSerializable("eventLive");
		liveSingleBetModels = (ArrayList<LiveSingleBetModel>) bundle.getSerializable("liveSingleBetModels");
		selectedLiveSingleBetModel = new LiveSingleBetModel();

		misliText = (TextView) findViewById(R.id.iddaa_oyna_kupon_misli_text);
		maxKazancText = (TextView) findViewById(R.id.iddaa_oyna_kupon_makimum_cazanc);
		// Must run after selectedLiveSingleBetModel is created above, because it reads that model.
		setMaxKazancText();

		bakiyeText = (TextView) findViewById(R.id.iddaa_oyna_kupon_bekiyeniz);
		minutesLayout = (RelativeLayout) findViewById(R.id.minutesLayout);
		statesLayout = (RelativeLayout) findViewById(R.id.liveStaffs);

		progressBar = (ProgressBar) findViewById(R.id.progress_horizontal);
		progressBar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Fetches the live score for the first event by its puId.
				new GetLiveScoreOfMatch(IddaaLiveBet.this, events.get(0).puId, false).execute();
			}
		});

		misliButton = (ImageButton) findViewById(R.id.canliBahisMainBarMisliButton);
		misliButton.setOnClickListener(this);

		refreshButton = (ImageButton) findViewById(R.id.canliBahisMainBarRefleshButton);
		refreshButton.setOnClickListener(this);

		autoRefreshButton = (ImageButton) findViewById(R.id.canliBahisMainBarAutoButton);
		autoRefreshButton.setOnClickListener(this);
		// secondChoice is still 0 here, so the button shows the "off" image.
		setAutoButton();

		playButton = (ImageButton) findViewById(R.id.iddaa_oyna_kupon_ok);
		playButton.setOnClickListener(this);

		homeTeamNameText = (TextView) findViewById(R.id.canliHomeTeamName);
		awayTeamNameText = (TextView) findViewById(R.id.canliAwayTeamName);

		scoreHome = (TextView) findViewById(R.id.canliBahisScoreHome);
		scoreAway = (TextView) findViewById(R.id.canliBahisScoreAway);

		stateLeft = (TextView) findViewById(R.id.canliStateLeft);
		stateRight = (TextView) findViewById(R.id.canliStateRight);

		Display display = getWindowManager().getDefaultDisplay();
		int deviceWidth = display.getWidth();
		int margins = Utils.pidToPx(this, 20);
		int width = deviceWidth - margins;

		// Usable width is the screen width minus 20 converted by pidToPx, split over 90 minutes
		// with integer division: a 480 px screen with 40 px of margins gives 440 / 90 = 4, so the
		// 15-minute marker sits 60 px from the left.
		pieces = width / 90; // pixels per minute of a 90-minute match
		setMinutesImages(pieces * 15, R.drawable.fifteen);
		setMinutesImages(pieces * 30, R.drawable.thirty);
		setMinutesImages(pieces * 45, R.drawable.fourty_five);
		setMinutesImages(pieces * 60, R.drawable.sixty);
		setMinutesImages(pieces * 75, R.drawable.seventy_five);

		setBasics(pieces);
	}

	@Override
	protected void onStart() {
		super.onStart();

		BilyonerApp appState = (BilyonerApp) getApplicationContext();
		// Read on every start so the balance shown matches the current user.
		user = appState.getUser_2();

		misliText.setText(String.valueOf(misli));
		bakiyeText.setText(user.getBalance(getString(R.string.tl)));
	}

	@Override
	protected void onStop() {
		// Stops the timer when the activity leaves the screen and resets the state, so
		// auto-refresh is off when the user returns.
		if (second != -1) {
			autoUpdate.cancel();
			second = -1;
			secondChoice = 0;
			setAutoButton();
		}
		super.onStop();
	}

	public void onClick(View v) {
		if (v.equals(misliButton)) {
			final CharSequence[] items = getResources().getStringArray(R.array.misli);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.misli));
			builder.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					String select = items[item].toString();
					// Entries of R.array.misli must be integer strings, or Integer.valueOf throws;
					// the maximum gain is recomputed for the new multiplier.
					misli = Integer.valueOf(select);
					misliText.setText(select);
					setMaxKazancText();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		} else if (v.equals(playButton)) {
			// A bet can be played only when type, sub-code and value are all set; otherwise a
			// warning toast is shown.
			if (selectedLiveSingleBetModel.getBetType() != null && selectedLiveSingleBetModel.getSubCode() != null
					&& selectedLiveSingleBetModel.getValue() != null) {
				// Auto-refresh is switched off and its button reset before the request is sent.
				if (second != -1) {
					autoUpdate.cancel();
					second = -1;
					secondChoice = 0;
					setAutoButton();
				}

				new PlayIddaaLive(this, events.get(0).matchCode, selectedLiveSingleBetModel.getBetType(),
						selectedLiveSingleBetModel.getSubCode(), selectedLiveSingleBetModel.getValue(), misli, false).execute();

			} else {
				Toast.makeText(this, getString(R.string.warning_live_iddaa_choose_bet), Toast.LENGTH_SHORT).show();
			}
		} else if (v.equals(refreshButton)) {
			refresh();
		} else if (v.equals(autoRefreshButton)) {

			final CharSequence[] items = getResources().getStringArray(R.array.auto_refresh);

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.auto_refresh_title));

			// The dialog opens with the current interval already checked.
			builder.setSingleChoiceItems(items, secondChoice, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					dialog.dismiss();

					// A nonzero secondChoice means a timer is running, and it must be cancelled
					// before a new one is started.
					if (secondChoice != 0) {
						autoUpdate.cancel();
					}

					Toast.makeText(getApplicationContext(), items[item], Toast.LENGTH_SHORT).show();
					secondChoice = item;

					// Maps the choice to a period: 1 is 5000 ms, 2 is 15000, 3 is 30000 and 4 is
					// 60000, while 0 turns auto-refresh off.
					if (item == 0) {
						secondChoice = 0;
						second = -1;
					} else if (item == 1) {
						secondChoice = 1;
						second = 5 * 1000;
					} else if (item == 2) {
						secondChoice = 2;
						second = 15 * 1000;
					} else if (item == 3) {
						secondChoice = 3;
						second = 30 * 1000;
					} else if (item == 4) {
						secondChoice = 4;
						second = 60 * 1000;
					}
					setAutoUpdate();
				}
			});

			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	/**
	 * Updates the button image, then, if auto-refresh is on, starts a new Timer with delay 0, so
	 * the first refresh fires at once and repeats every second ms. The timer thread posts the
	 * click to the UI thread because views may only be touched there.
	 */
	private void setAutoUpdate() {
		setAutoButton();
		if (second != -1) {
			autoUpdate = new Timer();
			autoUpdate.schedule(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							refreshButton.performClick();
						}
					});
				}
			}, 0, second);
		}
	}

	/**
	 * Maximum gain is the multiplier times the selected odds, formatted to two decimals with the
	 * currency suffix: a multiplier of 5 and a value of "1.80" gives 9.00. The value must parse as
	 * a double.
	 */
	public void setMaxKazancText() {
		if (selectedLiveSingleBetModel != null && selectedLiveSingleBetModel.isEnabled()) {
			maxKazancText.setText(Utils.getFormattedNumber(misli * (Double.parseDouble(selectedLiveSingleBetModel.getValue())), 2)
					.concat(" ").concat(getString(R.string.tl)));
		} else {
			maxKazancText.setText("--");
		}
	}

	/**
	 * Inflates a new marker layout for each call and places its image at the given left margin
	 * inside minutesLayout.
	 */
	private void setMinutesImages(int pieces, int picture) {
		LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(pieces, 0, 0, 0);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.minutes_images, null);

		ImageView minute = (ImageView) layout.findViewById(R.id.minute);
		minute.setLayoutParams(params);
		minute.setImageResource(picture);

		minutesLayout.addView(layout);
	}

	/**
	 * Same as setMinutesImages but adds to statesLayout, which setProgressStaffs empties before
	 * each redraw.
	 */
	private void setStatesImages(int pieces, int picture) {
		LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params1.setMargins(pieces, 0, 0, 0);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.states_images, null);

		ImageView state = (ImageView) layout.findViewById(R.id.state);
		state.setLayoutParams(params1);
		state.setImageResource(picture);

		statesLayout.addView(layout);
	}

	private void refresh() {
		new GetIddaaEventsLive(this, true) {

			// Non-empty new data replaces the events, and the old selection is cleared because the
			// gallery is rebuilt with fresh bets and odds.
			@Override
			protected void onComplete() {
				if (getEvents() != null && getEvents().size() != 0) {
					IddaaLiveBet.this.events = getEvents();
				}
				selectedLiveSingleBetModel.clear();
				setMaxKazancText();
				// A new adapter is built from the refreshed events, so the gallery starts without
				// a selection.
				setBasics(pieces);
				Toast.makeText(IddaaLiveBet.this, R.string.live_score_updated, Toast.LENGTH_SHORT).show();
			}
		}.execute();
	}

	/**
	 * Flattens every bet of the first event into one LiveSingleBetModel per option, each tagged
	 * with its bet type; two bets with 3 and 2 options give 5 models. Does nothing when events is
	 * null or empty.
	 */
	private void setBasics(int pieces) {

		if (events != null && events.size() != 0) {

			EventLive event = events.get(0);
			ArrayList<BetLive> all = events.get(0).bets;

			liveSingleBetModels = new ArrayList<LiveSingleBetModel>();

			for (BetLive bet : all) {
				String betType = bet.betType;

				ArrayList<BetOption> betOptions = bet.options;

				for (BetOption option : betOptions) {
					liveSingleBetModels.add(new LiveSingleBetModel(betType, option));
				}
			}

			homeTeamNameText.setText(Utils.shortenWord(event.homeTeam, 12));
			awayTeamNameText.setText(Utils.shortenWord(event.awayTeam, 12));

			LiveScoreEvent scores = event.liveScoreEvent;
			if (scores != null) {
				scoreHome.setText(event.liveScoreEvent.currentHomeTeamScore);
				scoreAway.setText(event.liveScoreEvent.currentAwayTeamScore);

				String[] states = getResources().getStringArray(R.array.live_status_descriptions);

				int status = event.liveScoreEvent.status;

				// Statuses 0 to 4 index the description array; any higher value shows "???".
				if (status < 5) {
					stateLeft.setText(states[status]);
				} else {
					stateLeft.setText("???");
				}
				stateRight.setText(String.valueOf(event.liveScoreEvent.minute).concat("'"));

				// The bar's progress is the match minute, matching the 90-minute scale used for
				// the markers.
				progressBar.setProgress(event.liveScoreEvent.minute);
				setProgressStaffs(event.liveScoreEvent, pieces);
			}
			betGallery = (Gallery) findViewById(R.id.betGallery);
			betGallery.setAdapter(new IddaaLiveBetsGalleryAdapter(this, events.get(0).bets, liveSingleBetModels, selectedLiveSingleBetModel,
					betGallery));
		}
	}

	/**
	 * Clears old icons, then places one per goal and one per yellow or red card at minute × pieces
	 * pixels; a goal at minute 30 with 4 pieces lands at 120 px. Cards of any other type get no
	 * icon.
	 */
	private void setProgressStaffs(LiveScoreEvent scores, int pieces) {
		statesLayout.removeAllViews();

		if (scores != null) {
			if (scores.goals != null && scores.goals.size() != 0) {
				for (LiveScoreEventEvent score : scores.goals) {
					setStatesImages(score.minute * pieces, R.drawable.stat_goal);
				}
			}
			if (scores.cards != null && scores.cards.size() != 0) {
				for (LiveScoreEventEvent score : scores.cards) {
					if (score.type.equals("YELLOW")) {
						setStatesImages(score.minute * pieces, R.drawable.stat_yellow);
					} else if (score.type.equals("RED")) {
						setStatesImages(score.minute * pieces, R.drawable.stat_red);
					}
				}
			}
		}
	}

	/**
	 * Any secondChoice outside 0 to 4 leaves the current background unchanged.
	 */
	private void setAutoButton() {
		switch (secondChoice) {
		case 0:
			autoRefreshButton.setBackgroundResource(R.drawable.tab_yenile_x);
			break;
		case 1:
			autoRefreshButton.setBackgroundResource(R.drawable.tab_yenile_five);
			break;
		case 2:
			autoRefreshButton.setBackgroundResource(R.drawable.tab_yenile_fifteen);
			break;
		case 3:
			autoRefreshButton.setBackgroundResource(R.drawable.tab_yenile_thirty);
			break;
		case 4:
			autoRefreshButton.setBackgroundResource(R.drawable.tab_yenile_sixty);
			break;
		default:
			break;
		}

	}

}
