/*
 * Holds a paging banner strip with a circle page indicator under it. The constructor inflates the
 * layout, binds the pager and indicator, and attaches a LauncherBannerPagerAdapter built around
 * this view. setBanners stores the list and asks that adapter to refresh. The static getBanners
 * and getListener accessors give code outside the class read access to the stored list and
 * callback.
 */
package com.renbefen.bilyoner.views.launcher;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$Banner;
import com.renbefen.bilyoner.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import unnamed.LauncherBannerPagerAdapter;
import unnamed.LinkCallback;

public class LauncherItemViewBanner extends RelativeLayout {

    @BindView(R.id.bannerPager)
    ViewPager bannerPager;
    @BindView(R.id.bannerIndicator)
    CirclePageIndicator bannerIndicator;
    private ArrayList<Aesop$Banner> banners;
    /**
     * Callback kept for banner links; it is only stored here and read back through getListener.
     */
    private LinkCallback listener;

    public LauncherItemViewBanner(Context context) {
        this(context, null);
    }

    public LauncherItemViewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_launcher_banner, this, true);
        ButterKnife.bind(this);
        bannerPager.setAdapter(new LauncherBannerPagerAdapter(this));
        if (banners != null && banners.size() > 1) {
            bannerIndicator.setViewPager(bannerPager);
        }
    }

    public void setBanners(ArrayList<Aesop$Banner> banners) {
        this.banners = banners;
        // The field is assigned before the adapter is notified, so a lookup through getBanners
        // during the refresh already returns the new list.
        bannerPager.getAdapter().notifyDataSetChanged();
        // The indicator is linked only for two or more banners; a null, empty or single-item list
        // leaves it unlinked.
        if (banners != null && banners.size() > 1) {
            bannerIndicator.setViewPager(bannerPager);
        }
    }

    public void setListener(LinkCallback listener) {
        this.listener = listener;
    }

    /**
     * Static accessors take the view as an argument and return whatever was last set, which is
     * null before any setter call.
     */
    public static ArrayList<Aesop$Banner> getBanners(LauncherItemViewBanner view) {
        return view.banners;
    }

    public static LinkCallback getListener(LauncherItemViewBanner view) {
        return view.listener;
    }

}
