/*
 * Clickable span that opens the permissions page in the app's web view screen, started from the
 * settings fragment.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActWebView;
import com.renbefen.bilyoner.fragments.upperMenu.FragSettings;

/**
 * The link in FragSettings' permission text; opens the permissions page (url.properties key
 * "permissions_url").
 */
public final class PermissionLinkSpan extends ClickableSpan {
    final FragSettings fragment;

    public PermissionLinkSpan(FragSettings fragSettings) {
        this.fragment = fragSettings;
    }

    @Override
    public final void onClick(View view) {
        // Opens ActWebView with a string resource as the title, the permissions_url value and the
        // fixed label "Izinler". A missing key passes a null URL.
        this.fragment.startActivity(ActWebView.createIntent(this.fragment.getActivity(), this.fragment.getString(R.string.text_for_tribun), UrlConfig.getUrls(this.fragment.getActivity()).get("permissions_url"), "Izinler"));
    }
}
