/*
 * Shows the user's picked bets as a coupon and lets them mark bets as fixed (banko), pick a
 * multiplier and choose one or more system sizes. It shows the resulting rate, column count, cost
 * and maximum win, then submits the coupon. It works either on regular bets taken from the shared
 * app state or on long-term selections passed in the intent extras. Each row feeds its rate, banko
 * flag and MBS value into parallel arrays indexed by the row's list position; BilyonerCalculator
 * turns these into the allowed system sizes and, with the chosen system slots and the multiplier,
 * into the summary figures. Every change must update the arrays, then recompute allowed systems,
 * then redraw the table; the OK button submits through PlayIddaa or PlayIddaaLongTerm.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.GetIddaaEvents;
import com.renbefen.bilyoner.actions.PlayIddaa;
import com.renbefen.bilyoner.actions.PlayIddaaLongTerm;
import com.renbefen.bilyoner.adapters.IddaaBetListAdapter;
import com.renbefen.bilyoner.models.Bet;
import com.renbefen.bilyoner.models.LongTermBetModel;
import com.renbefen.bilyoner.models.LongTermSelectionModel;
import com.renbefen.bilyoner.models.SpecialEventModel;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.BilyonerCalculator;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BilyonerDialog;
import com.renbefen.bilyoner.views.FirstTimeDialog;
import com.renbefen.bilyoner.views.ItemView;

import java.util.ArrayList;
import java.util.Vector;

public class IddaaPlayCoupon extends BaseActivity
{
	/**
	 * Allowed flag per system size, from BilyonerCalculator.calculateAllowedSystems; init sets
	 * sixteen slots to match the sixteen popup buttons, and the popup handlers also switch slot 0
	 * on and off directly.
	 */
	private boolean[] sistemIsAvailable;
	/**
	 * MBS strings of the rows in screen order, refilled by setBetView after each init.
	 */
	private ArrayList<String> mbss;
	/**
	 * Each bet's rate in hundredths, so "2.50" becomes 250; rates, bankos and mbsVal share indices
	 * with the active bet list.
	 */
	private int[] rates;
	private boolean[] bankos;
	private int[] mbsVal;
	/**
	 * Labels of the system buttons the user chose, in click order; getSistemText joins them for
	 * display, and the pruning loops parse them back with Integer.valueOf and use them as slot
	 * indices.
	 */
	private Vector<String> sistemValues;
	/**
	 * Passed back to IddaaPredefinedCoupons on back press when the screen was opened from there.
	 */
	private ArrayList<Aesop.PredefinedCouponParent> predefinedCoupons;
	private ArrayList<Bet> selectedBets;
	private ArrayList<LongTermSelectionModel> longTermBetSelections;
	/**
	 * System slots handed to the calculator and collected by the OK button; index k stands for
	 * system size k and the array has size + 1 slots. After systems = isPressed both fields refer
	 * to the same array until one of them is reassigned.
	 */
	private boolean[] systems;
	/**
	 * System sizes as integers: read from the extras in predefined mode, rebuilt from systems when
	 * OK is pressed.
	 */
	private ArrayList<Integer> system;
	private int multiplier;
	/**
	 * Number of rows in the active list; sizeSistems is always set to size + 1 in init.
	 */
	private int size;
	private int sizeSistems;
	/**
	 * Number of banko rows; setBetView counts them up from zero after init and the banko buttons
	 * adjust it, so size - nrBankos is the default system slot.
	 */
	private int nrBankos;
	private BilyonerApp appState;
	/**
	 * Toggle state of the popup's system buttons, indexed like systems.
	 */
	private boolean[] isPressed;
	/**
	 * True when the last banko change fell back to the default system and cleared systems
	 * afterwards; the multiplier dialog then repeats that default calculation instead of using the
	 * cleared array.
	 */
	private boolean bankoHadActionDefalut;
	/**
	 * True only after the popup's OK, or setSistem, applied a user-chosen system set.
	 */
	private boolean sistemsWasChanged;
	private TextView mislitext;
	private TextView sistemText;
	private ImageButton misli;
	private RelativeLayout bultenLayout;
	private ImageButton sistem;
	private ImageButton bulten;
	private int kuponBedeliValue;
	/**
	 * Set from the extras when the screen is opened from predefined coupons; it controls the
	 * bulletin button, the preselected systems and back navigation.
	 */
	private boolean directlyFromPredefined;
	private User user;
	/**
	 * X and Y of the last recorded touch-down, used by dispatchTouchEvent to decide whether a
	 * touch closes an open row.
	 */
	private int[] locationMenu = new int[2];
	/**
	 * Bet type of the last regular bet laid out by setBetView, passed to GetIddaaEvents; stays -1
	 * in long-term mode.
	 */
	private int betType = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iddaa_play_coupon);
		bulten = (ImageButton) findViewById(R.id.iddaa_oyna_kupon_bulten);
		bultenLayout = (RelativeLayout) findViewById(R.id.iddaa_oyna_kupon_bulten_layout);
		mislitext = (TextView) findViewById(R.id.iddaa_oyna_kupon_misli_text);
		sistemText = (TextView) findViewById(R.id.iddaa_oyna_kupon_sistem_text);
		misli = (ImageButton) findViewById(R.id.iddaa_oyna_kupon_misli);
		sistem = (ImageButton) findViewById(R.id.iddaa_oyna_kupon_sistem);

		sistemValues = new Vector<String>();

		appState = ((BilyonerApp) getApplicationContext());
		this.user = appState.getUser_2();

		Bundle bundle = this.getIntent().getExtras();

		if (bundle != null)
		{
			// A "longTerm" list in the extras selects long-term mode; when it is absent,
			// getSerializable yields null and the regular path runs.
			longTermBetSelections = (ArrayList<LongTermSelectionModel>) bundle.getSerializable("longTerm");

			if (longTermBetSelections != null)
			{
				// The info dialog appears for long-term coupons while the preference
				// "firstRunPlayCouponPref" is true or missing; FirstTimeDialog receives the
				// preferences and the key.
				SharedPreferences sharedPreferences = getSharedPreferences("prefDialogFile", MODE_PRIVATE);
				boolean firstRun = sharedPreferences.getBoolean("firstRunPlayCouponPref", true);
				if (firstRun)
					new FirstTimeDialog(this, sharedPreferences, "firstRunPlayCouponPref", getString(R.string.info_title), getString(R.string.long_term_bet_details), getString(R.string.ok)).show();
			}
			else
			{
				// This is the same list object as appState.selectedBets, so removing a bet here
				// also changes the app-wide selection.
				selectedBets = appState.selectedBets;

				directlyFromPredefined = bundle.getBoolean("fromPredefinedCoupons");
				
				if (directlyFromPredefined)
				{
					// init runs early here so isPressed exists before the predefined system
					// indices are marked; the later init call replaces these arrays again.
					init();
					
					system = (ArrayList<Integer>) bundle.getSerializable("system");
					predefinedCoupons = (ArrayList<Aesop.PredefinedCouponParent>) bundle.getSerializable("predefinedBets");
					
					if (system != null && predefinedCoupons != null)
					{
						if (system.size() != 0 && predefinedCoupons.size() != 0)
						{
							// Each predefined size is stored both as a label and as a pressed
							// slot, e.g. system [2, 3] adds "2" and "3" and presses slots 2 and 3.
							for (int i = 0; i < system.size(); i++)
							{
								sistemValues.add(String.valueOf(system.get(i)));
								isPressed[system.get(i)] = true;
							}
							// No row has been laid out yet, so sistemIsAvailable is still all
							// false and setSistem unpresses every slot while the labels stay; that
							// is why the pass after setBarMenu finds sistemValues non-empty.
							setSistem();
						}
					}
				}
			}
		}

		// The bulletin button only appears for coupons opened from predefined coupons.
		if (!directlyFromPredefined)
			bultenLayout.setVisibility(View.GONE);
		
		// Sizes every array to the active list and resets nrBankos, which setBetView then
		// recounts.
		init();
		
		multiplier = 2;
		mislitext.setText(String.valueOf(multiplier));
		
		ItemView bv = (ItemView) findViewById(R.id.betview);
		// Lays out the rows and fills rates, bankos and mbsVal; allowed systems can only be
		// computed after this.
		setBetView(bv);

		sistemIsAvailable = BilyonerCalculator.calculateAllowedSystems(rates, bankos, mbsVal);
		// The default system covers all non-banko bets: with 5 bets and 2 bankos, slot 3 is set.
		// isPressed is left untouched, so the popup shows no button pressed for it.
		systems[size-nrBankos] = true;
		setCalculationTableView();
		// setBarMenu gives isPressed a new array, so any slots pressed before this point are
		// dropped.
		setBarMenu();

		// The predefined systems are applied again now that the arrays and allowed systems are final.
		if (directlyFromPredefined && sistemValues.size() != 0)
		{
			for (int i = 0; i < system.size(); i++)
				isPressed[system.get(i)] = true;
			setSistem();
		}
	}
	
	/**
	 * Requires selectedBets or longTermBetSelections to be set. Resets nrBankos, mbss and
	 * sistemIsAvailable, and sizes rates, bankos, mbsVal, systems and isPressed to the current
	 * list; 4 bets give arrays of length 4 and system arrays of length 5. Callers run setBetView
	 * afterwards to refill the arrays.
	 */
	private void init()
	{
		mbss = new ArrayList<String>();
		sistemIsAvailable = new boolean[16];
		
		if (selectedBets != null)
			size = selectedBets.size();
		else
			size = longTermBetSelections.size();
		
		sizeSistems = size + 1;
		nrBankos = 0;
		rates = new int[size];
		bankos = new boolean[size];
		mbsVal = new int[size];
		systems = new boolean[sizeSistems]; // one slot per system size 0..size
		isPressed = new boolean[sizeSistems];
	}

	/**
	 * Adds one row per bet to bv and writes each bet's rate, banko flag and MBS into the shared
	 * arrays. Call it only right after init, because it appends to mbss and counts nrBankos up
	 * from the current value. Each row is a ViewFlipper: a tap flips it forward, and the close,
	 * banko and remove buttons flip it back.
	 */
	public void setBetView(ItemView bv)
	{
		LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (selectedBets != null)
		{
			for (final Bet selectedBet : selectedBets)
			{
				// Overwritten on each pass, so betType ends up as the last bet's type.
				betType =  selectedBet.getBetType(); 
				View view = inflator.inflate(R.layout.iddaa_play_coupon_item, null);

				final ViewFlipper vf = (ViewFlipper) view.findViewById(R.id.layoutswitcher);
				
				ImageView rightIcon = (ImageView) view.findViewById(R.id.right_icon);
				Utils.setRightCategoryImage(selectedBet.getCategory(), rightIcon);

				LinearLayout layout = (LinearLayout) view.findViewById(R.id.bet);
				layout.setBackgroundResource(R.color.transparent);

				TextView code = (TextView) layout.findViewById(R.id.code);
				code.setText(selectedBet.getEventMatchCode());

				TextView mbs = (TextView) layout.findViewById(R.id.mbs);
				mbs.setText(selectedBet.getLeagueCode() + " - " + selectedBet.getBetMbs());

				mbss.add(selectedBet.getBetMbs());

				TextView name = (TextView) layout.findViewById(R.id.name);
				name.setText(selectedBet.getEventShowingTeamName());

				TextView textType = (TextView) layout.findViewById(R.id.btn_selected_type);
				TextView textRate = (TextView) layout.findViewById(R.id.btn_selected_rate);

				setBetButtonTexts(selectedBet, textType, textRate);

				TextView date = (TextView) layout.findViewById(R.id.text_date);
				date.setText(selectedBet.getEventDate().concat(" ").concat(selectedBet.getEventTime()));

				final ImageButton btnBankoSec = (ImageButton) view.findViewById(R.id.btn_banko_sec);
				final ImageView banko = (ImageView) layout.findViewById(R.id.banko);

				if (selectedBet.isBanko())
				{
					banko.setImageResource(R.drawable.banko_tick_1);
					// Counted here so that size - nrBankos matches the bets laid out.
					nrBankos++;
				}
				else
				{
					banko.setImageResource(R.drawable.banko_tick_0);
				}

				view.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						vf.showNext();

						selectedBet.setPressed(true);
						// The static flags record the open row so dispatchTouchEvent can flip it
						// back when the user touches elsewhere.
						Utils.isFromKupon = true;
						Utils.vfOpenedKupon = vf;

						// The button image shows whether tapping it will clear or set the banko.
						if (selectedBet.isBanko())
							btnBankoSec.setBackgroundResource(R.drawable.btn_banko_sil);
						else
							btnBankoSec.setBackgroundResource(R.drawable.btn_banko_sec);
					}
				});

				ImageButton btnMacSil = (ImageButton) view.findViewById(R.id.btn_maci_sil);

				btnMacSil.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						// Removes the bet from the shared list and clears the selected flag on its
						// bet model in appState. It decrements the adapter's static bet count and
						// divides its static combined rate by this bet's value, so a combined rate
						// of 6.0 and a value of "2.0" leave 3.0.
						selectedBets.remove(selectedBet);
						(appState.eventModelHashMap.get(selectedBet.getEventPuId()).getBetsModel().get(selectedBet.getBetKey())).setSelected(false);
						IddaaBetListAdapter.selectedBetNumbers--;
						IddaaBetListAdapter.rate /= Double.parseDouble(selectedBet.getBetValue());
						appState.removed = true;
						
						// Positions shift after a removal, so the arrays are resized before the
						// rows are rebuilt: init, clear the container, then setBetView.
						init();
						
						bv.removeAllViews();
						setBetView(bv);

						sistemIsAvailable = BilyonerCalculator.calculateAllowedSystems(rates, bankos, mbsVal);

						// Drops chosen system labels that are no longer allowed; j-- re-checks the
						// index that the next label has moved into.
						if (sistemValues.size() != 0)
						{
							for (int j = 0; j < sistemValues.size(); j++)
							{
								if (!sistemIsAvailable[Integer.valueOf(sistemValues.get(j))])
								{
									sistemValues.remove(j);
									j--;
								}
							}
						}
						sistemText.setText(getSistemText());

						// Falls back to the default system for the shorter list; with no bets left
						// this is slot 0, and the table is drawn before finish closes the screen.
						systems[size-nrBankos] = true;

						setCalculationTableView();
						setBarMenu();

						vf.showPrevious();

						Utils.isFromKupon = false;
						
						if (size == 0)
							finish();
					}
				});

				btnBankoSec.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The flag is set on the bet and written into the arrays, and allowed
						// systems are recomputed before nrBankos changes, so the default slot size
						// - nrBankos uses the new count. Example: with 5 bets and 1 banko, adding
						// a second makes slot 3 the default.
						if (!selectedBet.isBanko())
						{
							v.setBackgroundResource(R.drawable.btn_banko_sil);
							banko.setImageResource(R.drawable.banko_tick_1);
							selectedBet.setBanko(true);
							setCalculationPerEvent(selectedBet);
							sistemIsAvailable = BilyonerCalculator.calculateAllowedSystems(rates, bankos, mbsVal);

							nrBankos++;

							boolean wasPressedBefore = false;
							int nrPressed = 0;
							int nrUnpressed = 0;
							// Unpresses slots that are no longer allowed and counts those still
							// pressed and allowed; wasPressedBefore is true when any slot was
							// pressed.
							for (int i = 0; i < sizeSistems; i++)
							{
								if (isPressed[i] && !sistemIsAvailable[i])
								{
									isPressed[i] = false;
									wasPressedBefore = true;
									nrUnpressed++;
								}
								else if (isPressed[i] && sistemIsAvailable[i])
								{
									wasPressedBefore = true;
									nrPressed++;
								}
							}
							// Exactly one of the two branches runs: while at least one pressed
							// slot stays allowed, the pressed set becomes systems; otherwise the
							// table is computed for the default system alone.
							if (wasPressedBefore && nrPressed > 0)
							{
								bankoHadActionDefalut = false;
								systems = isPressed;
								setCalculationTableView();
							}
							if (!wasPressedBefore || (nrUnpressed > 0 && nrPressed < 1))
							{
								// After the default table is drawn, systems and isPressed are
								// cleared, so the table shows the default system while systems
								// stays empty; bankoHadActionDefalut tells the multiplier dialog
								// to rebuild that default.
								bankoHadActionDefalut = true;
								for (int i = 0; i < sizeSistems; i++)
									systems[i] = false;
								systems[size-nrBankos] = true;
								setCalculationTableView();
								for (int i = 0; i < sizeSistems; i++)
								{
									systems[i] = false;
									isPressed[i] = false;
								}
								sistemsWasChanged = false;
							}

							if (sistemValues.size() != 0)
							{
								for (int j = 0; j < sistemValues.size(); j++)
								{
									if (!sistemIsAvailable[Integer.valueOf(sistemValues.get(j))])
									{
										sistemValues.remove(j);
										j--;
									}
								}
							}
							sistemText.setText(getSistemText());
						}
						else
						{
							// Clearing a banko follows the same steps, and nrBankos drops after
							// the recomputation; with 5 bets and 2 bankos the default slot moves
							// from 3 to 4.
							v.setBackgroundResource(R.drawable.btn_banko_sec);
							banko.setImageResource(R.drawable.banko_tick_0);
							selectedBet.setBanko(false);
							setCalculationPerEvent(selectedBet);
							sistemIsAvailable = BilyonerCalculator.calculateAllowedSystems(rates, bankos, mbsVal);

							nrBankos--;

							boolean wasPressedBefore = false;
							int nrPressed = 0;
							int nrUnpressed = 0;
							for (int i = 0; i < sizeSistems; i++)
							{
								if (isPressed[i] && !sistemIsAvailable[i])
								{
									isPressed[i] = false;
									wasPressedBefore = true;
									nrUnpressed++;
								}
								else if (isPressed[i] && sistemIsAvailable[i])
								{
									wasPressedBefore = true;
									nrPressed++;
								}
							}
							if (wasPressedBefore && nrPressed > 0)
							{
								bankoHadActionDefalut = false;
								systems = isPressed;
								setCalculationTableView();
							}
							if (!wasPressedBefore || (nrUnpressed > 0 && nrPressed < 1))
							{
								bankoHadActionDefalut = true;
								for (int i = 0; i < sizeSistems; i++)
									systems[i] = false;
								systems[size-nrBankos] = true;
								setCalculationTableView();
								for (int i = 0; i < sizeSistems; i++)
								{
									systems[i] = false;
									isPressed[i] = false;
								}
								sistemsWasChanged = false;
							}

							if (sistemValues.size() != 0)
							{
								for (int j = 0; j < sistemValues.size(); j++)
								{
									if (!sistemIsAvailable[Integer.valueOf(sistemValues.get(j))])
									{
										sistemValues.remove(j);
										j--;
									}
								}
							}
							sistemText.setText(getSistemText());
						}

						// Closes the row's action view whichever way the banko changed.
						vf.showPrevious();
						Utils.isFromKupon = false;
					}

				});

				ImageButton btnKapat = (ImageButton) view.findViewById(R.id.btn_kapat);
				btnKapat.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						vf.showPrevious();
						Utils.isFromKupon = false;
					}
				});

				setCalculationPerEvent(selectedBet);

				bv.addView(view);
			}
		}
		else
		{
			// Long-term rows use a fixed icon and the selection's description, MBS and game date;
			// their handlers mirror the regular ones but index into longTermBetSelections.
			for (final LongTermSelectionModel longTermBetSelection : longTermBetSelections)
			{
				View view = inflator.inflate(R.layout.iddaa_play_coupon_item, null);

				final ViewFlipper vf = (ViewFlipper) view.findViewById(R.id.layoutswitcher);

				ImageView rightIcon = (ImageView) view.findViewById(R.id.right_icon);
				rightIcon.setImageResource(R.drawable.d);

				LinearLayout layout = (LinearLayout) view.findViewById(R.id.bet);
				layout.setBackgroundResource(R.color.transparent);

				TextView code = (TextView) layout.findViewById(R.id.code);
				code.setText(longTermBetSelection.getMatchCode());

				TextView mbs = (TextView) layout.findViewById(R.id.mbs);
				mbs.setText(longTermBetSelection.getDescriptionParent() + " - " + longTermBetSelection.getMbs());

				mbss.add(longTermBetSelection.getMbs());

				TextView name = (TextView) layout.findViewById(R.id.name);
				name.setText(longTermBetSelection.getName());

				TextView textType = (TextView) layout.findViewById(R.id.btn_selected_type);
				TextView textRate = (TextView) layout.findViewById(R.id.btn_selected_rate);

				setBetButtonTexts(longTermBetSelection, textType, textRate);

				TextView date = (TextView) layout.findViewById(R.id.text_date);
				date.setText(longTermBetSelection.getGameDate());

				final ImageButton btnBankoSec = (ImageButton) view.findViewById(R.id.btn_banko_sec);
				final ImageView banko = (ImageView) layout.findViewById(R.id.banko);

				if (longTermBetSelection.isBanko())
				{
					banko.setImageResource(R.drawable.banko_tick_1);
					nrBankos++;
				}
				else
				{
					banko.setImageResource(R.drawable.banko_tick_0);
				}

				// A long press shows every detail of the selection in a dialog and consumes the
				// event.
				view.setOnLongClickListener(new View.OnLongClickListener()
				{
					@Override
					public boolean onLongClick(View v)
					{
						String banko = "";
						if (longTermBetSelection.isBanko())
							banko = getString(R.string.banko_true);
						else
							banko = getString(R.string.banko_false);

						new BilyonerDialog(IddaaPlayCoupon.this, android.R.drawable.ic_dialog_info, getString(R.string.bet_details), getString(R.string.match_code) + ": " + longTermBetSelection.getMatchCode() + "\n" + getString(R.string.game_group) + ": "
								+ longTermBetSelection.getName() + "\n" + getString(R.string.bet_group) + ": " + longTermBetSelection.getDescriptionParent() + "\n" + getString(R.string.mbs) + ": " + longTermBetSelection.getMbs() + "\n" + getString(R.string.bet_date) + ": "
								+ longTermBetSelection.getGameDate() + "\n" + getString(R.string.banko) + ": " + banko + "\n" + getString(R.string.your_choice) + ": " + longTermBetSelection.getDescriptionChild() + "\n" + getString(R.string.rate) + ": " + longTermBetSelection.getValue(),
								getString(R.string.ok), null, null, null, false, false).show();
						return true;
					}
				});

				view.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						vf.showNext();

						longTermBetSelection.setPressed(true);
						Utils.isFromKupon = true;
						Utils.vfOpenedKupon = vf;

						if (longTermBetSelection.isBanko())
							btnBankoSec.setBackgroundResource(R.drawable.btn_banko_sil);
						else
							btnBankoSec.setBackgroundResource(R.drawable.btn_banko_sec);
					}
				});

				ImageButton btnMacSil = (ImageButton) view.findViewById(R.id.btn_maci_sil);

				btnMacSil.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						// Across all lists in the app state, clears the selected flag on every
						// long-term bet model whose code matches and on the special event holding
						// it, then stores the list back.
						longTermBetSelections.remove(longTermBetSelection);

						ArrayList<ArrayList<SpecialEventModel>> listOfSpecialEventModels = appState.getListOfSpecialEventModels();
						
						for (ArrayList<SpecialEventModel> specialEventModels : listOfSpecialEventModels)
							for (SpecialEventModel specialEventModel : specialEventModels)
								for (LongTermBetModel longTermBetModel : specialEventModel.getLongTermBetModels())
									if (longTermBetModel.getCode().equals(longTermBetSelection.getCode()))
									{
										longTermBetModel.setSelected(false);
										specialEventModel.setSelected(false);
									}

						appState.setListOfSpecialEventModels(listOfSpecialEventModels);

						IddaaBetListAdapter.selectedBetNumbers--;
						// The same static count and combined-rate update as for regular bets.
						IddaaBetListAdapter.rate /= Double.parseDouble(longTermBetSelection.getValue());
						appState.removed = true;

						init();

						bv.removeAllViews();
						setBetView(bv);

						sistemIsAvailable = BilyonerCalculator.calculateAllowedSystems(rates, bankos, mbsVal);

						if (sistemValues.size() != 0)
						{
							for (int j = 0; j < sistemValues.size(); j++)
							{
								if (!sistemIsAvailable[Integer.valueOf(sistemValues.get(j))])
								{
									sistemValues.remove(j);
									j--;
								}
							}
						}
						sistemText.setText(getSistemText());

						systems[size-nrBankos] = true;

						setCalculationTableView();
						setBarMenu();

						vf.showPrevious();

						Utils.isFromKupon = false;

						if (size == 0)
							finish();
					}
				});

				btnBankoSec.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The same banko handling as for regular rows; positions come from
						// longTermBetSelections.
						if (!longTermBetSelection.isBanko())
						{
							v.setBackgroundResource(R.drawable.btn_banko_sil);
							banko.setImageResource(R.drawable.banko_tick_1);
							longTermBetSelection.setBanko(true);
							setCalculationPerEvent(longTermBetSelection);
							sistemIsAvailable = BilyonerCalculator.calculateAllowedSystems(rates, bankos, mbsVal);

							nrBankos++;

							boolean wasPressedBefore = false;
							int nrPressed = 0;
							int nrUnpressed = 0;
							for (int i = 0; i < sizeSistems; i++)
							{
								if (isPressed[i] && !sistemIsAvailable[i])
								{
									isPressed[i] = false;
									wasPressedBefore = true;
									nrUnpressed++;
								}
								else if (isPressed[i] && sistemIsAvailable[i])
								{
									wasPressedBefore = true;
									nrPressed++;
								}
							}
							if (wasPressedBefore && nrPressed > 0)
							{
								bankoHadActionDefalut = false;
								systems = isPressed;
								setCalculationTableView();
							}
							if (!wasPressedBefore || (nrUnpressed > 0 && nrPressed < 1))
							{
								bankoHadActionDefalut = true;
								for (int i = 0; i < sizeSistems; i++)
									systems[i] = false;
								systems[size-nrBankos] = true;
								setCalculationTableView();
								for (int i = 0; i < sizeSistems; i++)
								{
									systems[i] = false;
									isPressed[i] = false;
								}
								sistemsWasChanged = false;
							}

							if (sistemValues.size() != 0)
							{
								for (int j = 0; j < sistemValues.size(); j++)
								{
									if (!sistemIsAvailable[Integer.valueOf(sistemValues.get(j))])
									{
										sistemValues.remove(j);
										j--;
									}
								}
							}
							sistemText.setText(getSistemText());
						}
						else
						{
							v.setBackgroundResource(R.drawable.btn_banko_sec);
							banko.setImageResource(R.drawable.banko_tick_0);
							longTermBetSelection.setBanko(false);
							setCalculationPerEvent(longTermBetSelection);
							sistemIsAvailable = BilyonerCalculator.calculateAllowedSystems(rates, bankos, mbsVal);

							nrBankos--;

							boolean wasPressedBefore = false;
							int nrPressed = 0;
							int nrUnpressed = 0;
							for (int i = 0; i < sizeSistems; i++)
							{
								if (isPressed[i] && !sistemIsAvailable[i])
								{
									isPressed[i] = false;
									wasPressedBefore = true;
									nrUnpressed++;
								}
								else if (isPressed[i] && sistemIsAvailable[i])
								{
									wasPressedBefore = true;
									nrPressed++;
								}
							}
							if (wasPressedBefore && nrPressed > 0)
							{
								bankoHadActionDefalut = false;
								systems = isPressed;
								setCalculationTableView();
							}
							if (!wasPressedBefore || (nrUnpressed > 0 && nrPressed < 1))
							{
								bankoHadActionDefalut = true;
								for (int i = 0; i < sizeSistems; i++)
									systems[i] = false;
								systems[size-nrBankos] = true;
								setCalculationTableView();
								for (int i = 0; i < sizeSistems; i++)
								{
									systems[i] = false;
									isPressed[i] = false;
								}
								sistemsWasChanged = false;
							}

							if (sistemValues.size() != 0)
							{
								for (int j = 0; j < sistemValues.size(); j++)
								{
									if (!sistemIsAvailable[Integer.valueOf(sistemValues.get(j))])
									{
										sistemValues.remove(j);
										j--;
									}
								}
							}
							sistemText.setText(getSistemText());
						}

						vf.showPrevious();
						Utils.isFromKupon = false;
					}

				});

				ImageButton btnKapat = (ImageButton) view.findViewById(R.id.btn_kapat);
				btnKapat.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						vf.showPrevious();
						Utils.isFromKupon = false;
					}
				});

				setCalculationPerEvent(longTermBetSelection);

				bv.addView(view);
			}
		}
	}

	/**
	 * Shows the bet name and its rate, or " - " when the rate is null or empty.
	 */
	private void setBetButtonTexts(Bet selectedBet, TextView textType, TextView textRate)
	{
		textType.setText(selectedBet.getBetName());

		textRate.setText(" - ");
		if (selectedBet.getBetValue() != null && selectedBet.getBetValue().length() != 0)
			textRate.setText(selectedBet.getBetValue());
	}

	/**
	 * Shows the chosen option's description and rate, or " - " when the rate is null or empty.
	 */
	private void setBetButtonTexts(LongTermSelectionModel longTermBetSelection, TextView textType, TextView textRate)
	{
		textType.setText(longTermBetSelection.getDescriptionChild());

		textRate.setText(" - ");
		if (longTermBetSelection.getValue() != null && longTermBetSelection.getValue().length() != 0)
			textRate.setText(longTermBetSelection.getValue());
	}

	/**
	 * Wires the OK, bulletin, multiplier and system buttons. It must run after init and
	 * setBetView, because it gives isPressed a fresh array sized sizeSistems. The system popup is
	 * built once here and styled again from the current state each time it opens.
	 */
	private void setBarMenu()
	{
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();

		LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final RelativeLayout parent = (RelativeLayout) inflator.inflate(R.layout.iddaa_play_coupon, null);

		ImageButton ok = (ImageButton) findViewById(R.id.iddaa_oyna_kupon_ok);

		ok.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				boolean mbs = true;

				// In both modes, the chosen system slots are collected from systems as indices,
				// in ascending order.
				system = new ArrayList<Integer>();
				for (int i = 0; i < systems.length; i++)
					if (systems[i])
						system.add(i);

				if (longTermBetSelections == null)
				{
					// The loop stops with success at the first bet whose MBS is 0, 1 or 2; until
					// then any MBS larger than the number of bets marks the coupon invalid. With 2
					// bets and MBS values 4 then 1, the 4 sets false, then the 1 sets true and
					// breaks, so the coupon is played. Integer.parseInt throws on a non-numeric
					// MBS.
					for (Bet selectedBet : selectedBets)
					{
						if (Integer.parseInt(selectedBet.getBetMbs()) == 0 || Integer.parseInt(selectedBet.getBetMbs()) == 1 || Integer.parseInt(selectedBet.getBetMbs()) == 2)
						{
							mbs = true;
							break;
						}

						if (Integer.parseInt(selectedBet.getBetMbs()) > selectedBets.size())
							mbs = false;
					}

					// Submits with the current multiplier and system sizes; otherwise shows the
					// MBS error and nothing is sent.
					if (mbs)
						new PlayIddaa(IddaaPlayCoupon.this, multiplier, false, selectedBets, system).execute();
					else
						new BilyonerDialog(IddaaPlayCoupon.this, getString(R.string.error_mbs), false).show();
				}
				else
				{
					for (LongTermSelectionModel longTermSelectionModel : longTermBetSelections)
					{
						if (Integer.parseInt(longTermSelectionModel.getMbs()) == 0 || Integer.parseInt(longTermSelectionModel.getMbs()) == 1 || Integer.parseInt(longTermSelectionModel.getMbs()) == 2)
						{
							mbs = true;
							break;
						}

						if (Integer.parseInt(longTermSelectionModel.getMbs()) > longTermBetSelections.size())
							mbs = false;
					}

					if (mbs)
						new PlayIddaaLongTerm(IddaaPlayCoupon.this, multiplier, longTermBetSelections, system).execute();
					else
						new BilyonerDialog(IddaaPlayCoupon.this, getString(R.string.error_mbs), false).show();
				}
			}
		});

		bulten.setOnClickListener(new View.OnClickListener()
		{		
			@Override
			public void onClick(View view)
			{
				// Passes the last laid-out bet's type, or -1, to GetIddaaEvents.
				new GetIddaaEvents(IddaaPlayCoupon.this, 3004, betType).execute();
			}
		});

		misli.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final CharSequence[] items = getResources().getStringArray(R.array.misli);

				AlertDialog.Builder builder = new AlertDialog.Builder(IddaaPlayCoupon.this);
				builder.setTitle(getString(R.string.misli));
				builder.setItems(items, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int item)
					{
						String select = items[item].toString();
						// Integer.valueOf throws if an item of the misli array is not a whole
						// number.
						multiplier = Integer.valueOf(select);
						mislitext.setText(select);
						
						// When the last banko change left systems cleared on purpose, the default
						// slot is set only for this calculation and cleared again, keeping that
						// state; otherwise the current systems are recalculated with the new
						// multiplier.
						if (bankoHadActionDefalut	&& !sistemsWasChanged)
						{
							for (int i = 0; i < sizeSistems; i++)
								systems[i] = false;
							systems[size-nrBankos] = true;
							setCalculationTableView();
							for (int i = 0; i < sizeSistems; i++)
							{
								systems[i] = false;
								isPressed[i] = false;
							}
						}
						else
							setCalculationTableView();
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});

		// 230 dp converted to pixels, e.g. 460 px at density 2.0.
		int height = (int) (230 * getResources().getDisplayMetrics().density);

		final LinearLayout layout = (LinearLayout) inflator.inflate(R.layout.iddaa_play_coupon_sistem, null);
		// The popup spans the display width and is focusable, so it takes touches until dismissed.
		final PopupWindow popup = new PopupWindow(layout, width, height, true);

		final TextView[] sistemButtons = new TextView[16];
		setSistemButtons(sistemButtons, layout);

		isPressed = new boolean[sizeSistems];

		sistem.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// In predefined mode every opening removes the preselected sizes from the labels
				// and the pressed slots, then recomputes through setSistem; the length check keeps
				// indices beyond the current list out of isPressed.
				if (directlyFromPredefined)
				{
					if (system != null && system.size() != 0)
					{
						for (int i = 0; i < system.size(); i++)
						{
							sistemValues.remove(String.valueOf(system.get(i)));
							if (system.get(i) < isPressed.length)
								isPressed[system.get(i)] = false;
						}
						setSistem();
					}
				}
				
				popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);

				// With no system chosen, the default slot is shown unpressed.
				if (sistemValues.size() == 0 && isPressed[size-nrBankos])
				{
					sistemButtons[size-nrBankos].setBackgroundResource(R.drawable.sistem_agri);
					sistemButtons[size-nrBankos].setTextColor(getResources().getColor(R.color.black));
					isPressed[size-nrBankos] = false;
				}

				// Slot 0 is styled as enabled only when slots 0, 1 and 2 are all allowed; the loop
				// below then styles every slot up to size by its availability, slot 0 included.
				if (sistemIsAvailable[0] && !sistemIsAvailable[1])
				{
					sistemButtons[0].setBackgroundResource(R.drawable.sistem_kgri);
					sistemButtons[0].setTextColor(getResources().getColor(R.color.white));
					sistemButtons[0].setClickable(false);
				}
				else if (sistemIsAvailable[0] && sistemIsAvailable[1] && !sistemIsAvailable[2])
				{
					sistemButtons[0].setBackgroundResource(R.drawable.sistem_kgri);
					sistemButtons[0].setTextColor(getResources().getColor(R.color.white));
					sistemButtons[0].setClickable(false);
				}
				else if (sistemIsAvailable[0] && sistemIsAvailable[1] && sistemIsAvailable[2])
				{
					sistemButtons[0].setBackgroundResource(R.drawable.sistem_agri);
					sistemButtons[0].setTextColor(getResources().getColor(R.color.black));
					sistemButtons[0].setClickable(true);
				}

				// For each slot up to size, the loop prunes labels, styles the slot by
				// availability, marks pressed slots blue, drops pressed flags of disallowed slots
				// and attaches a toggle listener.
				for (int i = 0; i < sizeSistems; i++)
				{
					if (sistemValues.size() != 0)
					{
						for (int j = 0; j < sistemValues.size(); j++)
						{
							if (!sistemIsAvailable[Integer.valueOf(sistemValues.get(j))])
							{
								sistemValues.remove(j);
								j--;
							}
						}
					}

					if (sistemIsAvailable[i])
					{
						sistemButtons[i].setBackgroundResource(R.drawable.sistem_agri);
						sistemButtons[i].setTextColor(getResources().getColor(R.color.black));
						sistemButtons[i].setClickable(true);
					}
					else
					{
						sistemButtons[i].setBackgroundResource(R.drawable.sistem_kgri);
						sistemButtons[i].setTextColor(getResources().getColor(R.color.white));
						sistemButtons[i].setClickable(false);
					}

					if (isPressed[i] && sistemIsAvailable[i])
					{
						sistemButtons[i].setBackgroundResource(R.drawable.sistem_mavi);
						sistemButtons[i].setTextColor(getResources().getColor(R.color.white));
					}
					if (isPressed[i] && !sistemIsAvailable[i])
					{
						isPressed[i] = false;
					}

					final int no = i;
					sistemButtons[i].setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							String buttonText = sistemButtons[no].getText().toString();

							// Tapping a pressed slot unpresses it and removes its label; if slot 1
							// is allowed and no slot below sizeSistems - nrBankos stays pressed,
							// slot 0 is greyed and marked disallowed.
							if (isPressed[no] && sistemIsAvailable[no])
							{
								sistemButtons[no].setBackgroundResource(R.drawable.sistem_agri);
								sistemButtons[no].setTextColor(getResources().getColor(R.color.black));
								sistemValues.removeElement(buttonText);
								isPressed[no] = false;

								if (sistemIsAvailable[1])
								{
									if (nrPressed(sizeSistems - nrBankos) < 1)
									{
										sistemButtons[0].setBackgroundResource(R.drawable.sistem_kgri);
										sistemButtons[0].setTextColor(getResources().getColor(R.color.white));
										sistemIsAvailable[0] = false;
									}
								}
							}
							else if (!isPressed[no] && sistemIsAvailable[no])
							{
								// Tapping an unpressed allowed slot presses it and adds its label.
								// Slot 0 becomes allowed again when slots 1 and 2 are. A pressed
								// slot 0 needs at least one other pressed slot below the bound,
								// else it is greyed and disallowed: slot 0 pressed alone counts 1,
								// which is below 2.
								sistemButtons[no].setBackgroundResource(R.drawable.sistem_mavi);
								sistemButtons[no].setTextColor(getResources().getColor(R.color.white));
								sistemValues.add(buttonText);
								isPressed[no] = true;

								if (sistemIsAvailable[1] && sistemIsAvailable[2] && !sistemIsAvailable[0])
								{
									sistemButtons[0].setBackgroundResource(R.drawable.sistem_agri);
									sistemButtons[0].setTextColor(getResources().getColor(R.color.black));
									sistemIsAvailable[0] = true;
								}
								if (isPressed[0])
								{
									if (nrPressed(sizeSistems - nrBankos) < 2)
									{
										sistemButtons[0].setBackgroundResource(R.drawable.sistem_kgri);
										sistemButtons[0].setTextColor(getResources().getColor(R.color.white));
										sistemIsAvailable[0] = false;
									}
								}
							}
							else if (!sistemIsAvailable[no])
							{
								// Taps on disallowed slots only clear their pressed flag.
								isPressed[no] = false;
							}
						}
					});
				}

				TextView sistemOk = (TextView) layout.findViewById(R.id.sistem_ok);

				sistemOk.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						sistemText.setText(getSistemText());
						int indexLastElem = size - nrBankos;

						// Only the default slot is used unless some slot below it is pressed;
						// otherwise the pressed set becomes systems, as a shared array. With 4
						// bets and no banko, pressed {2, 4} has one slot below 4, so systems is
						// {2, 4}, while {4} alone falls back to the default.
						if (nrPressed(indexLastElem) < 1)
						{
							for (int i = 0; i < sizeSistems; i++)
								systems[i] = false;
							systems[indexLastElem] = true;
							sistemsWasChanged = false;
						}
						else
						{
							systems = isPressed;
							sistemsWasChanged = true;
						}
						setCalculationTableView();
						popup.dismiss();
					}
				});
			}
		});
	}

	/**
	 * Counts pressed slots with an index below posLastElem, so the slot at posLastElem itself is
	 * not counted; isPressed {F, F, T, F, T} with posLastElem 4 gives 1.
	 */
	private int nrPressed(int posLastElem)
	{
		int nrIsPressed = 0;

		for (int i = 0; i < posLastElem; i++)
		{
			if (isPressed[i])
				nrIsPressed++;
		}

		return nrIsPressed;
	}

	/**
	 * Looks up the sixteen system TextViews in the given layout, stores them by index and resets
	 * each one to a grey background, white text and not clickable.
	 */
	public void setSistemButtons(TextView[] sistemButtons, LinearLayout layout)
	{
		TextView sistem0 = (TextView) layout.findViewById(R.id.sistem_0);
		sistem0.setClickable(false);
		TextView sistem1 = (TextView) layout.findViewById(R.id.sistem_1);
		sistem1.setClickable(false);
		TextView sistem2 = (TextView) layout.findViewById(R.id.sistem_2);
		sistem2.setClickable(false);
		TextView sistem3 = (TextView) layout.findViewById(R.id.sistem_3);
		sistem3.setClickable(false);
		TextView sistem4 = (TextView) layout.findViewById(R.id.sistem_4);
		sistem4.setClickable(false);
		TextView sistem5 = (TextView) layout.findViewById(R.id.sistem_5);
		sistem5.setClickable(false);
		TextView sistem6 = (TextView) layout.findViewById(R.id.sistem_6);
		sistem6.setClickable(false);
		TextView sistem7 = (TextView) layout.findViewById(R.id.sistem_7);
		sistem7.setClickable(false);
		TextView sistem8 = (TextView) layout.findViewById(R.id.sistem_8);
		sistem8.setClickable(false);
		TextView sistem9 = (TextView) layout.findViewById(R.id.sistem_9);
		sistem9.setClickable(false);
		TextView sistem10 = (TextView) layout.findViewById(R.id.sistem_10);
		sistem10.setClickable(false);
		TextView sistem11 = (TextView) layout.findViewById(R.id.sistem_11);
		sistem11.setClickable(false);
		TextView sistem12 = (TextView) layout.findViewById(R.id.sistem_12);
		sistem12.setClickable(false);
		TextView sistem13 = (TextView) layout.findViewById(R.id.sistem_13);
		sistem13.setClickable(false);
		TextView sistem14 = (TextView) layout.findViewById(R.id.sistem_14);
		sistem14.setClickable(false);
		TextView sistem15 = (TextView) layout.findViewById(R.id.sistem_15);
		sistem15.setClickable(false);

		sistemButtons[0] = sistem0;
		sistemButtons[1] = sistem1;
		sistemButtons[2] = sistem2;
		sistemButtons[3] = sistem3;
		sistemButtons[4] = sistem4;
		sistemButtons[5] = sistem5;
		sistemButtons[6] = sistem6;
		sistemButtons[7] = sistem7;
		sistemButtons[8] = sistem8;
		sistemButtons[9] = sistem9;
		sistemButtons[10] = sistem10;
		sistemButtons[11] = sistem11;
		sistemButtons[12] = sistem12;
		sistemButtons[13] = sistem13;
		sistemButtons[14] = sistem14;
		sistemButtons[15] = sistem15;

		for (TextView sistemButton : sistemButtons)
		{
			sistemButton.setBackgroundResource(R.drawable.sistem_kgri);
			sistemButton.setTextColor(getResources().getColor(R.color.white));
			sistemButton.setClickable(false);
		}
	}

	/**
	 * Joins the labels in click order with commas, so ["3", "2"] gives "3,2", and returns "--"
	 * when none is chosen.
	 */
	public String getSistemText()
	{
		String result = "";
		for (int i = 0; i < sistemValues.size(); i++)
		{
			if (i == sistemValues.size() - 1)
				result += sistemValues.get(i);
			else
				result += sistemValues.get(i).concat(",");
		}

		if (result.length() == 0)
			result = "--";
		
		return result;
	}

	/**
	 * Writes the bet's values at its position in selectedBets, found by equals, so the arrays must
	 * already be sized for the list. The rate is scaled by 100 and truncated, so "2.50" gives 250;
	 * a non-numeric rate or MBS throws NumberFormatException.
	 */
	private void setCalculationPerEvent(Bet selectedBet)
	{
		int position = selectedBets.indexOf(selectedBet);

		double rate = (int) (100 * Double.valueOf(selectedBet.getBetValue()));
		rates[position] = (int) rate;

		bankos[position] = selectedBet.isBanko();
		mbsVal[position] = Integer.parseInt(selectedBet.getBetMbs());
	}
	
	/**
	 * The long-term variant, indexed by position in longTermBetSelections.
	 */
	private void setCalculationPerEvent(LongTermSelectionModel longTermSelectionModel)
	{
		int position = longTermBetSelections.indexOf(longTermSelectionModel);

		double rate = (int) (100 * Double.valueOf(longTermSelectionModel.getValue()));
		rates[position] = (int) rate;

		bankos[position] = longTermSelectionModel.isBanko();
		mbsVal[position] = Integer.parseInt(longTermSelectionModel.getMbs());
	}

	/**
	 * Runs the calculator on the current arrays, systems and multiplier and fills the summary.
	 * Total rate and maximum win arrive in hundredths and are divided by 100 before two-decimal
	 * formatting, so 1250 shows as 12.5.
	 */
	private void setCalculationTableView()
	{
		BilyonerCalculator.CalculationResult cr = BilyonerCalculator.calculate(rates, bankos, mbsVal, systems, multiplier);

		this.kuponBedeliValue = cr.couponCost;

		TextView toplamOranText = (TextView) findViewById(R.id.iddaa_oyna_kupon_toplam_oran_text);
		toplamOranText.setText(Utils.getFormattedNumber(cr.totalRate / 100.0, 2));

		TextView secilenMacText = (TextView) findViewById(R.id.iddaa_oyna_kupon_secilen_mac_text);
		secilenMacText.setText(String.valueOf(size));

		TextView kolonSayisiText = (TextView) findViewById(R.id.iddaa_oyna_kupon_kolon_sayisi_text);
		kolonSayisiText.setText(String.valueOf(cr.numberOfColumns));

		TextView kuponBedeliText = (TextView) findViewById(R.id.iddaa_oyna_kupon_kupon_bedili_text);
		kuponBedeliText.setText(String.valueOf(cr.couponCost).concat(" TL"));

		TextView maksimumKazancText = (TextView) findViewById(R.id.iddaa_oyna_kupon_makimum_cazanc);
		maksimumKazancText.setText(Utils.getFormattedNumber(cr.maxWinAmount / 100.0, 2));

		TextView bakiyenizText = (TextView) findViewById(R.id.iddaa_oyna_kupon_bekiyeniz);
		bakiyenizText.setText(user.getBalance(getString(R.string.tl)));
	}

	/**
	 * In predefined mode, back reopens IddaaPredefinedCoupons with the same coupon list and closes
	 * this screen; otherwise the default back handling runs.
	 */
	@Override
	public void onBackPressed()
	{
		if (directlyFromPredefined)
		{
			Bundle bundle = new Bundle();
			bundle.putSerializable("predefinedBets", predefinedCoupons);
			Intent intent = new Intent(IddaaPlayCoupon.this, IddaaPredefinedCoupons.class);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
		else
			super.onBackPressed();
	}
	
	/**
	 * While a row's action view is open, a touch-down more than 40 px above or 20 px below the
	 * last recorded Y flips that row back and records the new point; with a last Y of 300, touches
	 * between 260 and 320 leave it open. With no open row every touch-down is recorded, so the
	 * band centres on the tap that opened the row. The event is always passed on.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) 
	{	
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
		{
			if (Utils.isFromKupon)
			{
				int marginPositionYAlt = locationMenu[1] - 40;
				int marginPositionYUst = locationMenu[1] + 20;
				if (ev.getY() > marginPositionYUst || ev.getY() < marginPositionYAlt)
				{
					Utils.isFromKupon = false;
					Utils.vfOpenedKupon.showPrevious();
					locationMenu[0] = (int) ev.getX();
					locationMenu[1] = (int) ev.getY();
				}
			}
			else
			{
				locationMenu[0] = (int) ev.getX();
				locationMenu[1] = (int) ev.getY();
			}
		}
		
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * Applies the popup's slot rules to a freshly inflated copy of the popup layout that is not
	 * shown. Its lasting effects are clearing pressed flags of disallowed slots, updating the
	 * system text, choosing systems as the popup's OK does, and redrawing the table. It reads
	 * isPressed at size - nrBankos, so isPressed must have at least size + 1 slots.
	 */
	private void setSistem()
	{
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.iddaa_play_coupon_sistem, null);
		TextView[] sistemButtons = new TextView[16];
		setSistemButtons(sistemButtons, layout);

		if (sistemValues.size() == 0 && isPressed[size-nrBankos])
		{
			sistemButtons[size-nrBankos].setBackgroundResource(R.drawable.sistem_agri);
			sistemButtons[size-nrBankos].setTextColor(getResources().getColor(R.color.black));
			isPressed[size-nrBankos] = false;
		}

		if (sistemIsAvailable[0] && !sistemIsAvailable[1])
		{
			sistemButtons[0].setBackgroundResource(R.drawable.sistem_kgri);
			sistemButtons[0].setTextColor(getResources().getColor(R.color.white));
			sistemButtons[0].setClickable(false);
		}
		else if (sistemIsAvailable[0] && sistemIsAvailable[1] && !sistemIsAvailable[2])
		{
			sistemButtons[0].setBackgroundResource(R.drawable.sistem_kgri);
			sistemButtons[0].setTextColor(getResources().getColor(R.color.white));
			sistemButtons[0].setClickable(false);
		}
		else if (sistemIsAvailable[0] && sistemIsAvailable[1] && sistemIsAvailable[2])
		{
			sistemButtons[0].setBackgroundResource(R.drawable.sistem_agri);
			sistemButtons[0].setTextColor(getResources().getColor(R.color.black));
			sistemButtons[0].setClickable(true);
		}

		for (int i = 0; i < sizeSistems; i++)
		{
			if (sistemIsAvailable[i])
			{
				sistemButtons[i].setBackgroundResource(R.drawable.sistem_agri);
				sistemButtons[i].setTextColor(getResources().getColor(R.color.black));
				sistemButtons[i].setClickable(true);
			}
			else
			{
				sistemButtons[i].setBackgroundResource(R.drawable.sistem_kgri);
				sistemButtons[i].setTextColor(getResources().getColor(R.color.white));
				sistemButtons[i].setClickable(false);
			}

			if (isPressed[i] && sistemIsAvailable[i])
			{
				sistemButtons[i].setBackgroundResource(R.drawable.sistem_mavi);
				sistemButtons[i].setTextColor(getResources().getColor(R.color.white));
			}
			if (isPressed[i] && !sistemIsAvailable[i])
			{
				isPressed[i] = false;
			}
		}

		sistemText.setText(getSistemText());
		int indexLastElem = size - nrBankos;

		// The same rule as the popup's OK: the default slot alone unless some slot below it is
		// pressed.
		if (nrPressed(indexLastElem) < 1)
		{
			for (int i = 0; i < sizeSistems; i++)
				systems[i] = false;
			systems[indexLastElem] = true;
			sistemsWasChanged = false;
		}
		else
		{
			systems = isPressed;
			sistemsWasChanged = true;
		}
		setCalculationTableView();	
	}
}
