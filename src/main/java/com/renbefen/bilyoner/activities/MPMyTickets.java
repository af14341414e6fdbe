/*
 * Shows the user's tickets for one draw, split into open, won, lost and gifted sections, and lets
 * the user switch draws. onCreate takes the draw list from the "mpDraws" extra, selects the first
 * draw and calls ticketsHist. Picking another draw from the old-tickets dialog updates drawId and
 * calls ticketsHist again. ticketsHist runs an MPGetTicketHistory task whose onComplete copies its
 * four lists into fields and then calls init, which rebuilds all four sections from them. Those
 * lists stay unset until the first task completes, so init may only run after that.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.MPGetTicketHistory;
import com.renbefen.bilyoner.views.BilyonerDialog;
import com.renbefen.bilyoner.views.ItemView;

import java.util.ArrayList;

public class MPMyTickets extends BaseActivity {

    private TextView date;
    private ImageView oldTickets;
    /**
     * Replaced in onCreate by the intent extra; the initial empty list is not read after that.
     */
    private ArrayList<Aesop.Draw> draws = new ArrayList<Aesop.Draw>();
    /**
     * Draw whose history is shown. It changes together with the date label and is sent with each
     * history request.
     */
    private String drawId;
    /**
     * This and the next three lists are filled by ticketsHist's onComplete just before each init
     * call.
     */
    private ArrayList<Aesop.MpBoughtTicket> lost;
    private ArrayList<Aesop.MpBoughtTicket> open;
    private ArrayList<Aesop.MpBoughtTicket> win;
    private ArrayList<Aesop.MpBoughtTicket> gift;
    private LayoutInflater inflator;
    private TextView msgOpen;
    private TextView msgWon;
    private TextView msgLost;
    private TextView msgGifted;

    @Override
    protected void onCreate( Bundle savedInstanceState ){
        super.onCreate( savedInstanceState );
        setContentView( R.layout.mp_my_tickets );

        msgOpen = (TextView) findViewById( R.id.mpOpenMsg );
        msgWon = (TextView) findViewById( R.id.mpWonMsg );
        msgLost = (TextView) findViewById( R.id.mpLostMsg );
        msgGifted = (TextView) findViewById( R.id.mpGiftedMsg );

        oldTickets = (ImageView) findViewById( R.id.mp_my_tickets_old );

        draws = (ArrayList<Aesop.Draw>) getIntent().getExtras().getSerializable( "mpDraws" );

        // Both a missing and an empty list end the screen, because the code below reads element 0.
        // The return keeps the rest of onCreate from running after finish.
        if (draws == null) {
            Toast.makeText( this, R.string.error_all_others, Toast.LENGTH_LONG ).show();
            finish();
            return;
        } else if (draws.size() == 0) {
            Toast.makeText( this, R.string.error_all_others, Toast.LENGTH_LONG ).show();
            finish();
            return;
        }

        date = (TextView) findViewById( R.id.milli_piyango_combo_tarih );
        date.setText( draws.get( 0 ).name );
        drawId = draws.get( 0 ).drawId;

        // Loads the first draw's history at once; the sections fill in when the task completes.
        ticketsHist();

        oldTickets.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ){
                // Dialog entries are the draw names in list order, so the chosen index maps
                // straight back into draws.
                final CharSequence[] items = new CharSequence[draws.size()];
                for (int i = 0; i < draws.size(); i++) {
                    items[i] = draws.get( i ).name;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder( MPMyTickets.this );
                builder.setTitle( getString( R.string.milli_piyango_label_tarih ) );
                builder.setItems( items, new DialogInterface.OnClickListener() {

                    public void onClick( DialogInterface dialog, int item ){
                        date.setText( items[item] );
                        // Selecting any draw, including the current one, starts a new history
                        // request.
                        drawId = draws.get( item ).drawId;
                        ticketsHist();
                    }
                } );
                AlertDialog alert = builder.create();
                alert.show();
            }
        } );

    }

    /**
     * Each of the four sections follows the same steps. The container is emptied, then either its
     * message is shown and the list hidden, or the message is hidden and one coupon row plus a
     * separator is added per ticket. Hidden parts use INVISIBLE, so they keep their layout space.
     */
    private void init(){
        inflator = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        ItemView openView = (ItemView) findViewById( R.id.mpOpenList );

        // Removing the old rows first keeps a second load from appending to the rows of the first.
        if (openView.getChildCount() != 0) {
            openView.removeAllViews();
        }

        if (open.size() == 0) {
            msgOpen.setVisibility( View.VISIBLE );
            msgOpen.setText( getString( R.string.mp_dont_have_open ) );
            openView.setVisibility( View.INVISIBLE );
        } else {
            openView.setVisibility( View.VISIBLE );
            msgOpen.setVisibility( View.INVISIBLE );
            for (int i = 0; i < open.size(); i++) {
                LinearLayout layoutitem = (LinearLayout) inflator.inflate( R.layout.coupon_item, null );
                LinearLayout divider = (LinearLayout) inflator.inflate( R.layout.seperator, null );
                TextView first = (TextView) layoutitem.findViewById( R.id.first );
                // The row text is the ticket number and the localized size: a HALF ticket numbered
                // 123 reads "123 - " followed by the mp_half string.
                first.setText( open.get( i ).ticketNumber + " - " + getType( open.get( i ).type ) );
                TextView second = (TextView) layoutitem.findViewById( R.id.second );
                second.setText( getString( R.string.mp_date ) + ": " + open.get( i ).lotteryDate );

                openView.addView( layoutitem );
                openView.addView( divider );
            }
        }

        ItemView wonView = (ItemView) findViewById( R.id.mpWonList );

        if (wonView.getChildCount() != 0) {
            wonView.removeAllViews();
        }

        if (win.size() == 0) {
            msgWon.setVisibility( View.VISIBLE );
            msgWon.setText( getString( R.string.mp_dont_have_won ) );
            wonView.setVisibility( View.INVISIBLE );
        } else {
            wonView.setVisibility( View.VISIBLE );
            msgWon.setVisibility( View.INVISIBLE );
            for (int i = 0; i < win.size(); i++) {
                LinearLayout layoutitem = (LinearLayout) inflator.inflate( R.layout.coupon_item, null );
                LinearLayout divider = (LinearLayout) inflator.inflate( R.layout.seperator, null );
                TextView first = (TextView) layoutitem.findViewById( R.id.first );
                first.setText( win.get( i ).ticketNumber + " - " + getType( win.get( i ).type ) );
                TextView second = (TextView) layoutitem.findViewById( R.id.second );
                second.setText( getString( R.string.mp_date ) + ": " + win.get( i ).lotteryDate );

                // The loop index is copied into a final local so the click listener can use it.
                // When clicked, the listener looks the ticket up in win again and shows its
                // winning message in an info dialog.
                final int no = i;
                layoutitem.setOnClickListener( new View.OnClickListener() {

                    @Override
                    public void onClick( View v ){
                        BilyonerDialog dialog = new BilyonerDialog( MPMyTickets.this, getString( R.string.info_title ),
                                        android.R.drawable.ic_dialog_alert, win.get( no ).winningMessage, false );
                        dialog.show();
                    }
                } );

                wonView.addView( layoutitem );
                wonView.addView( divider );
            }
        }

        ItemView lostView = (ItemView) findViewById( R.id.mpLostList );

        // The lost section is the same as open: it has no click handler.
        if (lostView.getChildCount() != 0) {
            lostView.removeAllViews();
        }

        if (lost.size() == 0) {
            msgLost.setVisibility( View.VISIBLE );
            msgLost.setText( getString( R.string.mp_dont_have_lost ) );
            lostView.setVisibility( View.INVISIBLE );
        } else {
            lostView.setVisibility( View.VISIBLE );
            msgLost.setVisibility( View.INVISIBLE );
            for (int i = 0; i < lost.size(); i++) {
                LinearLayout layoutitem = (LinearLayout) inflator.inflate( R.layout.coupon_item, null );
                LinearLayout divider = (LinearLayout) inflator.inflate( R.layout.seperator, null );
                TextView first = (TextView) layoutitem.findViewById( R.id.first );
                first.setText( lost.get( i ).ticketNumber + " - " + getType( lost.get( i ).type ) );
                TextView second = (TextView) layoutitem.findViewById( R.id.second );
                second.setText( getString( R.string.mp_date ) + ": " + lost.get( i ).lotteryDate );

                lostView.addView( layoutitem );
                lostView.addView( divider );
            }
        }

        ItemView giftView = (ItemView) findViewById( R.id.mpGiftedList );

        if (giftView.getChildCount() != 0) {
            giftView.removeAllViews();
        }

        if (gift.size() == 0) {
            msgGifted.setVisibility( View.VISIBLE );
            msgGifted.setText( getString( R.string.mp_dont_have_gifted ) );
            giftView.setVisibility( View.INVISIBLE );
        } else {
            giftView.setVisibility( View.VISIBLE );
            msgGifted.setVisibility( View.INVISIBLE );
            for (int i = 0; i < gift.size(); i++) {
                LinearLayout layoutitem = (LinearLayout) inflator.inflate( R.layout.coupon_item, null );
                LinearLayout divider = (LinearLayout) inflator.inflate( R.layout.seperator, null );
                TextView first = (TextView) layoutitem.findViewById( R.id.first );
                first.setText( gift.get( i ).ticketNumber + " - " + getType( gift.get( i ).type ) );
                TextView second = (TextView) layoutitem.findViewById( R.id.second );
                second.setText( getString( R.string.mp_date ) + ": " + gift.get( i ).lotteryDate );

                // Gifted rows show, in a short toast, the giftOwner of the ticket at this index.
                final int no = i;
                layoutitem.setOnClickListener( new View.OnClickListener() {

                    @Override
                    public void onClick( View v ){
                        Toast.makeText( MPMyTickets.this,
                                        getString( R.string.mp_gifted_by ) + ": " + gift.get( no ).giftOwner,
                                        Toast.LENGTH_SHORT ).show();
                    }
                } );

                giftView.addView( layoutitem );
                giftView.addView( divider );
            }
        }
    }

    /**
     * Matches the three sizes without regard to case, and any other value gives an empty label.
     * Example: "half" and "HALF" both give the mp_half string, while "EIGHTH" gives "".
     */
    private String getType( String type ){
        String mType = "";

        if (type.equalsIgnoreCase( "QUARTER" )) {
            mType = getString( R.string.mp_quarter );
        } else if (type.equalsIgnoreCase( "HALF" )) {
            mType = getString( R.string.mp_half );
        } else if (type.equalsIgnoreCase( "FULL" )) {
            mType = getString( R.string.mp_full );
        }

        return mType;
    }

    private void ticketsHist(){
        // The anonymous subclass overrides only onComplete. It reads the four lists through the
        // task's getters and then redraws the screen.
        new MPGetTicketHistory( this, drawId ) {

            @Override
            protected void onComplete(){
                open = getOpen();
                lost = getLost();
                win = getWin();
                gift = getGift();

                init();
            }
        }.execute();
    }
}
