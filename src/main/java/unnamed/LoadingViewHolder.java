package unnamed;

import android.view.View;

/**
 * Holder for the loading footer view; it adds nothing to the base holder.
 */
public final class LoadingViewHolder extends BaseViewHolder {

    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
