/*
 * Click handler that opens the help guide in the app's web view screen, started from the
 * write-to-us fragment.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActWebView;
import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs;

/**
 * Opens the help guide page (url.properties key "help_guide_url") from the link on FragWriteToUs.
 */
public final class RehberLinkClickListener implements View.OnClickListener {
    final FragWriteToUs fragment;

    public RehberLinkClickListener(FragWriteToUs fragWriteToUs) {
        this.fragment = fragWriteToUs;
    }

    @Override
    public final void onClick(View view) {
        // On each tap, builds the intent from a string resource title, the help_guide_url value
        // and a fixed label. A missing key gives a null URL.
        this.fragment.startActivity(ActWebView.createIntent(this.fragment.getActivity(), this.fragment.getString(R.string.complaints_info_1), UrlConfig.getUrls(this.fragment.getActivity()).get("help_guide_url"), "YardimRehberi"));
    }
}
