/*
 * Receives push callbacks from the GCM client library, which registers using the sender id passed
 * to the constructor. Each callback only writes a debug log and uses neither message contents nor
 * registration ids; onRecoverableError returns the base class's answer, which decides whether the
 * library retries.
 */
package com.renbefen.bilyoner;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService{

	public GCMIntentService() {
		super(Constants.GCM_SENDER_ID);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		Log.d("Bilyoner", "onMessage");
	}

	@Override
	protected void onError(Context context, String errorId) {
		Log.d("Bilyoner", "onError");
	}

	@Override
	protected void onRegistered(Context context, String regId) {
		Log.d("Bilyoner", "onRegistered");
	}

	@Override
	protected void onUnregistered(Context context, String regId) {
		Log.d("Bilyoner", "onUnregistered");		
	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		Log.d("Bilyoner", "onRecoverableError");
		return super.onRecoverableError(context, errorId);
	}

}
