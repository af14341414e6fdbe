/*
 * Holds the three coupon lists of a coupon-listing reply and copies them to and from org.json
 * objects. fromJson lets the base class read its own fields first, then turns each present array
 * into a new list of Aesop$PlayedCoupon, building each element with its own fromJson. toJson
 * mirrors this: base fields first, then one array per non-null list. A key that is absent or JSON
 * null leaves its field untouched, so that list stays null rather than becoming empty.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCouponsActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
	public ArrayList<Aesop$PlayedCoupon> openCoupons;
	public ArrayList<Aesop$PlayedCoupon> wonCoupons;
	public ArrayList<Aesop$PlayedCoupon> lostCoupons;


	public Aesop$GetCouponsActionResponse() {
		super();
	}


	@Override
	public void fromJson(JSONObject _js) throws JSONException {
		super.fromJson(_js);

		// An empty array yields an empty list, not null. An element that is not an object makes
		// getJSONObject throw JSONException, which abandons the rest of the parse while lists
		// filled earlier stay set.
		if (!_js.isNull("openCoupons")) {
			this.openCoupons = new ArrayList<Aesop$PlayedCoupon>();
			JSONArray _ja = _js.getJSONArray("openCoupons");

			for (int i = 0; i < _ja.length(); i++) {
				Aesop$PlayedCoupon _jsTemp = new Aesop$PlayedCoupon();
				_jsTemp.fromJson(_ja.getJSONObject(i));
				this.openCoupons.add(_jsTemp);
			}
		}

		if (!_js.isNull("wonCoupons")) {
			this.wonCoupons = new ArrayList<Aesop$PlayedCoupon>();
			JSONArray _ja = _js.getJSONArray("wonCoupons");

			for (int i = 0; i < _ja.length(); i++) {
				Aesop$PlayedCoupon _jsTemp = new Aesop$PlayedCoupon();
				_jsTemp.fromJson(_ja.getJSONObject(i));
				this.wonCoupons.add(_jsTemp);
			}
		}

		if (!_js.isNull("lostCoupons")) {
			this.lostCoupons = new ArrayList<Aesop$PlayedCoupon>();
			JSONArray _ja = _js.getJSONArray("lostCoupons");

			for (int i = 0; i < _ja.length(); i++) {
				Aesop$PlayedCoupon _jsTemp = new Aesop$PlayedCoupon();
				_jsTemp.fromJson(_ja.getJSONObject(i));
				this.lostCoupons.add(_jsTemp);
			}
		}
	}


	@Override
	public void toJson(JSONObject _js) throws JSONException {
		super.toJson(_js);

		// Elements keep their list order because each is put at index i, and a null list writes no
		// key at all.
		if (this.openCoupons != null) {
			JSONArray _ja = new JSONArray();
			for (int i = 0; i < this.openCoupons.size(); i++) {
				JSONObject _jsTemp = new JSONObject();
				this.openCoupons.get(i).toJson(_jsTemp);
				_ja.put(i, _jsTemp);
			}
			_js.put("openCoupons", _ja);
		}

		if (this.wonCoupons != null) {
			JSONArray _ja = new JSONArray();
			for (int i = 0; i < this.wonCoupons.size(); i++) {
				JSONObject _jsTemp = new JSONObject();
				this.wonCoupons.get(i).toJson(_jsTemp);
				_ja.put(i, _jsTemp);
			}
			_js.put("wonCoupons", _ja);
		}

		if (this.lostCoupons != null) {
			JSONArray _ja = new JSONArray();
			for (int i = 0; i < this.lostCoupons.size(); i++) {
				JSONObject _jsTemp = new JSONObject();
				this.lostCoupons.get(i).toJson(_jsTemp);
				_ja.put(i, _jsTemp);
			}
			_js.put("lostCoupons", _ja);
		}
	}

}
