/*
 * Lets a logged-in user check one ticket number against a chosen draw. The draw list arrives in
 * the "mpDraws" extra. The first draw is preselected, and a dialog on the date label changes
 * drawId without loading anything. Pressing ok checks the number field, then either starts an
 * MpQuery task with drawId and the number or asks the user to log in. The user object is read once
 * in onCreate and reused by onStart's label refresh and by the login check.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.MpQuery;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;

import java.util.ArrayList;

public class MPQueryTicket extends BaseActivity implements View.OnClickListener {

    private TextView date;
    private ImageButton ok;
    private EditText fieldBiletNo;
    private ArrayList<Aesop.Draw> draws = new ArrayList<Aesop.Draw>();
    private String drawId;
    private String ticketNo;
    private RelativeLayout login;
    private User user;
    private TextView userText;
    private TextView balanceText;
    private ImageView logout;

    @Override
    protected void onCreate( Bundle savedInstanceState ){
        super.onCreate( savedInstanceState );
        setContentView( R.layout.mp_query_ticket );

        // Read only here, so the same User instance serves the whole life of this screen.
        user = ( (BilyonerApp) getApplicationContext() ).getUser_2();
        draws = (ArrayList<Aesop.Draw>) getIntent().getExtras().getSerializable( "mpDraws" );

        userText = (TextView) findViewById( R.id.name );
        balanceText = (TextView) findViewById( R.id.balance );
        login = (RelativeLayout) findViewById( R.id.loginRelative );
        login.setOnClickListener( this );
        logout = (ImageView) findViewById( R.id.logout );
        logout.setOnClickListener( this );

        fieldBiletNo = (EditText) findViewById( R.id.milli_piyango_field_biletno );
        // Typed input is limited to digits, and the length filter caps the field at 10 characters.
        fieldBiletNo.setKeyListener( DigitsKeyListener.getInstance() );
        fieldBiletNo.setFilters( new InputFilter[] { new InputFilter.LengthFilter( 10 ) } );

        // Both a missing and an empty draw list end the screen before anything reads element 0;
        // the return skips the rest of setup.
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

        date.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ){
                final CharSequence[] items = new CharSequence[draws.size()];
                for (int i = 0; i < draws.size(); i++) {
                    items[i] = draws.get( i ).name;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder( MPQueryTicket.this );
                builder.setTitle( getString( R.string.milli_piyango_label_tarih ) );
                builder.setItems( items, new DialogInterface.OnClickListener() {

                    public void onClick( DialogInterface dialog, int item ){
                        date.setText( items[item] );
                        // Only the selection changes here. The query picks it up when ok is
                        // pressed.
                        drawId = draws.get( item ).drawId;
                    }
                } );
                AlertDialog alert = builder.create();
                alert.show();
            }
        } );

        ok = (ImageButton) findViewById( R.id.milli_piyango_ok );
        ok.setOnClickListener( this );
    }

    @Override
    protected void onStart(){
        super.onStart();

        // Runs on every start, so the login label follows a login or logout made elsewhere.
        Utils.setLabel( null, user, login, logout, userText, balanceText );
    }

    @Override
    public void onClick( View v ){

        if (v.equals( ok )) {
            // An empty field only shows a warning toast. A non-empty one goes on to the login
            // check, and the number is read only after that check.
            if (fieldBiletNo.length() == 0) {
                Toast.makeText( this, getString( R.string.warning_milli_piayngo ), Toast.LENGTH_SHORT ).show();
            } else if (user.isLoggedIn()) {
                ticketNo = fieldBiletNo.getText().toString();
                new MpQuery( this, drawId, ticketNo ).execute();
            } else {
                // When the user is not logged in, this uses the login-dialog overload that takes
                // the code 2002 instead of the label views.
                Utils.showLoginDialog( this, 2002 );
            }
        } else if (v.equals( login )) {
            Utils.showLoginDialog( this, null, login, logout, userText, balanceText );
        } else if (v.equals( logout )) {
            Utils.showLogoutDialog( this );
        }
    }
}
