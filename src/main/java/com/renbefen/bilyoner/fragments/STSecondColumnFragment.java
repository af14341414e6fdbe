/*
 * Shows the week from the "stCurrent" fragment argument in a list backed by STListAdapterSecond,
 * with a title and date fixed at construction. The column-number and coupon-amount TextViews come
 * from the constructor; they are given to the adapter and are also updated by clear. clear resets
 * one column's choices in the BilyonerApp model, rewrites both totals from that model and notifies
 * the adapter. The adapter exists only once onCreateView has run.
 */
package com.renbefen.bilyoner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.STListAdapterSecond;

public class STSecondColumnFragment extends SherlockFragment {

    private final TextView columnNumber;
    private final TextView couponAmount;
    private final String dateText;
    private final String titleText;
    private Aesop.Week current;
    private ListView listView;

    private STListAdapterSecond stListAdapterSecond;

    /**
     * With only this constructor, whoever creates the fragment must supply the final fields, and
     * none of them are read from the layout.
     */
    public STSecondColumnFragment (TextView columnNumber, TextView couponAmount, String title, String date) {
        this.columnNumber = columnNumber;
        this.couponAmount = couponAmount;
        this.titleText = title;
        this.dateText = date;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.st_fragment_layout, container, false);

        current = (Aesop.Week)getArguments().getSerializable("stCurrent");

        listView = (ListView) view.findViewById(R.id.stList);
        TextView title = (TextView) view.findViewById(R.id.stTitle);
        TextView date = (TextView) view.findViewById(R.id.stDate);

        title.setText(titleText);
        date.setText(dateText);

        stListAdapterSecond = new STListAdapterSecond(getActivity().getBaseContext(), current,columnNumber,couponAmount);
        listView.setAdapter(stListAdapterSecond);

        return view;
    }

    /**
     * clears the selections of the given column and refreshes the totals and the list
     *
     * @param context context used to reach the application state
     * @param column index of the column to clear
     */
    public void clear(Context context, int column){
        final BilyonerApp appState = (BilyonerApp)context.getApplicationContext();
        // Clearing first means the column count and amount below are computed from the updated
        // model.
        appState.clearSelectedSporToto(column);
        columnNumber.setText(String.valueOf(appState.getSporTotoModel().getNumberOfColumns()));
        // The text is the calculated amount, a space and the currency string.
        couponAmount.setText(appState.getSporTotoModel().calculate()+" "+context.getString(R.string.tl));
        // Redraws the rows so the cleared selections disappear.
        stListAdapterSecond.notifyDataSetChanged();
    }
}
