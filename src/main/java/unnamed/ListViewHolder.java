/*
 * RecyclerView holder base that keeps the feed listener and binds the holder's
 * ButterKnife-annotated fields to the item view.
 */
package unnamed;

import android.view.View;

import butterknife.ButterKnife;
import android.support.v7.widget.RecyclerView;

public class ListViewHolder extends RecyclerView.ViewHolder {
    public FeedActionListener listener;

    public ListViewHolder(View v, FeedActionListener feedActionListener) {
        super(v);
        this.listener = feedActionListener;
        // Binding runs after super(v), so the item view is already attached to the holder.
        ButterKnife.bind(this, v);
    }
}
