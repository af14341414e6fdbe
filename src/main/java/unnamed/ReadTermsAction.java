package unnamed;

import android.content.Context;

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

		// Shows the agreement text from the sozlesme field.
		this.activity.textViewTerms.setText(readTermsResponse.sozlesme);
	}

	@Override
	public void showProgressDialog() {
		// The inline progress bar replaces the dialog: 0 is View.VISIBLE, 8 is View.GONE.
		this.activity.progressBar.setVisibility(0);
	}

	@Override
	public void hideProgressDialog() {
		this.activity.progressBar.setVisibility(8);
	}

}
