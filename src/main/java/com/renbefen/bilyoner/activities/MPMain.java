/*
 * Main menu for the section: it routes button taps to the draw-loading tasks, shows the login
 * state, runs a two-frame blinking animation and listens for device bumps. onStart re-reads the
 * current user from BilyonerApp, starts the animation timer, registers the bump listener and
 * refreshes the login label. onStop cancels the timer, unregisters the listener and clears the
 * shake animation. The started flag marks the window between the two, so bump-task callbacks that
 * arrive later do not register the listener again.
 */
package com.renbefen.bilyoner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.MPGetActiveDraw;
import com.renbefen.bilyoner.actions.MpGetDraws;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.BumpDetector;
import com.renbefen.bilyoner.utils.BumpListener;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.ShakeAnim;

import java.util.Timer;
import java.util.TimerTask;

public class MPMain extends BaseActivity implements View.OnClickListener, BumpListener {

    private Button btnTicketSearch;
    private Button btnBuyTicket;
    private Button btnTickets;
    private LinearLayout main;
    private BumpDetector bumpDetector;
    private boolean started;
    private ImageView logout;
    /**
     * Created anew on every onStart. onStop must cancel it, or each restart would add another
     * timer toggling the same two images.
     */
    private Timer timer;
    private ImageView anim0;
    private ImageView anim1;
    /**
     * Says which image the next tick shows: true means anim0 comes next.
     */
    private boolean flag = true;
    private RelativeLayout login;
    private User user;
    private TextView userText;
    private TextView balanceText;

    @Override
    protected void onCreate( Bundle savedInstanceState ){
        super.onCreate( savedInstanceState );
        setContentView( R.layout.mp_main_menu );

        main = (LinearLayout) findViewById( R.id.mpMain );
        bumpDetector = new BumpDetector( this );

        anim0 = (ImageView) findViewById( R.id.mpAnim0 );
        anim1 = (ImageView) findViewById( R.id.mpAnim1 );

        btnTicketSearch = (Button) findViewById( R.id.btn_mp_sorgula );
        btnTicketSearch.setOnClickListener( this );

        btnBuyTicket = (Button) findViewById( R.id.btn_mp_al );
        btnBuyTicket.setOnClickListener( this );

        btnTickets = (Button) findViewById( R.id.btn_biletlerim );
        btnTickets.setOnClickListener( this );

        userText = (TextView) findViewById( R.id.name );
        balanceText = (TextView) findViewById( R.id.balance );
        login = (RelativeLayout) findViewById( R.id.loginRelative );
        login.setOnClickListener( this );
        logout = (ImageView) findViewById( R.id.logout );
        logout.setOnClickListener( this );
    }

    @Override
    protected void onStart(){
        super.onStart();
        started = true;
        bumpDetector.startListening( this );

        // Read on every start, so a login or logout made on another screen shows when this one
        // returns.
        user = ( (BilyonerApp) getApplicationContext() ).getUser_2();

        startAnim();

        Utils.setLabel( null, user, login, logout, userText, balanceText );
    }

    @Override
    protected void onStop(){
        super.onStop();
        started = false;

        main.clearAnimation();

        if (timer != null) {
            timer.cancel();
        }

        if (bumpDetector != null) {
            bumpDetector.stopListening( this );
        }
    }

    @Override
    public void onClick( View v ){
        if (v.equals( btnTicketSearch )) {
            new MpGetDraws( this ).execute();
        } else if (v.equals( btnBuyTicket )) {
            // Buying and listing tickets use the same task with different flags. The bump path
            // uses (false, true), so the three callers here differ only in these two booleans.
            new MPGetActiveDraw( this, true, false ).execute();
        } else if (v.equals( btnTickets )) {
            new MPGetActiveDraw( this, false, false ).execute();
        } else if (v.equals( login )) {
            Utils.showLoginDialog( this, null, login, logout, userText, balanceText );
        } else if (v.equals( logout )) {
            Utils.showLogoutDialog( this );
        }
    }

    @Override
    public void bumped(){
        // Stops listening so repeated bumps do not stack up tasks while one is running.
        bumpDetector.stopListening( this );

        main.startAnimation( new ShakeAnim( this ) );
        new MPGetActiveDraw( this, false, true ) {

            @Override
            protected void onException(){
                super.onException();

                // Re-registers only if the activity has not stopped while the request ran.
                if (started) {
                    bumpDetector.startListening( MPMain.this );
                }
                main.clearAnimation();
            }

            @Override
            protected void onCancelled(){
                super.onCancelled();

                if (started) {
                    bumpDetector.startListening( MPMain.this );
                }
                main.clearAnimation();
            }
        }.execute();
    }

    /**
     * The task fires at once and then every 300 ms on the timer's background thread. The change is
     * posted with runOnUiThread because views may only be touched on the UI thread. Trace: the
     * first tick sees flag true, shows anim0 and sets flag to false; the next tick shows anim1 and
     * sets it back, so each image is shown for 300 ms in turn.
     */
    private void startAnim(){
        timer = new Timer();
        timer.schedule( new TimerTask() {

            @Override
            public void run(){
                runOnUiThread( new Runnable() {

                    @Override
                    public void run(){
                        if (flag) {
                            flag = false;
                            anim0.setVisibility( View.VISIBLE );
                            anim1.setVisibility( View.INVISIBLE );
                        } else {
                            flag = true;
                            anim1.setVisibility( View.VISIBLE );
                            anim0.setVisibility( View.INVISIBLE );
                        }
                    }
                } );
            }
        }, 0, 300 );
    }
}
