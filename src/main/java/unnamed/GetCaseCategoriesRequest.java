/*
 * Loads the contact-form case categories for the write-to-us fragment, stores them on the fragment
 * and then fills its spinners. The fragment's inline progress bar is shown while the call runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetCaseCategoriesActionResponse;
import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs;

public final class GetCaseCategoriesRequest extends GetCaseCategoriesAction {
    final FragWriteToUs fragment;


    public GetCaseCategoriesRequest(FragWriteToUs fragWriteToUs, Context context) {
        super(context);
        this.fragment = fragWriteToUs;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        FragWriteToUs.setCategories(this.fragment, ((Aesop$GetCaseCategoriesActionResponse) baseActionResponse).caseCategories);
        FragWriteToUs.populateSpinners(this.fragment);
    }

    @Override
    public final void showProgressDialog() {
        this.fragment.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Progress uses the inline bar.
     */
    @Override
    public final void hideProgressDialog() {
        this.fragment.progressBar.setVisibility(View.GONE);
    }
}
