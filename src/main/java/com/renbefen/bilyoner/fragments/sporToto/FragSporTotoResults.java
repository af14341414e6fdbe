/*
 * Shows a list of match results. initViews hides the title and list, shows the progress bar, and
 * starts a SporTotoResultsLoadTask with this fragment and its activity.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.view.View;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$SporTotoMatchResult;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.SporTotoResultsLoadTask;

public class FragSporTotoResults extends BaseProgressFragment {
   /**
    * Null until assigned through setResults. The list adapter reads it on every call.
    */
   ArrayList<Aesop$SporTotoMatchResult> results;
   LayoutInflater inflater;
   @BindView(2131689600)
   public PZTTextView title;
   @BindView(2131689758)
   public ListView listView;
   @BindView(2131689676)
   public ProgressBar progressBar;

   /**
    * Static so code outside the fragment can assign results. It returns the same list it was
    * given.
    */
   public static ArrayList setResults(FragSporTotoResults fragment, ArrayList results) {
      fragment.results = results;
      return results;
   }

   @Override
   protected final int getLayoutResId() {
      return 2130903198;
   }

   @Override
   protected final void initViews() {
      // Set before the load task starts, since the row adapter inflates its rows through this
      // field.
      this.inflater = LayoutInflater.from(activity);
      this.title.setVisibility(View.GONE);
      this.listView.setVisibility(View.GONE);
      this.progressBar.setVisibility(View.VISIBLE);
      (new SporTotoResultsLoadTask(this, activity)).start();
   }
}
