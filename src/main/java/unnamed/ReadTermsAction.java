/*
 * Loads the agreement text into the text view of ActReadTerms. While the request runs, the
 * activity's inline progress bar is shown in place of the base progress dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetAgreementActionResponse;
import com.renbefen.bilyoner.activities.ActReadTerms;

public final class ReadTermsAction extends GetAgreementAction {

	final ActReadTerms activity;


	public ReadTermsAction(ActReadTerms activity, Context context) {
		super(context);

		this.activity = activity;
	}

	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		Aesop$GetAgreementActionResponse readTermsResponse = (Aesop$GetAgreementActionResponse)response;

		// The sozlesme field becomes the text view's content without any processing.
		this.activity.textViewTerms.setText(readTermsResponse.sozlesme);
	}

	@Override
	public void showProgressDialog() {
		// The inline progress bar replaces the dialog.
		this.activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgressDialog() {
		// GONE rather than INVISIBLE, so the bar gives up its layout space once loading ends.
		this.activity.progressBar.setVisibility(View.GONE);
	}

}
