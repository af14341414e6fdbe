/*
 * Activity that walks a user through an ordered list of campaign steps, showing a
 * FragOnYilKampanya form for the selected step and a running count of drawings. Step state lives
 * in the steps list of SelectionState objects. That list is built from a string array and the
 * completed step numbers in the launching intent, or restored from the saved bundle. The
 * CampaignViewCallbacks methods and the list tap handler change steps, passwordStep or
 * drawingCount and then call updateView(), which refreshes the adapter and picks the header text
 * and fragment.
 */
package com.renbefen.bilyoner.activities.kampanyalar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.fragments.kampanyalar.FragOnYilKampanya;
import com.renbefen.bilyoner.views.LinearLayoutPlus;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CampaignViewCallbacks;
import unnamed.ItemSelectionListener;
import unnamed.SelectableListAdapter;
import unnamed.SelectionState;
import unnamed.ThemedActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class ActOnYilKampanya extends ThemedActivity implements CampaignViewCallbacks, ItemSelectionListener {
    /**
     * Created on the first updateView() and reused afterwards, so it keeps working on the same
     * steps list that the callbacks mutate.
     */
    private SelectableListAdapter adapter;
    @BindView(R.id.container)
    FrameLayout container;
    private String campaignId;
    private int drawingCount;
    private boolean isBlocked;
    @BindView(R.id.linearLayoutPlus)
    LinearLayoutPlus linearLayoutPlus;
    /**
     * Handed to each new fragment; hideView sets it, and showStep and showDetail reset it.
     */
    private boolean passwordStep;
    private ArrayList<SelectionState> steps;
    @BindView(R.id.topInfo)
    PZTTextView topInfo;
    @BindView(R.id.totalDrawing)
    PZTTextView totalDrawing;

    public ActOnYilKampanya() {
        this.isBlocked = false;
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903068;
    }

    /**
     * finishedSteps holds 1-based step numbers as strings, for example "1" and "3". CLEAR_TOP
     * closes any activities above an existing instance of this screen in the task.
     */
    public static Intent createIntent(Context context, int drawingCount, ArrayList<String> finishedSteps, String campaignId, boolean isBlocked) {
        Intent intent = new Intent(context, ActOnYilKampanya.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("drawingNumber", drawingCount);
        intent.putExtra("finishedSteps", finishedSteps);
        intent.putExtra("campaignId", campaignId);
        intent.putExtra("isBlocked", isBlocked);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so state comes from the intent extras. Otherwise the
        // saved bundle is used and the intent is not read.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            ArrayList<String> completed = args.getStringArrayList("finishedSteps");
            this.drawingCount = args.getInt("drawingNumber");
            this.campaignId = args.getString("campaignId");
            this.isBlocked = args.getBoolean("isBlocked");
            String[] steps = getResources().getStringArray(2131623941);
            this.steps = new ArrayList<>();
            boolean hasAnyNonClickedActiveStep = false;
            // The first step that is not completed yet starts out active.
            for (int i = 0; i < steps.length; i++) {
                // Example with four steps and completed = ["1","3"]: step 0 is done and skipped,
                // step 1 is the first open one and becomes active, step 2 is done, and step 3
                // stays inactive because the flag is already set. If every step is done, none is
                // active.
                SelectionState current = new SelectionState(steps[i], completed.contains("" + (i + 1)));
                // Only the first step is marked locked, whether or not it is completed.
                current.locked = i == 0;
                if (!(hasAnyNonClickedActiveStep || current.selected)) {
                    current.active = true;
                    hasAnyNonClickedActiveStep = true;
                }
                this.steps.add(current);
            }
            updateView();
            // The return skips the restore branch below, which reads from a saved bundle.
            return;
        }
        // These keys must match those written in onSaveInstanceState. drawingCount travels under
        // "drawingNumber" in both the intent and the bundle.
        this.steps = (ArrayList) savedInstanceState.getSerializable("theList");
        this.passwordStep = savedInstanceState.getBoolean("passwordStep");
        this.drawingCount = savedInstanceState.getInt("drawingNumber");
        this.campaignId = savedInstanceState.getString("campaignId");
        this.isBlocked = savedInstanceState.getBoolean("isBlocked");
        updateView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole steps list is saved, so the selected and active flags survive recreation
        // instead of being rebuilt from the intent.
        outState.putSerializable("theList", this.steps);
        outState.putBoolean("passwordStep", this.passwordStep);
        outState.putInt("drawingNumber", this.drawingCount);
        outState.putString("campaignId", this.campaignId);
        outState.putBoolean("isBlocked", this.isBlocked);
    }

    private void updateView() {
        if (this.adapter == null) {
            this.adapter = new SelectableListAdapter(this, this.steps, this);
        }
        // The first call attaches the adapter to the layout. Later calls only notify it, because
        // it already holds the mutated steps list.
        if ((this.linearLayoutPlus.adapter != null ? 1 : 0) != 0) {
            this.adapter.notifyDataSetChanged();
        } else {
            this.linearLayoutPlus.setAdapter(this.adapter);
        }
        // Cases are checked in order. A blocked campaign hides the form. With every step disabled,
        // the drawing line is forced visible. With no selected step, only the count is shown.
        // Otherwise the selected step gets its header text and form.
        if (this.isBlocked) {
            this.container.setVisibility(View.GONE);
            this.topInfo.setText(getString(2131230957));
        } else if (this.adapter.isAllDisabled()) {
            this.container.setVisibility(View.GONE);
            this.totalDrawing.setText(getString(2131230948));
            this.totalDrawing.setVisibility(View.VISIBLE);
            this.topInfo.setText(getString(2131231208));
        } else if (this.adapter.findSelectedIndex() == -1) {
            showTotalDrawing();
            this.topInfo.setText(getString(2131231211));
            this.container.setVisibility(View.GONE);
        } else {
            // The header text comes from a string array indexed by the selected step, so that
            // array needs an entry at every index the adapter can return.
            this.topInfo.setText(getResources().getStringArray(2131623947)[this.adapter.findSelectedIndex()]);
            showTotalDrawing();
            // Show the form of the selected step in the container.
            FragOnYilKampanya fragment = new FragOnYilKampanya();
            Bundle bundle = new Bundle();
            bundle.putInt("type", this.adapter.findSelectedIndex());
            bundle.putBoolean("passwordStep", this.passwordStep);
            bundle.putString("campaignId", this.campaignId);
            fragment.setArguments(bundle);
            fragment.listener = this;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    private void showTotalDrawing() {
        // With a count of 0 or less, the view keeps any earlier text and visibility. With a count
        // of 2, the text is the prefix string followed by "2".
        if (this.drawingCount > 0) {
            this.totalDrawing.setText(getString(2131231336) + this.drawingCount);
            this.totalDrawing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onItemSelected(int position) {
        // Clearing every flag first leaves exactly one active step, the one at position.
        Iterator<SelectionState> iterator = this.steps.iterator();
        while (iterator.hasNext()) {
            iterator.next().active = false;
        }
        this.steps.get(position).active = true;
        updateView();
    }

    @Override
    public final void hideView() {
        // Only records the flag. Nothing is redrawn until the next updateView() hands it to a new
        // fragment.
        this.passwordStep = true;
    }

    @Override
    public final void showStep(int clickedPosition) {
        // Completing a step adds one drawing and marks the step as done and inactive.
        this.drawingCount++;
        this.passwordStep = false;
        this.steps.get(clickedPosition).selected = true;
        this.steps.get(clickedPosition).active = false;
        boolean selectedAvailable = false;
        // Only steps after clickedPosition are searched. For example, with step 2 done and step 3
        // open, clicking step 1 activates step 3. If no later step is open, no step stays active
        // and the adapter is made unselectable.
        for (int i = clickedPosition + 1; i < this.steps.size(); i++) {
            if (!this.steps.get(i).selected) {
                this.steps.get(i).active = true;
                selectedAvailable = true;
                break;
            }
        }
        this.adapter.selectable = selectedAvailable;
        updateView();
    }

    @Override
    public void onBackPressed() {
        // Once every step is disabled, back goes to ActMain, reusing a running instance and
        // clearing the screens above it. Otherwise this screen just closes.
        if (this.adapter.isAllDisabled()) {
            startActivity(new Intent(this.activity, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            finish();
        }
    }

    @Override
    public final void showDetail(int clickedPosition) {
        // Same advance as showStep, except the clicked step is neither marked done nor counted as
        // a drawing.
        this.passwordStep = false;
        this.steps.get(clickedPosition).active = false;
        boolean selectedAvailable = false;
        for (int i = clickedPosition + 1; i < this.steps.size(); i++) {
            if (!this.steps.get(i).selected) {
                this.steps.get(i).active = true;
                selectedAvailable = true;
                break;
            }
        }
        this.adapter.selectable = selectedAvailable;
        updateView();
    }
}
