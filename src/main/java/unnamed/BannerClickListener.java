/*
 * Handles a tap on one launcher banner image. It records an analytics event, then passes the
 * banner's link to the link listener of the banner view, which it reaches through the adapter that
 * created it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.renbefen.aesop.Aesop$Banner;
import com.renbefen.bilyoner.views.launcher.LauncherItemViewBanner;

final class BannerClickListener implements View.OnClickListener {
    final LauncherBannerPagerAdapter adapter;
    final Aesop$Banner banner;

    BannerClickListener(LauncherBannerPagerAdapter launcherBannerPagerAdapter, Aesop$Banner banner) {
        this.adapter = launcherBannerPagerAdapter;
        this.banner = banner;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsTracker.trackEvent(this.adapter.banner.getContext(), "Ana Ekran", "Banner", "Tiklama");
        String linkTo = this.banner.linkTo;
        // The link goes out only when a listener is set and the link is neither null nor empty. A
        // banner without a link still records the tap.
        if (LauncherItemViewBanner.getListener(this.adapter.banner) != null && !TextUtils.isEmpty(linkTo)) {
            LauncherItemViewBanner.getListener(this.adapter.banner).onLinkSelected(this.banner.linkTo);
        }
    }
}
