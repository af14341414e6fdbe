/*
 * Lets the user pick a ticket-fetch mode for the draws passed in through the "mpDraws" intent
 * extra, and also reacts to a device bump. Each of the five labels starts an MPGetTickets task
 * with a fixed mode string and the draw list, and only the chosen-number mode also sends the
 * digits built by getNumber. A BumpDetector is registered between onStart and onStop. The started
 * flag records that window, so bump-task callbacks that arrive after onStop do not register the
 * listener again.
 */
package com.renbefen.bilyoner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.MPGetActiveDraw;
import com.renbefen.bilyoner.actions.MPGetTickets;
import com.renbefen.bilyoner.utils.BumpDetector;
import com.renbefen.bilyoner.utils.BumpListener;
import com.renbefen.bilyoner.views.ShakeAnim;

import java.util.ArrayList;

public class MPBuyMain extends BaseActivity implements View.OnClickListener, BumpListener {

    private LinearLayout main;
    private TextView allTickets;
    private TextView chanceTickets;
    private TextView serialTenTickets;
    private TextView serialHundredTickets;
    private TextView chosenTickets;
    private EditText cero;
    private EditText uno;
    private EditText dos;
    private EditText tres;
    private EditText cuatro;
    private EditText cinco;
    private EditText seis;
    /**
     * Draw list read from the intent. If it is null, the seventh digit field is hidden and null is
     * handed to every MPGetTickets task.
     */
    private ArrayList<Aesop.Draw> draws;
    private BumpDetector bumpDetector;
    /**
     * True only between onStart and onStop. The async callbacks in bumped read it, and they can
     * run after the activity has stopped.
     */
    private boolean started;

    @Override
    protected void onCreate( Bundle savedInstanceState ){
        super.onCreate( savedInstanceState );
        setContentView( R.layout.mp_buy_main );

        main = (LinearLayout) findViewById( R.id.mpBuyMain );
        bumpDetector = new BumpDetector( this );

        draws = (ArrayList<Aesop.Draw>) getIntent().getExtras().getSerializable( "mpDraws" );

        allTickets = (TextView) findViewById( R.id.allTickets );
        allTickets.setOnClickListener( this );
        chanceTickets = (TextView) findViewById( R.id.chanceTickets );
        chanceTickets.setOnClickListener( this );
        serialTenTickets = (TextView) findViewById( R.id.serialTenTickets );
        serialTenTickets.setOnClickListener( this );
        serialHundredTickets = (TextView) findViewById( R.id.serialHundredTickets );
        serialHundredTickets.setOnClickListener( this );
        chosenTickets = (TextView) findViewById( R.id.choosenTickets );
        chosenTickets.setOnClickListener( this );

        cero = (EditText) findViewById( R.id.mp0 );
        uno = (EditText) findViewById( R.id.mp1 );
        dos = (EditText) findViewById( R.id.mp2 );
        tres = (EditText) findViewById( R.id.mp3 );
        cuatro = (EditText) findViewById( R.id.mp4 );
        cinco = (EditText) findViewById( R.id.mp5 );
        seis = (EditText) findViewById( R.id.mp6 );

        // The seventh field is shown only when the first draw has a digit count of 7. Any other
        // count, or a missing list, leaves six visible fields.
        if (draws != null && draws.get( 0 ).digit == 7) {
            seis.setVisibility( View.VISIBLE );
        } else {
            seis.setVisibility( View.GONE );
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        started = true;

        bumpDetector.startListening( this );
    }

    @Override
    protected void onStop(){
        super.onStop();
        started = false;

        main.clearAnimation();

        if (bumpDetector != null) {
            bumpDetector.stopListening( this );
        }
    }

    @Override
    public void onClick( View v ){
        if (v.equals( allTickets )) {
            new MPGetTickets( this, null, "hemenSec", draws ).execute();
        } else if (v.equals( chanceTickets )) {
            new MPGetTickets( this, null, "sansDene", draws ).execute();
        } else if (v.equals( serialTenTickets )) {
            new MPGetTickets( this, null, "duzSeri10", draws ).execute();
        } else if (v.equals( serialHundredTickets )) {
            new MPGetTickets( this, null, "duzSeri100", draws ).execute();
        } else if (v.equals( chosenTickets )) {
            // Only this mode sends digits; the other four pass null in that position.
            new MPGetTickets( this, getNumber(), "ozelNumaraSec", draws ).execute();
        }
    }

    /**
     * Joins all seven fields with commas in a fixed order. A hidden field contributes an empty
     * string and a blank visible field contributes "*". Example: fields 1, blank, 3, 4, 5, 6 with
     * the seventh hidden give "1,*,3,4,5,6,", which keeps the trailing comma.
     */
    private String getNumber(){
        StringBuilder builder = new StringBuilder();
        builder.append( getSingle( cero ) + "," );
        builder.append( getSingle( uno ) + "," );
        builder.append( getSingle( dos ) + "," );
        builder.append( getSingle( tres ) + "," );
        builder.append( getSingle( cuatro ) + "," );
        builder.append( getSingle( cinco ) + "," );
        builder.append( getSingle( seis ) );

        return builder.toString();
    }

    private String getSingle( EditText single ){
        // isShown is false when this view or any ancestor is not visible, so the GONE seventh
        // field yields an empty slot rather than "*".
        if (!single.isShown())
            return "";
        return ( single.getText().toString().length() == 0 ) ? "*" : single.getText().toString();
    }

    @Override
    public void bumped(){
        // Listening stops first, so further bumps during the shake and the request do not start
        // another task.
        bumpDetector.stopListening( this );
        
        main.startAnimation( new ShakeAnim( this ) );
        new MPGetActiveDraw( this, false, true ) {

            // Only failure and cancellation restart listening in this subclass, and only while the
            // activity is still started. The animation is cleared either way.
            @Override
            protected void onException(){
                super.onException();

                if (started) {
                    bumpDetector.startListening( MPBuyMain.this );
                }
                main.clearAnimation();
            }

            @Override
            protected void onCancelled(){
                super.onCancelled();

                if (started) {
                    bumpDetector.startListening( MPBuyMain.this );
                }
                main.clearAnimation();
            }
        }.execute();
    }
}
