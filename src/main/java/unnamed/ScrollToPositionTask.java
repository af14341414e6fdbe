/*
 * Applies the fragment's stored horizontal offset to one Spor Toto row's scroll view, keeping the
 * vertical offset at 0.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay$ListAdapterSporToto;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay$ListAdapterSporToto$ViewHolder;

public final class ScrollToPositionTask implements Runnable {
	final FragSporTotoPlay$ListAdapterSporToto$ViewHolder holder;
	final FragSporTotoPlay$ListAdapterSporToto adapter;

	public ScrollToPositionTask(FragSporTotoPlay$ListAdapterSporToto$ViewHolder holder, FragSporTotoPlay$ListAdapterSporToto adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		// scrollX is read when the task runs, not when it is built, and the fragment is reached
		// through the holder's adapter, not the adapter field.
		this.holder.horizontalScrollView.scrollTo(FragSporTotoPlay.getScrollX(this.holder.adapter.fragment), 0);
	}
}
