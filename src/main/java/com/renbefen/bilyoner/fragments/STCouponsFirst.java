/*
 * Shows a coupon's matches in a list under a title and date. The matches come from the "matches"
 * fragment argument. The title and date come from the constructor and are carried across
 * recreation by onSaveInstanceState and onCreate. It is one of four coupon fragments that differ
 * mainly in the number handed to STCouponsListAdapter.
 */
package com.renbefen.bilyoner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.STCouponsListAdapter;

import java.util.ArrayList;

public class STCouponsFirst extends SherlockFragment {

    private ArrayList<Aesop.SporTotoMatchDetail> matches;
    private ListView listView;
    private STCouponsListAdapter stCouponsListAdapter;

    private String titleText;
    private String dateText;

    public STCouponsFirst () {
    }

    /**
     * The system recreates fragments with the no-argument constructor, which leaves both strings
     * null until onCreate restores them from saved state.
     */
    public STCouponsFirst (String titleText, String dateText) {
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation, so the constructor values are kept.
        if (savedInstanceState != null) {
            titleText = savedInstanceState.getString("titleText");
            dateText = savedInstanceState.getString("dateText");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putString("titleText", titleText);
        outState.putString("dateText", dateText);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.st_coupon_details_fragment, container, false);

        // matches are passed in through the fragment arguments
        matches = (ArrayList<Aesop.SporTotoMatchDetail>)getArguments().getSerializable("matches");

        listView = (ListView) view.findViewById(R.id.stCouponsList);

        TextView title = (TextView) view.findViewById(R.id.stCouponsTitle);
        TextView date = (TextView) view.findViewById(R.id.stCouponsDate);

        title.setText(titleText);
        date.setText(dateText);

        // The 1 here is the value that STCouponsSecond, STCouponsThird and STCouponsFourth replace
        // with 2, 3 and 4.
        stCouponsListAdapter = new STCouponsListAdapter(getActivity().getBaseContext(), matches,1);
        listView.setAdapter(stCouponsListAdapter);


        return view;
    }
}
