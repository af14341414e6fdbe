/*
 * Lists a coupon's matches from the "matches" fragment argument under a title and date. Instead of
 * using saved instance state, it copies the constructor's title and date into the arguments bundle
 * and always reads the shown text back from there. A copy rebuilt through the no-argument
 * constructor therefore still shows them. It passes 3 to STCouponsListAdapter, unlike its sibling
 * coupon fragments.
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

public class STCouponsThird extends SherlockFragment {

    private ArrayList<Aesop.SporTotoMatchDetail> matches;
    private ListView listView;
    private STCouponsListAdapter stCouponsListAdapter;

    private final String titleText;
    private final String dateText;

    /**
     * Delegating with nulls keeps the final fields assigned, and the nulls tell onCreateView to
     * reuse what the arguments already hold.
     */
    public STCouponsThird () {
        this(null, null);
    }

    public STCouponsThird (String titleText, String dateText) {
        this.titleText = titleText;
        this.dateText = dateText;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.st_coupon_details_fragment, container, false);

        matches = (ArrayList<Aesop.SporTotoMatchDetail>)getArguments().getSerializable("matches");

        listView = (ListView) view.findViewById(R.id.stCouponsList);

        TextView title = (TextView) view.findViewById(R.id.stCouponsTitle);
        TextView date = (TextView) view.findViewById(R.id.stCouponsDate);

        Bundle args = getArguments();
        // If either value is set, both keys are overwritten, so a title with a null date stores a
        // null date.
        if (titleText != null || dateText != null) {
            args.putString("titleText", titleText);
            args.putString("dateText", dateText);
        }
        title.setText(args.getString("titleText"));
        date.setText(args.getString("dateText"));

        stCouponsListAdapter = new STCouponsListAdapter(getActivity().getBaseContext(), matches,3);

        listView.setAdapter(stCouponsListAdapter);


        return view;
    }
}
