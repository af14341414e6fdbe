/*
 * Builds one ViewPager page per bet in the activity's current event data. Each page shows a label
 * for the bet type and one checkable LiveBetButton per option. Pages are inflated on demand in
 * instantiateItem and removed in destroyItem. getItemPosition makes every page be rebuilt whenever
 * the adapter is notified. While a page is built, the activity's remembered selected button is
 * re-pointed to the new button for the same bet type and option subCode, or cleared if that option
 * is now disabled.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renbefen.aesop.Aesop$BetLive;
import com.renbefen.aesop.Aesop$BetOption;
import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;
import com.renbefen.bilyoner.views.LiveBetButton;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

public final class LiveBettingPagerAdapter extends PagerAdapter {

    final ActLiveBetting activity;
    /**
     * Taken from the activity once, at construction, and reused for every page.
     */
    LayoutInflater inflater;

    // The marker parameter only gives outside callers access to the private constructor
    public LiveBettingPagerAdapter(ActLiveBetting betting, byte marker) {
        this(betting);
    }

    private LiveBettingPagerAdapter(ActLiveBetting betting) {
        this.activity = betting;
        inflater = betting.getLayoutInflater();
    }

    @Override
    public final int getCount() {
		// Zero pages when there is no event data yet or it has no bet list, so the pager shows
		// nothing instead of dereferencing null.
		return ActLiveBetting.getEventData(activity) != null && ActLiveBetting.getEventData(activity).bets != null ? ActLiveBetting.getEventData(activity).bets.size() : 0;
	}

    @Override
    public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
		// Inflated without a parent; the page is added to the container explicitly just before it
		// is returned.
		View page = inflater.inflate(R.layout.a_live_betting_page, null, false);
		PZTTextView betTypeTextView = (PZTTextView) page.findViewById(R.id.txt_bet_type);
		LinearLayout optionsLayout = (LinearLayout) page.findViewById(R.id.lyt_options);
		Aesop$BetLive bet = ActLiveBetting.getEventData(activity).bets.get(position);
		// Zero stands for no known label. Only MS, AU_15, AU_25 and AU_35 (case-insensitive) map
		// to a string; for any other type, setText is skipped and the view keeps its layout text.
		int stringResId = 0;
		String betType = bet.betType;
		if (betType.equalsIgnoreCase("MS"))
			stringResId = R.string.itemText_1x2;
		else if (betType.equalsIgnoreCase("AU_15"))
			stringResId = R.string.itemText_au15;
		else if (betType.equalsIgnoreCase("AU_25"))
			stringResId = R.string.itemText_au25;
		else if (betType.equalsIgnoreCase("AU_35"))
			stringResId = R.string.itemText_au35;
		if (stringResId != 0)
			betTypeTextView.setText(stringResId);
		for (Aesop$BetOption option : bet.options) {
			LiveBetButton button = new LiveBetButton(ActLiveBetting.getSessionInfo(activity));
			button.setBetOption(option);
			// The bet type is stored as the tag so that a selected button can later be matched
			// back to its bet, as the restore check below does.
			button.setTag(bet.betType);
			// The activity receives the check changes of every option button on every page.
			button.setCheckChangeListener(activity);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The same 10-dip-based margin is applied to all four sides of each button.
			int margin = UiUtils.dipToPixels(ActLiveBetting.getSessionState(activity), 10);
			params.leftMargin = margin;
			params.rightMargin = margin;
			params.topMargin = margin;
			params.bottomMargin = margin;
			button.setLayoutParams(params);
			optionsLayout.addView(button);
			// Restore the previous selection, or drop it if the option is no longer enabled
			if (ActLiveBetting.getSelectedBetButton(activity) != null && bet.betType.equalsIgnoreCase((String) ActLiveBetting.getSelectedBetButton(activity).getTag()) && ActLiveBetting.getSelectedBetButton(activity).getBetOption().subCode.equalsIgnoreCase(option.subCode))
				if (option.enabled) {
					button.setChecked(true);
					// The activity's selection now points at the button on this freshly built page
					// rather than at the earlier instance.
					ActLiveBetting.setSelectedBetButton(activity, button);
				} else {
					// A disabled option cannot stay selected; after it is cleared, the amounts are
					// recomputed so they match the empty selection.
					ActLiveBetting.setSelectedBetButton(activity, null);
					ActLiveBetting.callUpdateAmounts(activity);
				}
		}
		container.addView(page);
		return page;
	}

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

    @Override
    public final int getItemPosition(Object object) {
		// -2 is PagerAdapter.POSITION_NONE. On every notifyDataSetChanged, the pager therefore
		// destroys and re-instantiates all pages, so buttons reflect fresh options and enabled
		// states.
		return -2;
	}
}
