package unnamed;

import android.content.Context;

import com.renbefen.bilyoner.adapters.tribune.BaseTribuneSortItemListAdapter;

public final class TribuneSortTypeListAdapter extends BaseTribuneSortItemListAdapter {

    public TribuneSortTypeListAdapter(Context context) {
        super(context);
        // Items are added in getDefaultSortOrder() order, so position i is the i-th sort order.
        for (CouponSortOrder couponSortOrder : CouponSortOrder.getDefaultSortOrder()) {
            final String label = couponSortOrder.getLabel(context);
            items.add(new SelectableLabel(label));
        }
    }
}
