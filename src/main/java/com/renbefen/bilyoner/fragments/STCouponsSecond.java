/*
 * Lists a coupon's matches from the "matches" fragment argument under a title and date given to
 * the constructor. The title and date are saved in onSaveInstanceState and read back at the start
 * of onCreateView, before they reach the TextViews. A recreated instance built with the
 * no-argument constructor therefore shows them again. It matches STCouponsFourth except for
 * passing 2 instead of 4 to STCouponsListAdapter.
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

public class STCouponsSecond extends SherlockFragment {

    private ArrayList<Aesop.SporTotoMatchDetail> matches;
    private ListView listView;
    private STCouponsListAdapter stCouponsListAdapter;

    private String titleText;
    private String dateText;

    public STCouponsSecond () {
    }

    public STCouponsSecond (String titleText, String dateText) {
        this.titleText = titleText;
        this.dateText = dateText;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.st_coupon_details_fragment, container, false);

        // This is null on first creation, so the constructor values are kept.
        if (savedInstanceState != null) {
            titleText = savedInstanceState.getString("titleText");
            dateText = savedInstanceState.getString("dateText");
        }

        // The unchecked cast assumes the caller stored an ArrayList of Aesop.SporTotoMatchDetail
        // under this key.
        matches = (ArrayList<Aesop.SporTotoMatchDetail>)getArguments().getSerializable("matches");

        listView = (ListView) view.findViewById(R.id.stCouponsList);

        TextView title = (TextView) view.findViewById(R.id.stCouponsTitle);
        TextView date = (TextView) view.findViewById(R.id.stCouponsDate);

        title.setText(titleText);
        date.setText(dateText);

        stCouponsListAdapter = new STCouponsListAdapter(getActivity().getBaseContext(), matches,2);

        listView.setAdapter(stCouponsListAdapter);


        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in onCreateView.
        outState.putString("titleText", titleText);
        outState.putString("dateText", dateText);
    }
}
