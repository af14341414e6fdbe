package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;

import unnamed.BaseToolbarActivity;
import unnamed.ReadTermsAction;

/**
 * Activity that shows the terms.
 */

public class ActReadTerms extends BaseToolbarActivity {

    @BindView(R.id.tv_terms)
    public TextView textViewTerms;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * Used to start the activity from the calling activity.
     *
     * @param context the context for the starting intent
     * @return the intent to start this activity
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ActReadTerms.class);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_read_terms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the TextView scroll its own text when the terms are longer than its height.
        textViewTerms.setMovementMethod(new ScrollingMovementMethod());

        // The request is started on every onCreate, including after the activity is recreated.
        ReadTermsAction action = new ReadTermsAction(this, this);
        action.execute();
    }

    /**
     * Closing only finishes this screen and returns to whichever one started it.
     */
    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        finish();
    }
}
