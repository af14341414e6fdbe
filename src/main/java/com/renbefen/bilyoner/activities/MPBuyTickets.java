/*
 * Shows the tickets or serials passed in through the launching intent as tappable rows grouped
 * into quarter, half and full sections, and lets the user pick some and buy them. onCreate binds
 * the views and calls init, which reads the extras and picks serial or ticket mode; the add*
 * methods then build one row per ticket, pair or serial and attach toggle listeners. Those
 * listeners share one selection map, the per-kind counters and the running money total, which the
 * buy branch of onClick reads to collect ids and start MPBuy after a confirmation dialog. The
 * refresh button or a detected bump runs fireRefresh, which reloads the data through MPGetTickets
 * and rebuilds every row with the same methods.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.Aesop.Draw;
import com.renbefen.Aesop.MpSerial;
import com.renbefen.Aesop.MpTicket;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.MPBuy;
import com.renbefen.bilyoner.actions.MPGetTickets;
import com.renbefen.bilyoner.utils.BumpDetector;
import com.renbefen.bilyoner.utils.BumpListener;
import com.renbefen.bilyoner.views.ShakeAnim;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements BumpListener so the detector created in onCreate can call bumped() while listening is
 * active between onStart and onStop.
 */
public class MPBuyTickets extends BaseActivity implements OnClickListener, BumpListener {

	/**
	 * Draw list from the "mpDraws" extra; only the first entry's name is shown, and the whole list
	 * is handed back to MPGetTickets on refresh.
	 */
	private ArrayList<Draw> draws;
	/**
	 * Draw id sent to MPBuy with the selected ids; replaced by the value the refresh task returns.
	 */
	private String drawId;
	/**
	 * Value from the "mpSpecial" extra, passed to MPGetTickets so a refresh asks for the same
	 * tickets again.
	 */
	private String specialNumber;
	/**
	 * Used only in serial mode; each serial with at least one ticket becomes a single row keyed by
	 * its first ticket.
	 */
	private ArrayList<MpSerial> serials;
	/**
	 * Used only in ticket mode; consecutive tickets of the same kind are laid out two to a row.
	 */
	private ArrayList<MpTicket> tickets;
	/**
	 * "duzSeri10" or "duzSeri100" (compared case-insensitively) selects serial mode and masks the
	 * last one or two digits of the shown numbers; any other value selects ticket mode.
	 */
	private String type;
	/**
	 * Set by init from type and read by the buy branch to decide which list, id field and money
	 * field to use.
	 */
	private boolean isSerial;
	/**
	 * Counter labels kept in step with the matching numberOf* fields by every toggle listener.
	 */
	private TextView amountOfQuarters;
	private TextView amountOfHalfs;
	private TextView amountOfFulls;
	private TextView amountOfAll;
	/**
	 * Shows the money field followed by the currency string resource.
	 */
	private TextView amountOfMoney;
	private TextView amountOfBalance;
	private TextView drawText;
	/**
	 * Row containers that the add* methods append to and that a refresh empties before rebuilding.
	 */
	private LinearLayout listQuarter;
	private LinearLayout listHalf;
	private LinearLayout listFull;
	/**
	 * Whole sections, including their headers, hidden when their kind ends up with no rows.
	 */
	private LinearLayout linearQuarter;
	private LinearLayout linearHalf;
	private LinearLayout linearFull;
	/**
	 * Root layout that plays the shake animation while a bump-triggered refresh runs.
	 */
	private RelativeLayout main;
	private ImageButton refresh;
	private ImageButton buy;
	/**
	 * Counts of currently selected tickets or serials per kind; numberOfAll is their sum and all
	 * four appear in the confirmation text.
	 */
	private int numberOfQuarters;
	private int numberOfHalfs;
	private int numberOfFulls;
	private int numberOfAll;
	/**
	 * Sum of the parsed money strings of every selected item, adjusted by plus or minus on each
	 * tap.
	 */
	private double money;
	/**
	 * Selection state for each displayed item, false when its row is built and flipped by taps; in
	 * serial mode the key is the serial's first ticket.
	 */
	private HashMap<MpTicket, Boolean> mpTicketModels;
	/**
	 * Created in onCreate; started in onStart, stopped in onStop and in bumped(), and restarted by
	 * the refresh callbacks.
	 */
	private BumpDetector bumpDetector;
	/**
	 * True only between onStart and onStop, so a refresh that finishes while the screen is stopped
	 * does not restart bump listening.
	 */
	private boolean started;
	/**
	 * Number of rows, not tickets, added per kind (a paired row counts once); they decide section
	 * visibility and are static, so one value is shared by every instance of this class.
	 */
	private static int quarter;
	private static int half;
	private static int full;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mp_buy_tickets);
		main = (RelativeLayout) findViewById(R.id.mpBuyTickets);
		// The detector is only constructed here; listening begins in onStart.
		bumpDetector = new BumpDetector(this);
		amountOfQuarters = (TextView) findViewById(R.id.amountOfQuarters);
		amountOfHalfs = (TextView) findViewById(R.id.amountOfHalfs);
		amountOfFulls = (TextView) findViewById(R.id.amountOfFulls);
		amountOfAll = (TextView) findViewById(R.id.amountOfAll);
		amountOfMoney = (TextView) findViewById(R.id.amountOfMoney);
		amountOfBalance = (TextView) findViewById(R.id.amountOfBalance);
		drawText = (TextView) findViewById(R.id.draw);
		listQuarter = (LinearLayout) findViewById(R.id.quartersList);
		listHalf = (LinearLayout) findViewById(R.id.halfsList);
		listFull = (LinearLayout) findViewById(R.id.fullsList);
		linearQuarter = (LinearLayout) findViewById(R.id.linearQuarter);
		linearHalf = (LinearLayout) findViewById(R.id.linearHalf);
		linearFull = (LinearLayout) findViewById(R.id.linearFull);
		refresh = (ImageButton) findViewById(R.id.mpRefresh);
		refresh.setOnClickListener(this);
		buy = (ImageButton) findViewById(R.id.mpBuyButton);
		buy.setOnClickListener(this);
		// init writes to the TextViews and layouts bound above, so it has to run after all of them
		// are assigned.
		init();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The flag is set before listening starts so the refresh callbacks see the screen as
		// started.
		started = true;
		bumpDetector.startListening(this);
	}

	private void init() {
		// Row counters are reset before any rows are built, because each add* call increments them
		// and the visibility checks below read them.
		quarter = 0;
		half = 0;
		full = 0;
		numberOfQuarters = 0;
		amountOfQuarters.setText(String.valueOf(numberOfQuarters));
		numberOfHalfs = 0;
		amountOfHalfs.setText(String.valueOf(numberOfHalfs));
		numberOfFulls = 0;
		amountOfFulls.setText(String.valueOf(numberOfFulls));
		numberOfAll = 0;
		amountOfAll.setText(String.valueOf(numberOfAll));
		money = 0;
		// The total is a double shown with String.valueOf, so zero appears as 0.0 followed by the
		// currency string.
		amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
		// The "mpType" extra is needed below, since type.equalsIgnoreCase is called on it with no
		// null check.
		Bundle bundle = getIntent().getExtras();
		draws = (ArrayList<Draw>) bundle.getSerializable("mpDraws");
		drawId = bundle.getString("mpDrawId");
		serials = (ArrayList<MpSerial>) bundle.getSerializable("mpSerials");
		tickets = (ArrayList<MpTicket>) bundle.getSerializable("mpTickets");
		type = bundle.getString("mpType");
		specialNumber = bundle.getString("mpSpecial");
		// The balance label is filled from the user object held by the application instance.
		amountOfBalance.setText(((BilyonerApp) getApplicationContext()).getUser_2().getBalance() + " " + getString(R.string.tl));
		// The draw label is set only when at least one draw was passed; otherwise it keeps the
		// layout's text.
		if (draws != null && draws.size() != 0) {
			drawText.setText(draws.get(0).name);
		}
		// Both serial types share one layout path; the exact type is passed on so the rows can
		// mask one or two trailing digits.
		if (type.equalsIgnoreCase("duzSeri10") || type.equalsIgnoreCase("duzSeri100")) {
			isSerial = true;
			setSerialView(type);
		} else {
			isSerial = false;
			setTicketView(type);
		}
		// Sections are only hidden here; fireRefresh's completion handler sets visibility both
		// ways because earlier hidden sections may gain rows.
		if (quarter == 0) {
			linearQuarter.setVisibility(View.GONE);
		}
		if (half == 0) {
			linearHalf.setVisibility(View.GONE);
		}
		if (full == 0) {
			linearFull.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Cleared first so a refresh still running does not restart bump listening after the
		// screen stops.
		started = false;
		// Stops any shake still running from a bump, since the refresh callbacks that would clear
		// it may arrive later.
		main.clearAnimation();
		if (bumpDetector != null) {
			bumpDetector.stopListening(this);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.equals(refresh)) {
			fireRefresh();
		} else if (view.equals(buy)) {
			// Final so the dialog's positive-button listener can capture the selected ids.
			final ArrayList<String> ids = new ArrayList<String>();
			double totalAmount = 0.0;
			if (isSerial) {
				// A serial counts as selected when its first ticket is marked true; its serialCode
				// and serial.money are used. Serials with no tickets are skipped here, as
				// setSerialView never made rows for them.
				for (MpSerial serial : serials) {
					if (serial.serialTickets.size() != 0) {
						if (mpTicketModels.get(serial.serialTickets.get(0))) {
							ids.add(serial.serialCode);
							totalAmount += Double.parseDouble(serial.money);
						}
					}
				}
			} else {
				// Ticket mode sends coupon ids; for example, selected tickets with money "5" and
				// "2.5" give totalAmount 7.5 and totalMoney "7.5".
				for (MpTicket ticket : tickets) {
					if (mpTicketModels.get(ticket)) {
						ids.add(ticket.couponId);
						totalAmount += Double.parseDouble(ticket.money);
					}
				}
			}
			// An empty selection shows a warning toast instead of the dialog.
			if (ids.size() != 0) {
				final String totalMoney = String.valueOf(totalAmount);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.approve));
				String msg = "";
				// The text lists the total amount, then only the kinds whose count is above zero,
				// then the overall count; the two branches differ only in the closing wording. The
				// counts come from the toggle listeners and are not recounted here.
				if (isSerial) {
					msg += totalAmount + " TL tutar\u0131nda";
					if (numberOfQuarters > 0) {
						msg += ", " + numberOfQuarters + " \u00e7eyrek";
					}
					if (numberOfHalfs > 0) {
						msg += ", " + numberOfHalfs + " yar\u0131m";
					}
					if (numberOfFulls > 0) {
						msg += ", " + numberOfFulls + " tam";
					}
					msg += ", toplam " + numberOfAll + " seri bilet sat\u0131n al\u0131nacakt\u0131r. Onayl\u0131yor musunuz ?";
				} else {
					msg += totalAmount + " TL tutar\u0131nda";
					if (numberOfQuarters > 0) {
						msg += ", " + numberOfQuarters + " \u00e7eyrek";
					}
					if (numberOfHalfs > 0) {
						msg += ", " + numberOfHalfs + " yar\u0131m";
					}
					if (numberOfFulls > 0) {
						msg += ", " + numberOfFulls + " tam";
					}
					msg += ", toplam " + numberOfAll + " bilet sat\u0131n al\u0131nacakt\u0131r. Onayl\u0131yor musunuz ?";
				}
				// Approving closes the dialog and starts MPBuy with the mode flag, draw id,
				// selected ids and total as a string; cancelling only closes it.
				builder.setMessage(msg).setCancelable(true).setPositiveButton(getString(R.string.approve_it), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						new MPBuy(MPBuyTickets.this, isSerial, drawId, ids, totalMoney).execute();
					}
				}).setNegativeButton(getString(R.string.abort), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			} else {
				Toast.makeText(MPBuyTickets.this, R.string.warning_mp_tickets_buy, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Builds a fresh selection map and gives each QUARTER, HALF or FULL serial (case-insensitive)
	 * that has at least one ticket its own row; serials of other types get no row.
	 */
	private void setSerialView(String type) {
		final String type2 = type;
		mpTicketModels = new HashMap<MpTicket, Boolean>();
		for (MpSerial serial : serials) {
			if (serial.type.equalsIgnoreCase("QUARTER")) {
				if (serial.serialTickets.size() != 0) {
					addQuarters(serial, type2);
				}
			} else if (serial.type.equalsIgnoreCase("HALF")) {
				if (serial.serialTickets.size() != 0) {
					addHalfs(serial, type2);
				}
			} else if (serial.type.equalsIgnoreCase("FULL")) {
				if (serial.serialTickets.size() != 0) {
					addFulls(serial, type2);
				}
			}
		}
	}

	/**
	 * Walks the tickets two at a time, so two consecutive tickets of the same kind share one row.
	 * When the next ticket is of another kind, only the current one gets a row and i-- turns the
	 * step of two into one. For kinds Q,Q,H,F,F: i=0 pairs both Q, i=2 makes a single H and moves
	 * to 3, i=3 pairs both F, and i=5 ends the loop. A last unpaired ticket gets a single row.
	 */
	private void setTicketView(String type) {
		final String type2 = type;
		mpTicketModels = new HashMap<MpTicket, Boolean>(tickets.size());
		for (int i = 0; i < tickets.size(); i += 2) {
			if (tickets.get(i).type.equalsIgnoreCase("QUARTER")) {
				if (i + 1 != tickets.size()) {
					if (tickets.get(i + 1).type.equalsIgnoreCase("QUARTER")) {
						addQuarters(tickets.get(i), tickets.get(i + 1));
					} else {
						// type2 is never a serial type in this path, so single rows here show the
						// full ticket number.
						addQuarters(tickets.get(i), type2);
						i--;
					}
				} else {
					addQuarters(tickets.get(i), type2);
				}
			} else if (tickets.get(i).type.equalsIgnoreCase("HALF")) {
				if (i + 1 != tickets.size()) {
					if (tickets.get(i + 1).type.equalsIgnoreCase("HALF")) {
						addHalfs(tickets.get(i), tickets.get(i + 1));
					} else {
						addHalfs(tickets.get(i), type2);
						i--;
					}
				} else {
					addHalfs(tickets.get(i), type2);
				}
			} else if (tickets.get(i).type.equalsIgnoreCase("FULL")) {
				if (i + 1 != tickets.size()) {
					if (tickets.get(i + 1).type.equalsIgnoreCase("FULL")) {
						addFulls(tickets.get(i), tickets.get(i + 1));
					} else {
						addFulls(tickets.get(i), type2);
						i--;
					}
				} else {
					addFulls(tickets.get(i), type2);
				}
			}
		}
	}

	/**
	 * Two-ticket row: both tickets start unselected and each cell toggles only its own ticket,
	 * while both update the quarter and overall counters.
	 */
	private void addQuarters(final MpTicket ticketLeft, final MpTicket ticketRight) {
		mpTicketModels.put(ticketLeft, false);
		mpTicketModels.put(ticketRight, false);
		LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp_tickets_item, null);
		final TextView left = (TextView) row.findViewById(R.id.leftMP);
		final TextView right = (TextView) row.findViewById(R.id.rightMP);
		left.setText(ticketLeft.ticketNumber);
		right.setText(ticketRight.ticketNumber);
		left.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Selected cells go back to the plain background and subtract their count and
				// money; unselected cells switch to the selected background and add them. Money is
				// parsed on every tap, so "2.5" adds 2.5 on selection and removes the same on
				// deselection.
				if (mpTicketModels.get(ticketLeft)) {
					left.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticketLeft, false);
					numberOfQuarters--;
					numberOfAll--;
					amountOfQuarters.setText(String.valueOf(numberOfQuarters));
					money -= Double.parseDouble(ticketLeft.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					left.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticketLeft, true);
					numberOfQuarters++;
					numberOfAll++;
					amountOfQuarters.setText(String.valueOf(numberOfQuarters));
					money += Double.parseDouble(ticketLeft.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticketRight)) {
					right.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticketRight, false);
					numberOfQuarters--;
					numberOfAll--;
					amountOfQuarters.setText(String.valueOf(numberOfQuarters));
					money -= Double.parseDouble(ticketRight.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					right.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticketRight, true);
					numberOfQuarters++;
					numberOfAll++;
					amountOfQuarters.setText(String.valueOf(numberOfQuarters));
					money += Double.parseDouble(ticketRight.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		// One row is added to the quarter section and counted once, though it holds two tickets.
		listQuarter.addView(row);
		quarter++;
	}

	/**
	 * Single-ticket row: the left cell is hidden and the right cell holds the ticket.
	 */
	private void addQuarters(final MpTicket ticket, String type) {
		mpTicketModels.put(ticket, false);
		LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp_tickets_item, null);
		TextView left = (TextView) row.findViewById(R.id.leftMP);
		final TextView right = (TextView) row.findViewById(R.id.rightMP);
		left.setVisibility(View.GONE);
		String number = "";
		// Masking replaces trailing characters: "123456" shows as "12345X" for duzSeri10 and
		// "1234XX" for duzSeri100, so the number needs at least one or two characters.
		if (type.equalsIgnoreCase("duzSeri10")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 1) + "X";
		} else if (type.equalsIgnoreCase("duzSeri100")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 2) + "XX";
		} else {
			number = ticket.ticketNumber;
		}
		right.setText(number);
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticket)) {
					right.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticket, false);
					numberOfQuarters--;
					numberOfAll--;
					amountOfQuarters.setText(String.valueOf(numberOfQuarters));
					money -= Double.parseDouble(ticket.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					right.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticket, true);
					numberOfQuarters++;
					numberOfAll++;
					amountOfQuarters.setText(String.valueOf(numberOfQuarters));
					money += Double.parseDouble(ticket.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		listQuarter.addView(row);
		quarter++;
	}

	/**
	 * Serial row: selection is stored under the serial's first ticket, as the buy branch expects,
	 * but the amount comes from serial.money instead of the ticket's own money.
	 */
	private void addQuarters(final MpSerial serial, String type) {
		final MpTicket ticket = serial.serialTickets.get(0);
		mpTicketModels.put(ticket, false);
		LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp_tickets_item, null);
		TextView left = (TextView) row.findViewById(R.id.leftMP);
		final TextView right = (TextView) row.findViewById(R.id.rightMP);
		left.setVisibility(View.GONE);
		String number = "";
		if (type.equalsIgnoreCase("duzSeri10")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 1) + "X";
		} else if (type.equalsIgnoreCase("duzSeri100")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 2) + "XX";
		} else {
			number = ticket.ticketNumber;
		}
		right.setText(number);
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticket)) {
					right.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticket, false);
					numberOfQuarters--;
					numberOfAll--;
					amountOfQuarters.setText(String.valueOf(numberOfQuarters));
					money -= Double.parseDouble(serial.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					right.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticket, true);
					numberOfQuarters++;
					numberOfAll++;
					amountOfQuarters.setText(String.valueOf(numberOfQuarters));
					money += Double.parseDouble(serial.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		listQuarter.addView(row);
		quarter++;
	}

	/**
	 * Same two-cell toggling as the quarter pair, but it updates the half counters and appends to
	 * the half section.
	 */
	private void addHalfs(final MpTicket ticketLeft, final MpTicket ticketRight) {
		mpTicketModels.put(ticketLeft, false);
		mpTicketModels.put(ticketRight, false);
		LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp_tickets_item, null);
		final TextView left = (TextView) row.findViewById(R.id.leftMP);
		final TextView right = (TextView) row.findViewById(R.id.rightMP);
		left.setText(ticketLeft.ticketNumber);
		right.setText(ticketRight.ticketNumber);
		left.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticketLeft)) {
					left.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticketLeft, false);
					numberOfHalfs--;
					numberOfAll--;
					amountOfHalfs.setText(String.valueOf(numberOfHalfs));
					money -= Double.parseDouble(ticketLeft.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					left.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticketLeft, true);
					numberOfHalfs++;
					numberOfAll++;
					amountOfHalfs.setText(String.valueOf(numberOfHalfs));
					money += Double.parseDouble(ticketLeft.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticketRight)) {
					right.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticketRight, false);
					numberOfHalfs--;
					numberOfAll--;
					amountOfHalfs.setText(String.valueOf(numberOfHalfs));
					money -= Double.parseDouble(ticketRight.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					right.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticketRight, true);
					numberOfHalfs++;
					numberOfAll++;
					amountOfHalfs.setText(String.valueOf(numberOfHalfs));
					money += Double.parseDouble(ticketRight.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		listHalf.addView(row);
		half++;
	}

	/**
	 * Single half row; hides the left cell and masks the number by type as in the quarter version.
	 */
	private void addHalfs(final MpTicket ticket, String type) {
		mpTicketModels.put(ticket, false);
		LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp_tickets_item, null);
		TextView left = (TextView) row.findViewById(R.id.leftMP);
		final TextView right = (TextView) row.findViewById(R.id.rightMP);
		left.setVisibility(View.GONE);
		String number = "";
		if (type.equalsIgnoreCase("duzSeri10")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 1) + "X";
		} else if (type.equalsIgnoreCase("duzSeri100")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 2) + "XX";
		} else {
			number = ticket.ticketNumber;
		}
		right.setText(number);
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticket)) {
					right.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticket, false);
					numberOfHalfs--;
					numberOfAll--;
					amountOfHalfs.setText(String.valueOf(numberOfHalfs));
					money -= Double.parseDouble(ticket.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					right.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticket, true);
					numberOfHalfs++;
					numberOfAll++;
					amountOfHalfs.setText(String.valueOf(numberOfHalfs));
					money += Double.parseDouble(ticket.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		listHalf.addView(row);
		half++;
	}

	/**
	 * Serial half row, keyed by the first ticket and priced by serial.money like the quarter
	 * serial row.
	 */
	private void addHalfs(final MpSerial serial, String type) {
		final MpTicket ticket = serial.serialTickets.get(0);
		mpTicketModels.put(ticket, false);
		LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp_tickets_item, null);
		TextView left = (TextView) row.findViewById(R.id.leftMP);
		final TextView right = (TextView) row.findViewById(R.id.rightMP);
		left.setVisibility(View.GONE);
		String number = "";
		if (type.equalsIgnoreCase("duzSeri10")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 1) + "X";
		} else if (type.equalsIgnoreCase("duzSeri100")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 2) + "XX";
		} else {
			number = ticket.ticketNumber;
		}
		right.setText(number);
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticket)) {
					right.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticket, false);
					numberOfHalfs--;
					numberOfAll--;
					amountOfHalfs.setText(String.valueOf(numberOfHalfs));
					money -= Double.parseDouble(serial.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					right.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticket, true);
					numberOfHalfs++;
					numberOfAll++;
					amountOfHalfs.setText(String.valueOf(numberOfHalfs));
					money += Double.parseDouble(serial.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		listHalf.addView(row);
		half++;
	}

	/**
	 * Same two-cell toggling as the quarter pair, but it updates the full counters and appends to
	 * the full section.
	 */
	private void addFulls(final MpTicket ticketLeft, final MpTicket ticketRight) {
		mpTicketModels.put(ticketLeft, false);
		mpTicketModels.put(ticketRight, false);
		LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp_tickets_item, null);
		final TextView left = (TextView) row.findViewById(R.id.leftMP);
		final TextView right = (TextView) row.findViewById(R.id.rightMP);
		left.setText(ticketLeft.ticketNumber);
		right.setText(ticketRight.ticketNumber);
		left.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticketLeft)) {
					left.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticketLeft, false);
					numberOfFulls--;
					numberOfAll--;
					amountOfFulls.setText(String.valueOf(numberOfFulls));
					money -= Double.parseDouble(ticketLeft.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					left.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticketLeft, true);
					numberOfFulls++;
					numberOfAll++;
					amountOfFulls.setText(String.valueOf(numberOfFulls));
					money += Double.parseDouble(ticketLeft.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticketRight)) {
					right.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticketRight, false);
					numberOfFulls--;
					numberOfAll--;
					amountOfFulls.setText(String.valueOf(numberOfFulls));
					money -= Double.parseDouble(ticketRight.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					right.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticketRight, true);
					numberOfFulls++;
					numberOfAll++;
					amountOfFulls.setText(String.valueOf(numberOfFulls));
					money += Double.parseDouble(ticketRight.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		listFull.addView(row);
		full++;
	}

	/**
	 * Single full row; hides the left cell and masks the number by type as in the quarter version.
	 */
	private void addFulls(final MpTicket ticket, String type) {
		mpTicketModels.put(ticket, false);
		LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp_tickets_item, null);
		TextView left = (TextView) row.findViewById(R.id.leftMP);
		final TextView right = (TextView) row.findViewById(R.id.rightMP);
		left.setVisibility(View.GONE);
		String number = "";
		if (type.equalsIgnoreCase("duzSeri10")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 1) + "X";
		} else if (type.equalsIgnoreCase("duzSeri100")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 2) + "XX";
		} else {
			number = ticket.ticketNumber;
		}
		right.setText(number);
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticket)) {
					right.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticket, false);
					numberOfFulls--;
					numberOfAll--;
					amountOfFulls.setText(String.valueOf(numberOfFulls));
					money -= Double.parseDouble(ticket.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					right.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticket, true);
					numberOfFulls++;
					numberOfAll++;
					amountOfFulls.setText(String.valueOf(numberOfFulls));
					money += Double.parseDouble(ticket.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		listFull.addView(row);
		full++;
	}

	/**
	 * Serial full row, keyed by the first ticket and priced by serial.money like the quarter
	 * serial row.
	 */
	private void addFulls(final MpSerial serial, String type) {
		final MpTicket ticket = serial.serialTickets.get(0);
		mpTicketModels.put(ticket, false);
		LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp_tickets_item, null);
		TextView left = (TextView) row.findViewById(R.id.leftMP);
		final TextView right = (TextView) row.findViewById(R.id.rightMP);
		left.setVisibility(View.GONE);
		String number = "";
		if (type.equalsIgnoreCase("duzSeri10")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 1) + "X";
		} else if (type.equalsIgnoreCase("duzSeri100")) {
			number = ticket.ticketNumber.substring(0, ticket.ticketNumber.length() - 2) + "XX";
		} else {
			number = ticket.ticketNumber;
		}
		right.setText(number);
		right.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mpTicketModels.get(ticket)) {
					right.setBackgroundResource(R.drawable.mp_back);
					mpTicketModels.put(ticket, false);
					numberOfFulls--;
					numberOfAll--;
					amountOfFulls.setText(String.valueOf(numberOfFulls));
					money -= Double.parseDouble(serial.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				} else {
					right.setBackgroundResource(R.drawable.mp_back_secili);
					mpTicketModels.put(ticket, true);
					numberOfFulls++;
					numberOfAll++;
					amountOfFulls.setText(String.valueOf(numberOfFulls));
					money += Double.parseDouble(serial.money);
					amountOfMoney.setText(String.valueOf(money) + " " + getString(R.string.tl));
					amountOfAll.setText(String.valueOf(numberOfAll));
				}
			}
		});
		listFull.addView(row);
		full++;
	}

	/**
	 * Reloads the tickets for the current special number, type and draws. Every outcome stops the
	 * shake and resumes bump listening, which bumped() paused, while the screen is started.
	 */
	private void fireRefresh() {
		// The task is built with the current specialNumber, type and draws; its getters supply the
		// new data once it completes.
		new MPGetTickets(MPBuyTickets.this, specialNumber, type, draws) {
			@Override
			protected void doTask() throws Exception {
				// Only delegates to the parent's work.
				super.doTask();
			}

			@Override
			protected void onException() {
				// Runs the parent's handling first, then stops the shake and resumes listening
				// only if the screen is still started.
				super.onException();
				MPBuyTickets.this.main.clearAnimation();
				if (MPBuyTickets.this.started) {
					MPBuyTickets.this.bumpDetector.startListening(MPBuyTickets.this);
				}
			}

			@Override
			protected void onCancelled() {
				// Performs the same recovery as the failure path, so a cancelled refresh still
				// resumes bump detection.
				super.onCancelled();
				if (MPBuyTickets.this.started) {
					MPBuyTickets.this.bumpDetector.startListening(MPBuyTickets.this);
				}
				MPBuyTickets.this.main.clearAnimation();
			}

			@Override
			protected void onComplete() {
				MPBuyTickets.this.main.clearAnimation();
				if (MPBuyTickets.this.started) {
					MPBuyTickets.this.bumpDetector.startListening(MPBuyTickets.this);
				}
				// Counters are reset before rebuilding, because the add* methods add to them and
				// stale values would leave sections visible or counts wrong.
				MPBuyTickets.quarter = MPBuyTickets.half = MPBuyTickets.full = 0;
				MPBuyTickets.this.numberOfQuarters = 0;
				MPBuyTickets.this.amountOfQuarters.setText(String.valueOf(MPBuyTickets.this.numberOfQuarters));
				MPBuyTickets.this.numberOfHalfs = 0;
				MPBuyTickets.this.amountOfHalfs.setText(String.valueOf(MPBuyTickets.this.numberOfHalfs));
				MPBuyTickets.this.numberOfFulls = 0;
				MPBuyTickets.this.amountOfFulls.setText(String.valueOf(MPBuyTickets.this.numberOfFulls));
				MPBuyTickets.this.numberOfAll = 0;
				MPBuyTickets.this.amountOfAll.setText(String.valueOf(MPBuyTickets.this.numberOfAll));
				MPBuyTickets.this.money = 0;
				MPBuyTickets.this.amountOfMoney.setText(String.valueOf(MPBuyTickets.this.money) + " " + MPBuyTickets.this.getString(R.string.tl));
				// All screen data is replaced by what the task loaded, so the next buy uses the
				// new draw id and lists.
				MPBuyTickets.this.draws = getDraws();
				MPBuyTickets.this.drawId = getDrawId();
				MPBuyTickets.this.serials = getSerials();
				MPBuyTickets.this.tickets = getTickets();
				MPBuyTickets.this.type = getType();
				MPBuyTickets.this.specialNumber = getSpecialNumber();
				// Old rows are removed before rebuilding; otherwise the new rows would be appended
				// after them.
				if (MPBuyTickets.this.listQuarter.getChildCount() != 0) {
					MPBuyTickets.this.listQuarter.removeAllViews();
				}
				if (MPBuyTickets.this.listHalf.getChildCount() != 0) {
					MPBuyTickets.this.listHalf.removeAllViews();
				}
				if (MPBuyTickets.this.listFull.getChildCount() != 0) {
					MPBuyTickets.this.listFull.removeAllViews();
				}
				// The mode is chosen again from the new type, which can switch the screen between
				// serial and ticket layouts.
				if (MPBuyTickets.this.type.equalsIgnoreCase("duzSeri10") || MPBuyTickets.this.type.equalsIgnoreCase("duzSeri100")) {
					MPBuyTickets.this.setSerialView(MPBuyTickets.this.type);
				} else {
					MPBuyTickets.this.setTicketView(MPBuyTickets.this.type);
				}
				// Visibility is set in both directions, so a section hidden earlier reappears when
				// the new data gives it rows.
				MPBuyTickets.this.linearQuarter.setVisibility(MPBuyTickets.quarter == 0 ? View.GONE : View.VISIBLE);
				MPBuyTickets.this.linearHalf.setVisibility(MPBuyTickets.half == 0 ? View.GONE : View.VISIBLE);
				MPBuyTickets.this.linearFull.setVisibility(MPBuyTickets.full == 0 ? View.GONE : View.VISIBLE);
			}
		}.execute();
	}

	/**
	 * Listening is stopped first so further bumps cannot start more refreshes while this one runs;
	 * each refresh callback clears the shake and resumes listening if the screen is still started.
	 */
	public void bumped() {
		bumpDetector.stopListening(MPBuyTickets.this);
		main.startAnimation(new ShakeAnim(MPBuyTickets.this));
		fireRefresh();
	}

}
