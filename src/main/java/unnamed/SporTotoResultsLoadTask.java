/*
 * Fills the Spor Toto results screen from the results response: sets the previous week's title,
 * stores that week's matches on the fragment, and binds a new result adapter to the list. It then
 * reveals the title and the list and hides the progress bar.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetSporTotoResultsActionResponse;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoResults;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoResults$ListAdapterSporTotoResult;

public final class SporTotoResultsLoadTask extends GetSporTotoResultsTask {
	final FragSporTotoResults results;

	public SporTotoResultsLoadTask(FragSporTotoResults results, Context context) {
		super(context);

		this.results = results;
	}

	@Override
	public final void onResponse(Aesop$BaseActionResponse response) {
		Aesop$GetSporTotoResultsActionResponse resultsResponse = (Aesop$GetSporTotoResultsActionResponse) response;

		this.results.title.setText(resultsResponse.previous.title);

		// Only the previous week is read from the response, and its matches are stored before the
		// adapter is built from the fragment.
		FragSporTotoResults.setResults(this.results, resultsResponse.previous.matches);
		this.results.listView.setAdapter(new FragSporTotoResults$ListAdapterSporTotoResult(this.results));

		this.results.title.setVisibility(View.VISIBLE);
		this.results.listView.setVisibility(View.VISIBLE);
		this.results.progressBar.setVisibility(View.GONE);
	}
}
