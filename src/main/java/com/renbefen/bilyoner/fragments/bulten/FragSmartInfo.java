/*
 * Shows smart statistics as an expandable list, only to a logged-in user. newInstance packs the
 * statistics and a puid into the arguments, and onCreate reads puid. initViews builds a
 * StatisticsAdapter with both and expands every group. When the user is logged out, or there are
 * no statistics or no groups, the error text shows instead.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$SmartStatisticsInfo;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.BaseProgressFragment;
import unnamed.SessionManager;
import unnamed.SmartInfoGroupClickListener;
import unnamed.StatisticsAdapter;

public class FragSmartInfo extends BaseProgressFragment {
    @BindView(R.id.smartInfoList)
    ExpandableListView smartInfoList;
    @BindView(R.id.textView_smartInfoError)
    PZTTextView textViewError;

    private Aesop$SmartStatisticsInfo statisticsInfo;
    private String puid;

    /**
     * Use this factory so the arguments hold "smartInfo" and "puid", which onCreate and initViews
     * read.
     */
    public static FragSmartInfo newInstance(Aesop$SmartStatisticsInfo statisticsInfo, String puid) {
        FragSmartInfo fragment = new FragSmartInfo();
        Bundle args = new Bundle();
        args.putSerializable("smartInfo", statisticsInfo);
        args.putString("puid", puid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation, both values come from the saved state, with puid falling back to the
        // arguments. When logged in, statisticsInfo
        // read here is replaced in initViews.
        if (savedInstanceState != null) {
            statisticsInfo = (Aesop$SmartStatisticsInfo) savedInstanceState.getSerializable("smartInfo");
            puid = savedInstanceState.getString("puid", getArguments().getString("puid"));
        } else {
            puid = getArguments().getString("puid");
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_smart_info;
    }

    @Override
    protected final void initViews() {
        if (SessionManager.loggedIn) {
            // The group click listener is set only for logged-in users.
            smartInfoList.setOnGroupClickListener(new SmartInfoGroupClickListener(this));

            statisticsInfo = (Aesop$SmartStatisticsInfo) getArguments().getSerializable("smartInfo");
            // A null value and an adapter with zero groups both show the error view with the text
            // its layout gives.
            if (statisticsInfo != null) {
                StatisticsAdapter adapter = new StatisticsAdapter(getActivity(), statisticsInfo, puid);
                smartInfoList.setAdapter(adapter);

                // Every group is expanded up front; three groups give expandGroup(0), (1) and (2).
                if (adapter.getGroupCount() > 0) {
                    textViewError.setVisibility(View.GONE);
                    int count = adapter.getGroupCount();
                    for (int i = 0; i < count; i++) {
                        smartInfoList.expandGroup(i);
                    }
                } else {
                    textViewError.setVisibility(View.VISIBLE);
                }
            } else {
                textViewError.setVisibility(View.VISIBLE);
            }
        } else {
            // Only this branch sets the error text; the other error cases keep the layout's text.
            textViewError.setVisibility(View.VISIBLE);
            textViewError.setText(getString(R.string.please_login_smartInfo));
        }
    }
}
