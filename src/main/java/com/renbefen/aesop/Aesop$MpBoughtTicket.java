/*
 * Holds a bought ticket's details as seven strings. money and both dates are kept as raw text and
 * never parsed. fromJson and toJson go through the same keys in the same order.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$MpBoughtTicket implements Serializable {
	/**
	 * money is a string, so whatever text the source JSON holds for it passes through unchanged.
	 */
	public String money;
	public String type;
	public String ticketNumber;
	public String playDate;
	public String lotteryDate;
	public String giftOwner;
	public String winningMessage;

	/**
	 * Only the present keys are copied. The fields are assigned in source order, so a failure
	 * partway leaves the earlier fields set.
	 */
	public void fromJson(JSONObject obj) throws JSONException {
		if (!obj.isNull("money")) {
			this.money = obj.getString("money");
		}
		if (!obj.isNull("type")) {
			this.type = obj.getString("type");
		}
		if (!obj.isNull("ticketNumber")) {
			this.ticketNumber = obj.getString("ticketNumber");
		}
		if (!obj.isNull("playDate")) {
			this.playDate = obj.getString("playDate");
		}
		if (!obj.isNull("lotteryDate")) {
			this.lotteryDate = obj.getString("lotteryDate");
		}
		if (!obj.isNull("giftOwner")) {
			this.giftOwner = obj.getString("giftOwner");
		}
		if (!obj.isNull("winningMessage")) {
			this.winningMessage = obj.getString("winningMessage");
		}
	}

	/**
	 * Null fields are skipped rather than written as JSON null, so a key missing on input stays
	 * missing on output. Keys already in obj are kept.
	 */
	public void toJson(JSONObject obj) throws JSONException {
		if (money != null) {
			obj.put("money", money);
		}
		if (type != null) {
			obj.put("type", type);
		}
		if (ticketNumber != null) {
			obj.put("ticketNumber", ticketNumber);
		}
		if (playDate != null) {
			obj.put("playDate", playDate);
		}
		if (lotteryDate != null) {
			obj.put("lotteryDate", lotteryDate);
		}
		if (giftOwner != null) {
			obj.put("giftOwner", giftOwner);
		}
		if (winningMessage != null) {
			obj.put("winningMessage", winningMessage);
		}
	}
}
