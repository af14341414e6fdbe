/*
 * Watches incoming SMS for a credentials message whose sender contains ADDRESS and whose body
 * contains both identifiers. The first run of digits in that body becomes the user id and the next
 * run the password. Both are saved on the app's user, then MainMenu is opened and the loop stops.
 */
package com.renbefen.bilyoner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.renbefen.bilyoner.activities.MainMenu;
import com.renbefen.bilyoner.models.User;

public class SmsListener extends BroadcastReceiver {

	private final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
	private final String ADDRESS = "BilyonerCom";
	private final String FIRST_IDENTIFIER = "Uye Numaraniz: ";
	private final String SECOND_IDENTIFIER = "Sifreniz: ";

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(SMS_RECEIVED)) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// Each PDU is parsed on its own, so both identifiers must fall within one part of
				// a multi-part message.
				Object[] pdus = (Object[]) bundle.get("pdus");
				SmsMessage msg;
				for (Object pdu : pdus) {
					msg = SmsMessage.createFromPdu((byte[]) pdu);
					if (msg.getDisplayOriginatingAddress().contains(ADDRESS)) {
						String body = msg.getDisplayMessageBody();
						if (body.contains(FIRST_IDENTIFIER)
								&& body.contains(SECOND_IDENTIFIER)) {

							char[] array = body.toCharArray();
							int i;
							// skip to the first digit run, which is the user id
							for (i = 0; i < array.length && (array[i] < '0' || array[i] > '9'); i++) {
							}
							StringBuilder username = new StringBuilder();
							// The range '/' < c < ':' is exactly '0' to '9'. For "Uye Numaraniz:
							// 12345 Sifreniz: 6789", username gets 12345 and pass gets 6789.
							for (; i < array.length && array[i] > '/' && array[i] < ':'; i++) {
								username.append(array[i]);
							}
							// skip to the next digit run, which is the password
							for (; i < array.length && (array[i] < '0' || array[i] > '9'); i++) {
							}
							StringBuilder pass = new StringBuilder();
							for (; i < array.length && array[i] > '/' && array[i] < ':'; i++) {
								pass.append(array[i]);
							}

							BilyonerApp app = (BilyonerApp) context.getApplicationContext();
							// If either digit run is empty nothing is saved, but MainMenu is still
							// started.
							if (username != null && username.length() != 0
									&& pass != null && pass.length() != 0) {
								User user = app.getUser_2();
								user.setUserId(username.toString());
								user.setPassword(pass.toString());
								user.saveCredentials(context);
							}

							Intent intent_i = new Intent(context,
									MainMenu.class);
							// NEW_TASK is required when starting an activity from a receiver's
							// context; CLEAR_TOP with SINGLE_TOP reuses an existing MainMenu
							// instead of stacking a new one.
							intent_i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_SINGLE_TOP
									| Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent_i);
							// Later PDUs in the same broadcast are ignored once a match is
							// handled.
							break;
						}
					}
				}
			}
		}
	}
}
