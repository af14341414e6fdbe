/*
 * Forwards a debounced click to FragWinnerList.buttonClicked with the clicked view, so rapid
 * repeat taps arrive once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.milliPiyango.FragWinnerList;
import com.renbefen.bilyoner.fragments.milliPiyango.FragWinnerList_ViewBinding;

public final class WinnerListClickListener extends DebouncingOnClickListener {
	final FragWinnerList_ViewBinding binding;
	final FragWinnerList fragment;

	public WinnerListClickListener(FragWinnerList_ViewBinding binding, FragWinnerList fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public final void doClick(View view) {
		this.fragment.buttonClicked(view);
	}
}
