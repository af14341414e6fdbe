/*
 * Builds one page for each stream event list held by the activity. Each page is a full-size
 * relative layout holding a list view and its empty text. The list gets a new adapter, which is
 * stored in the activity's map under the page position. Destroying a page removes it from both the
 * container and that map, and a data change also refreshes the tab strip and the list adapters.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.Gravity;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream$ListAdapterLiveStreams;
import com.renbefen.bilyoner.views.PZTTextView;

public final class LiveStreamPagerAdapter extends PagerAdapter {
    final ActLiveStream activity;

    public LiveStreamPagerAdapter(ActLiveStream stream) {
        super();
        activity = stream;
    }

    @Override
    public final int getCount() {
        // A null set of lists gives zero pages instead of failing.
        return ActLiveStream.getStreamEventLists(activity) == null ? 0 : ActLiveStream.getStreamEventLists(activity).size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // ViewPager'in content view'i
        RelativeLayout layout = new RelativeLayout(ActLiveStream.getPageLayoutContext(activity));
        // MATCH_PARENT in both directions makes the page fill the pager.
        layout.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));

        // List
        ListView listView = new ListView(ActLiveStream.getPageListContext(activity));

        // List'in empty text'i
        TextView titleView = new PZTTextView(ActLiveStream.getEmptyTextContext(activity));
        titleView.setText(2131230981);
        titleView.setTextSize(20F);
        titleView.setTextColor(ResourcesCompat.getColor(activity.getResources(), 2131558701, null));
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 2130837817, 0, 0);
        // The gap between the top drawable and the text comes from UiUtils.dipToPixels called with
        // 20.
        titleView.setCompoundDrawablePadding(UiUtils.dipToPixels(ActLiveStream.getEmptyTextPaddingContext(activity), 20));
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(13, -1);
        titleView.setLayoutParams(params);

        // Liste empty text view'i ekleniyor
        listView.setEmptyView(titleView);
        listView.setFooterDividersEnabled(false);
        listView.setDivider(new ColorDrawable(ResourcesCompat.getColor(activity.getResources(), 2131558680, null)));
        listView.setDividerHeight(1);
        listView.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));

        // Adapter pozisyona gore map'de tutuluyor
        ActLiveStream$ListAdapterLiveStreams streams = new ActLiveStream$ListAdapterLiveStreams(activity, position);
        // The adapter is stored under its page position, and destroyItem removes the same position
        // key, so the map holds adapters only for pages that currently exist.
        ActLiveStream.getListAdapters(activity).put(position, streams);

        // Adapter listView'e veriliyor ve content view'e ekleniyor
        listView.setAdapter(streams);

        // The list is added before the empty text, so the text is drawn above it. The empty view
        // has to be in the layout for the list to show or hide it.
        layout.addView(listView);
        layout.addView(titleView);

        // The layout is added to the container and returned as the page's key object.
        // isViewFromObject relies on this when it compares the two by identity.
        container.addView(layout);
        return layout;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ActLiveStream.getStreamEventLists(activity).get(position).name;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem; the object is the layout returned there.
        container.removeView((View) object);
        ActLiveStream.getListAdapters(activity).remove(Integer.valueOf(position));
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // Tab strip ve listeler yenileniyor
    @Override
    public final void notifyDataSetChanged() {
        // The base call makes the pager re-read the page count first. The tab strip and the list
        // adapters are then refreshed to match.
        super.notifyDataSetChanged();

        activity.tabStrip.notifyDataSetChanged();
        ActLiveStream.refreshListAdapters(activity);
    }
}
