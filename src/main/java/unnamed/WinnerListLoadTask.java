/*
 * Loads draw results for the winner list. During loading it shows the inline progress bar and
 * disables show_all. A response builds a LotteryTypeAdapter from the returned types, binds it with
 * expand and collapse listeners, records the group count and re-enables show_all. An error hides
 * the progress bar and re-enables the button.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetDrawResultsActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.milliPiyango.FragWinnerList;

public final class WinnerListLoadTask extends GetDrawResultsTask {
	final FragWinnerList list;

	public WinnerListLoadTask(FragWinnerList list, Context context, String accessToken) {
		super(context, accessToken);
		this.list = list;
	}

	@Override
	public final void onError(int code, String message) {
		// The base error handling runs first; the lines after it only undo the loading state set
		// in showProgressDialog.
		super.onError(code, message);

		list.progressBar.setVisibility(View.GONE);
		list.show_all.setEnabled(true);
	}

	@Override
	public final void onResponse(Aesop$BaseActionResponse response) {
		Aesop$GetDrawResultsActionResponse drawResponse = (Aesop$GetDrawResultsActionResponse) response;
		FragWinnerList.setLotteryTypes(this.list, drawResponse.types);

		FragWinnerList.setExpandAdapter(this.list, new LotteryTypeAdapter(list.getContext(), FragWinnerList.getLotteryTypes(list)));
		list.winnerListContainer.setAdapter(FragWinnerList.getExpandAdapter(list));
		// Passing null removes the list's default group indicator.
		list.winnerListContainer.setGroupIndicator(null);
		list.winnerListContainer.setOnGroupExpandListener(new WinnerListGroupExpandListener(this));
		list.winnerListContainer.setOnGroupCollapseListener(new WinnerListGroupCollapseListener(this));

		// Read after setAdapter so getCount counts the new adapter's groups.
		FragWinnerList.setGroupCount(this.list, list.winnerListContainer.getCount());

		list.show_all.setText(list.getString(R.string.show_all));
		list.show_all.setEnabled(true);

		list.progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void showProgressDialog() {
		super.showProgressDialog();

		list.progressBar.setVisibility(View.VISIBLE);
		list.show_all.setEnabled(false);
	}
}
