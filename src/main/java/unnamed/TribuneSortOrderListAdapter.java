/*
 * Sort list with one selectable label per StatsPeriod constant, in declaration order, so position
 * i matches StatsPeriod.values()[i].
 */
package unnamed;

import android.content.Context;

import com.renbefen.bilyoner.adapters.tribune.BaseTribuneSortItemListAdapter;

public final class TribuneSortOrderListAdapter extends BaseTribuneSortItemListAdapter {

    public TribuneSortOrderListAdapter(Context context) {
        super(context);
        for (StatsPeriod statsPeriod : StatsPeriod.values()) {
            final String label = statsPeriod.getLabel(context);
            items.add(new SelectableLabel(label));
        }
    }
}
