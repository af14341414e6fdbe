/*
 * Lists official result sets and opens the details of the one tapped. onCreate reads
 * "officialResultsList" from the intent, hands it to IddaaResultsListAdapter and wires the login
 * area and the logout image to onClick. onStart refreshes the user and the header label each time
 * the screen becomes visible. A list tap passes the entry at that position to IddaaResultDetails
 * under "officialResultDetails", the key that screen reads.
 */
package com.renbefen.bilyoner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.IddaaResultsListAdapter;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class IddaaResults extends BaseActivity implements View.OnClickListener{
    private ArrayList<Aesop.OfficialResults> officialResultsList;

    private User user;

    private RelativeLayout login;

    private ImageView logout;

    private TextView userText;

    private TextView balanceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iddaa_results);
        officialResultsList = (ArrayList<Aesop.OfficialResults>) getIntent().getExtras().getSerializable("officialResultsList");
        userText = (TextView) findViewById(R.id.name);
        balanceText = (TextView) findViewById(R.id.balance);
        login = (RelativeLayout) findViewById(R.id.loginRelative);
        login.setOnClickListener(this);
        logout = (ImageView) findViewById(R.id.logout);
        logout.setOnClickListener(this);
        ListView lv = (ListView) findViewById(R.id.iddaa_oyna_sonuclar_list);
        lv.setAdapter(new IddaaResultsListAdapter(this, officialResultsList));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle detailBundle = new Bundle();
                // The position indexes the same list given to the adapter, so the tapped row and
                // the passed entry match.
                detailBundle.putSerializable("officialResultDetails", (Serializable) officialResultsList.get(position));
                Intent intent = new Intent(IddaaResults.this, IddaaResultDetails.class);
                intent.putExtras(detailBundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched again on every start so the header reflects a login or logout made on another
        // screen.
        user = ((BilyonerApp) getApplicationContext()).getUser_2();
        Utils.setLabel(null, user, login, logout, userText, balanceText);
    }

    @Override
    public void onClick(View view) {
        // Both views share this listener, so the source view decides between the login dialog and
        // the logout dialog.
        if(view.equals(login)){
            Utils.showLoginDialog(IddaaResults.this, null, login, logout, userText, balanceText);
        }else if(view.equals(logout)){
            Utils.showLogoutDialog(this);
        }
    }
}
