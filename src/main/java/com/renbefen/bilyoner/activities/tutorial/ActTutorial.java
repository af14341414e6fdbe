/*
 * Shows a swipeable series of image pages passed in by resource id, and lets the user close it
 * from the last page. newIntent packs the ids into the intent. onCreate reads them back into an
 * ImagePagerAdapter, links the page indicator to the pager and registers the activity as its own
 * page listener. onPageSelected then swaps the indicator for the finish button whenever the last
 * page is reached. The button's click just finishes the activity.
 */
package com.renbefen.bilyoner.activities.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import unnamed.BaseToolbarActivity;
import unnamed.ImagePagerAdapter;
import android.support.v4.view.ViewPager;

public class ActTutorial extends BaseToolbarActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.indicator_tutorial_viewpager)
    CirclePageIndicator indicator;

    @BindView(R.id.button_tutorial_finish)
    Button buttonFinish;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ArrayList<Integer> pageResources;

    /**
     * Activity başlatan intent döndürür.
     *
     * @param pageResources Gösterilecek sayfaların kaynak id'leri
     */
    public static Intent newIntent(Context context, ArrayList<Integer> pageResources) {
        Intent intent = new Intent(context, ActTutorial.class);
        // The "pageResources" key must match the one read back in onCreate, and the list order is
        // the page order.
        intent.putIntegerArrayListExtra("pageResources", pageResources);
        return intent;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_tutorial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewPager and indicator are used right below, so they must already be bound when
        // super.onCreate returns. The id list comes only from the intent built by newIntent.
        pageResources = getIntent().getIntegerArrayListExtra("pageResources");

        // ViewPager ayarları
        ImagePagerAdapter adapter = new ImagePagerAdapter(LayoutInflater.from(this), pageResources);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        // PageIndicator ayarları
        indicator.setViewPager(viewPager);

        // Sayfa tek ise buton ile geç
        if (adapter.images.size() == 1) {
            // ViewPager does not report its first page through onPageSelected, so with a single
            // page the finish button would never appear without this check.
            buttonFinish.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_tutorial_finish)
    public void onTutorialFinishButtonClick(View v) {
        finish();
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Son sayfada bitir butonu gösterilir, indicator gizlenir
    @Override
    public final void onPageSelected(int position) {

        // Example: with 4 pages, positions run from 0 to 3 and only position 3 counts as last.
        // Swiping back to 2 hides the button and shows the indicator again.
        boolean isLast = position == viewPager.getAdapter().getCount() - 1;

        buttonFinish.setVisibility(isLast ? View.VISIBLE : View.GONE);
        indicator.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
