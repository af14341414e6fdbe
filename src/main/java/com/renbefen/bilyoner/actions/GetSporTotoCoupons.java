/*
 * Fetches the user's Spor Toto coupons from the server and opens the SporTotoCoupons screen with
 * them. doTask sends the session id together with the bilyoner cookies and bilyoner session id,
 * then keeps the lost, open and won lists from the response. onComplete packs those three lists
 * into intent extras and starts the screen.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.SporTotoCoupons;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetSporTotoCoupons extends ProgressDefaultAsyncTask {

    private ArrayList<Aesop.Coupon> lostCoupons;
    private ArrayList<Aesop.Coupon> openCoupons;
    private ArrayList<Aesop.Coupon> wonCoupons;

    public GetSporTotoCoupons(Context context) {
        super(context);
    }

    @Override
    protected void doTask() throws Exception {
        Aesop.GetSporTotoCoupons action = new Aesop.GetSporTotoCoupons();
        action.request.sessionId = sessionId;
        action.request.bilyonerCookies = bilyonerCookies;
        action.request.bilyonerSessionId = bilyonerSessionId;
        action.connect(aesopConnection);
        // Error code -10 becomes SessionExpiredException and any other nonzero code becomes
        // CantFetchDataException. In both cases errorMessage already holds the server's text and
        // the coupon lists stay unset.
        if (action.response.errorCode != 0) {
            errorMessage = action.response.errorMessage;
            // -10: session expired
            if (action.response.errorCode == -10)
                throw new SessionExpiredException();
            errorMessage = action.response.errorMessage;
            throw new CantFetchDataException();
        }
        lostCoupons = action.response.lostCoupons;
        openCoupons = action.response.openCoupons;
        wonCoupons = action.response.wonCoupons;
    }

    @Override
    protected void onComplete() {
        Bundle extras = new Bundle();
        // These three keys are what the receiving activity must use to read the lists back, so a
        // key renamed here has to be renamed there too. A null list is stored as a null extra.
        extras.putSerializable("stLostCoupons", lostCoupons);
        extras.putSerializable("stWonCoupons", wonCoupons);
        extras.putSerializable("stOpenCoupons", openCoupons);
        Intent intent = new Intent(context, SporTotoCoupons.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
