/*
 * Filters one sport's events by the selected league groups and a date type on a background thread,
 * then opens IddaaBetMain with the result. The constructor picks the sport's date groups, and
 * onPreExecute shows a cancelable spinner. doInBackground builds filteredDateGroups. onPostExecute
 * then either warns the user or passes the filtered groups, the bet type and all five sports'
 * event data to the next screen in a Bundle.
 */
package com.renbefen.bilyoner.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.IddaaBetMain;
import com.renbefen.bilyoner.models.LeagueGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class GetFilteredIddaaEvents extends AsyncTask<Void, Void, Void> {

    private Context context;
    private Aesop.Events football;
    private Aesop.Events basketball;
    private Aesop.Events duel;
    private Aesop.Events volleyball;
    private Aesop.Events handball;
    private ArrayList<LeagueGroup> filteredLeagueGroups;
    private boolean canceled = false;
    private ProgressDialog progress;
    private int betType = -1;
    private int dateType;
    private ArrayList<Aesop.DateGroup> dateGroups;
    private ArrayList<Aesop.DateGroup> filteredDateGroups;
    private boolean fromActivity;
    private HashMap<String, Boolean> leagueGroupSelectedEventsHashMap;

    public GetFilteredIddaaEvents(Context context, ArrayList<LeagueGroup> filteredLeagueGroups, Aesop.Events football, Aesop.Events basketball, Aesop.Events duel, Aesop.Events volleyball, Aesop.Events handball, int betType, int dateType, boolean fromActivity) {
        this.context = context;
        progress = new ProgressDialog(context);
        this.betType = betType;
        this.dateType = dateType;
        this.filteredLeagueGroups = filteredLeagueGroups;
        this.football = football;
        this.basketball = basketball;
        this.duel = duel;
        this.volleyball = volleyball;
        this.handball = handball;

        // betType picks the source: 1 football, 2 basketball, -2 duel, 6 volleyball, 15 handball.
        // Any other value leaves dateGroups null, and dateGroups.size() below then throws, so
        // callers must pass one of these five.
        if (betType == 1) {
            dateGroups = football.dateGroups;
        } else if (betType == 2) {
            dateGroups = basketball.dateGroups;
        } else if (betType == -2) {
            dateGroups = duel.dateGroups;
        } else if (betType == 6) {
            dateGroups = volleyball.dateGroups;

        } else if (betType == 15) {
            dateGroups = handball.dateGroups;
        }

        this.fromActivity = fromActivity;
        // The capacity is preset to the unfiltered count, which is the most groups the filter can
        // keep.
        filteredDateGroups = new ArrayList<Aesop.DateGroup>(dateGroups.size());
    }

    @Override
    protected Void doInBackground(Void... params) {

        // Maps each event id to its league group's selected flag. An id that appears in several
        // groups takes the flag of the last such group in the list.
        leagueGroupSelectedEventsHashMap = new HashMap<String, Boolean>();

        for (LeagueGroup leagueGroup : filteredLeagueGroups) {
            for (String events : leagueGroup.getAesopLeagueGroup().events) {
                leagueGroupSelectedEventsHashMap.put(events, leagueGroup.isSelected());
            }
        }

        int index = 0;
        for (int i = 0; i < dateGroups.size(); i++) {
            // date type 3 keeps every date group
            if (dateType != 3) {
                // Other date types keep only groups whose dateStatus equals dateType.
                // filteredDateGroups can therefore be shorter than dateGroups, so index tracks the
                // copy's position separately from i.
                if(dateType == dateGroups.get(i).dateStatus){
                    // The copy gets a fresh, empty events list, so the source group's list is left
                    // untouched.
                    Aesop.DateGroup tempDateGroup = new Aesop.DateGroup();
                    tempDateGroup.date = dateGroups.get(i).date;
                    tempDateGroup.dateStatus = dateGroups.get(i).dateStatus;
                    tempDateGroup.time = dateGroups.get(i).time;
                    tempDateGroup.events = new ArrayList<String>();
                    filteredDateGroups.add(tempDateGroup);
                    for (String event : dateGroups.get(i).events) {
                        // Events whose id is in no league group give null and are skipped; the
                        // null check also keeps the next line from unboxing null.
                        if (leagueGroupSelectedEventsHashMap.get(event) != null) {
                            if (leagueGroupSelectedEventsHashMap.get(event)) {
                                filteredDateGroups.get(index).events.add(event);
                            }
                        }
                    }
                    index++;
                }
            } else {
                Aesop.DateGroup tempDateGroup = new Aesop.DateGroup();
                tempDateGroup.date = dateGroups.get(i).date;
                tempDateGroup.dateStatus = dateGroups.get(i).dateStatus;
                tempDateGroup.time = dateGroups.get(i).time;
                tempDateGroup.events = new ArrayList<String>();
                filteredDateGroups.add(tempDateGroup);
                for (String event : dateGroups.get(i).events) {
                    if (leagueGroupSelectedEventsHashMap.get(event) != null) {
                        if (leagueGroupSelectedEventsHashMap.get(event)) {
                            // Every group is copied in this branch, so positions match and i can
                            // index filteredDateGroups directly.
                            filteredDateGroups.get(i).events.add(event);
                        }
                    }
                }
            }
        }

        // Drops groups left with a null or empty events list. After each removal, i and length
        // both step back so the element that shifted into slot i is checked next. For example, [A
        // empty, B with 2, C empty] ends as [B].
        for(int i = 0, length=filteredDateGroups.size(); i<length; i++){
            if(filteredDateGroups.get(i).events == null){
                filteredDateGroups.remove(i);
                i--;
                length--;
            } else if (filteredDateGroups.get(i).events.size()==0){
                filteredDateGroups.remove(i);
                i--;
                length--;
            }
        }

        return null;
    }

    @Override
    protected void onPreExecute() {

        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setMessage(context.getString(R.string.progress));
        // Canceling the dialog records the flag and calls cancel(true), which asks the task to
        // stop and may interrupt the background thread.
        progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                canceled = true;
                cancel(true);
            }
        });
        progress.show();

    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // An empty result after filtering means no selected league had events for this date type.
        // The spinner closes and a warning shows instead of navigation.
        if (filteredLeagueGroups == null || filteredDateGroups.size() == 0) {
            progress.dismiss();
            Toast.makeText(context, context.getString(R.string.warning_select_a_league), Toast.LENGTH_SHORT).show();
        } else {
            // A canceled dialog keeps the next screen from opening.
            if (!canceled) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("filteredDateGroups", filteredDateGroups);
                bundle.putInt("filterType", betType);
                bundle.putSerializable("football", football);
                bundle.putSerializable("basketball", basketball);
                bundle.putSerializable("duel", duel);
                bundle.putSerializable("volleyball", volleyball);
                bundle.putSerializable("handball", handball);


                Intent intent = new Intent(context, IddaaBetMain.class);

                // If IddaaBetMain is already in the back stack, the activities above it are closed
                // and that instance receives this intent instead of a new one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                intent.putExtras(bundle);

                progress.dismiss();

                context.startActivity(intent);

                // When fromActivity is true, the context must be an Activity, since it is cast
                // here to close the screen that started the task.
                if (fromActivity) {
                    ((Activity) context).finish();
                }
            }
        }
    }
}
