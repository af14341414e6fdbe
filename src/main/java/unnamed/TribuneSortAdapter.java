package unnamed;

import android.content.Context;

import com.renbefen.bilyoner.adapters.tribune.BaseTribuneSortItemListAdapter;

public final class TribuneSortAdapter extends BaseTribuneSortItemListAdapter {
    public TribuneSortAdapter(Context context) {
        super(context);
        // One selectable row per entry of the alternate sort order that page 4 uses, in that order,
        // appended to the items list of the base class.
        for (CouponSortOrder sortOrder : CouponSortOrder.getAlternateSortOrder()) {
            items.add(new SelectableLabel(sortOrder.getLabel(context)));
        }
    }
}
