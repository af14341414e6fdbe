/*
 * Supplies one full-size network image page per banner held by a LauncherItemViewBanner, and fits
 * each image to the page.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.NetworkImageView;
import com.renbefen.aesop.Aesop$Banner;
import com.renbefen.bilyoner.views.launcher.LauncherItemViewBanner;

public final class LauncherBannerPagerAdapter extends PagerAdapter {
    final LauncherItemViewBanner banner;

    public LauncherBannerPagerAdapter(LauncherItemViewBanner launcherItemViewBanner) {
        this.banner = launcherItemViewBanner;
    }

    @Override
    public final int getCount() {
        // A null banner list counts as zero pages, so the pager shows nothing instead of failing.
        return LauncherItemViewBanner.getBanners(this.banner) == null ? 0 : LauncherItemViewBanner.getBanners(this.banner).size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page object is the image view itself, so it is matched to its view by identity.
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Each page is one view, so removing it from the container is all that is needed.
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        NetworkImageView imageView = new NetworkImageView(this.banner.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // This reads the list without a null check and relies on the pager calling it only for
        // positions below getCount.
        Aesop$Banner bannerItem = LauncherItemViewBanner.getBanners(this.banner).get(position);
        imageView.setImageUrl(bannerItem.imageUrl, NetworkClients.plainImageLoader);
        // Each image gets its own click listener that holds this adapter and that page's banner,
        // so a tap acts on the matching banner.
        imageView.setOnClickListener(new BannerClickListener(this, bannerItem));
        container.addView(imageView);
        return imageView;
    }
}
