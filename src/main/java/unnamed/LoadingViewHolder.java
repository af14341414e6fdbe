/*
 * View holder for the loading footer row that LoadingFooterAdapter creates; it adds nothing to the
 * base view holder.
 */
package unnamed;

import android.view.View;
import android.support.v7.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
