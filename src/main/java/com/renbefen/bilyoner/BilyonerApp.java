/*
 * Holds process-wide state as an Application subclass. onCreate builds the AesopConnection from
 * Utils.getAesopURL(this) with isTR set to true, plus empty user, cookie, bet and SporToto holders
 * that other code reads and replaces through getters and setters. The two session-id setters and
 * the cookie setter each keep only their first value, guarded by static counters. The clear and
 * merge methods keep the bet lists in step with static counts and rates on the list adapters, and
 * onLowMemory empties the drawable memory cache.
 */
package com.renbefen.bilyoner;

import android.app.Application;

import com.renbefen.AesopConnection;
import com.renbefen.bilyoner.adapters.IddaaBetListAdapter;
import com.renbefen.bilyoner.adapters.IddaaLongTermListAdapter;
import com.renbefen.bilyoner.models.Bet;
import com.renbefen.bilyoner.models.EventLiveScore;
import com.renbefen.bilyoner.models.EventModel;
import com.renbefen.bilyoner.models.SpecialEventModel;
import com.renbefen.bilyoner.models.SporTotoModel;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.DrawableManager;
import com.renbefen.bilyoner.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BilyonerApp extends Application {

	private AesopConnection aesopConnection;

	private User user;

	private String sessionId;

	/**
	 * Static, so the store-once rule in setSessionId holds across instances for the life of the
	 * process; because it is public, setting it back to 0 lets the next call store a new id.
	 */
	public static int sessionCounter = 0;

	private String bilyonerSessionId;

	private JSONObject bilyonerCookies;

	public static int bilyonerSessionCounter = 0;

	public static int bilyonerCookieCounter = 0;

	public boolean removed = false;

	private SporTotoModel sporTotoModel;

	private ArrayList<ArrayList<SpecialEventModel>> listOfSpecialEventModels;

	public ArrayList<Bet> selectedBets;

	public ArrayList<EventLiveScore> liveScoreEvents;

	public HashMap<String, EventModel> eventModelHashMap;

	/**
	 * returns {@link com.renbefen.AesopConnection}
	 * 
	 * @return {@link com.renbefen.AesopConnection}
	 */
	public AesopConnection getAesopConnection() {
		return aesopConnection;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		if (sessionCounter == 0) {
			this.sessionId = sessionId;
			sessionCounter++;
		}
	}

	public String getBilyonerSessionId() {
		return bilyonerSessionId;
	}

	public void setBilyonerSessionId(String bilyonerSessionId) {
		if (bilyonerSessionCounter == 0) {
			this.bilyonerSessionId = bilyonerSessionId;
			bilyonerSessionCounter++;
		}
	}

	public JSONObject getBilyonerCookies() {
		return bilyonerCookies;
	}

	/**
	 * As with the session ids, only the first call is kept. The empty JSONObject assigned in
	 * onCreate does not count, so the first call here replaces it.
	 */
	public void setBilyonerCookies(JSONObject bilyonerCookies) throws JSONException {
		if (bilyonerCookieCounter == 0) {
			this.bilyonerCookies = bilyonerCookies;
			bilyonerCookieCounter++;
		}
	}

	public User getUser_2() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public SporTotoModel getSporTotoModel() {
		return sporTotoModel;
	}

	public ArrayList<ArrayList<SpecialEventModel>> getListOfSpecialEventModels() {
		return listOfSpecialEventModels;
	}

	public void setListOfSpecialEventModels(ArrayList<ArrayList<SpecialEventModel>> listOfSpecialEventModels) {
		this.listOfSpecialEventModels = listOfSpecialEventModels;
	}

	public void setSporTotoModel(SporTotoModel sporTotoModel) {
		BilyonerApp.this.sporTotoModel = sporTotoModel;
	}

	/**
	 * Deselects all three outcomes in the first 15 rows of one column and zeroes that column's
	 * counter. Values 0 to 3 pick column1 to column4 (2 clears getColumn3), and any other value
	 * clears all four; each column must hold at least 15 rows.
	 */
	public void clearSelectedSporToto(int column) {
		switch (column) {
			case 0:
				for (int i = 0; i < 15; i++) {
					sporTotoModel.getColumn1().get(i).setBet1(false);
					sporTotoModel.getColumn1().get(i).setBet2(false);
					sporTotoModel.getColumn1().get(i).setBet3(false);
				}
				sporTotoModel.column1Counter = 0;
				break;

			case 1:
				for (int i = 0; i < 15; i++) {
					sporTotoModel.getColumn2().get(i).setBet1(false);
					sporTotoModel.getColumn2().get(i).setBet2(false);
					sporTotoModel.getColumn2().get(i).setBet3(false);
				}
				sporTotoModel.column2Counter = 0;
				break;

			case 2:
				for (int i = 0; i < 15; i++) {
					sporTotoModel.getColumn3().get(i).setBet1(false);
					sporTotoModel.getColumn3().get(i).setBet2(false);
					sporTotoModel.getColumn3().get(i).setBet3(false);
				}
				sporTotoModel.column3Counter = 0;
				break;

			case 3:
				for (int i = 0; i < 15; i++) {
					sporTotoModel.getColumn4().get(i).setBet1(false);
					sporTotoModel.getColumn4().get(i).setBet2(false);
					sporTotoModel.getColumn4().get(i).setBet3(false);
				}
				sporTotoModel.column4Counter = 0;
				break;

			default:
				for (int i = 0; i < 15; i++) {

					sporTotoModel.getColumn1().get(i).setBet1(false);
					sporTotoModel.getColumn1().get(i).setBet2(false);
					sporTotoModel.getColumn1().get(i).setBet3(false);

					sporTotoModel.getColumn2().get(i).setBet1(false);
					sporTotoModel.getColumn2().get(i).setBet2(false);
					sporTotoModel.getColumn2().get(i).setBet3(false);

					sporTotoModel.getColumn3().get(i).setBet1(false);
					sporTotoModel.getColumn3().get(i).setBet2(false);
					sporTotoModel.getColumn3().get(i).setBet3(false);

					sporTotoModel.getColumn4().get(i).setBet1(false);
					sporTotoModel.getColumn4().get(i).setBet2(false);
					sporTotoModel.getColumn4().get(i).setBet3(false);
				}
				sporTotoModel.column1Counter = 0;
				sporTotoModel.column2Counter = 0;
				sporTotoModel.column3Counter = 0;
				sporTotoModel.column4Counter = 0;
				break;
		}
	}

	public void clearSelectedBets() {
		// Assigns a new list rather than emptying the old one, so code still holding the old list
		// keeps its contents. rate returns to 1.0 because mergeSelectedBets builds it by
		// multiplication.
		BilyonerApp.this.selectedBets = new ArrayList<Bet>();
		IddaaBetListAdapter.selectedBetNumbers = 0;
		IddaaBetListAdapter.rate = 1.0;
	}

	public void clearSelectedLongTermBets() {
		BilyonerApp.this.listOfSpecialEventModels = new ArrayList<ArrayList<SpecialEventModel>>();
		IddaaLongTermListAdapter.rate = 1.0;
		IddaaLongTermListAdapter.selectedBetNumbers = 0;
	}

	/**
	 * For each selected bet, finds its event in eventModelHashMap by event puId. Where the event's
	 * bet under the same key is not yet selected, it puts the selected bet in its place, adds one
	 * to the count and multiplies rate by the bet's value: from 1.0, values '1.50' and '2.00' give
	 * 3.0. Every puId and bet key must be present, and each value must parse as a double.
	 */
	public void mergeSelectedBets() {
		for (Bet selectedBet : selectedBets) {
			EventModel eventModel = eventModelHashMap.get(selectedBet.getEventPuId());
			if (!eventModel.getBetsModel().get(selectedBet.getBetKey()).isSelected()) {
				eventModel.getBetsModel().put(selectedBet.getBetKey(), selectedBet);
				IddaaBetListAdapter.selectedBetNumbers++;
				IddaaBetListAdapter.rate *= Double.parseDouble(selectedBet.getBetValue());
			}
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		aesopConnection = new AesopConnection(Utils.getAesopURL(this), true);
		user = new User();
		bilyonerCookies = new JSONObject();
		selectedBets = new ArrayList<Bet>();
		sporTotoModel = new SporTotoModel();
		listOfSpecialEventModels = new ArrayList<ArrayList<SpecialEventModel>>();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		DrawableManager.getInstance().clearMemoryCache();
	}
}
