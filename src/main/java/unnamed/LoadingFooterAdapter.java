package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.support.v7.widget.RecyclerView;

/**
 * Abstract adapter with a loading footer.
 * Override {@link #getDataItemType(int)} to return the view types of your data items. The view type -1
 * is used for the footer view, so you must not return that value as your data view item types.
 * In {@link #onCreateViewHolder(android.view.ViewGroup, int)} you may create the view holders of your
 * data item view types. Override {@link #getDataCount()} to define your data count. When loading starts
 * or ends, {@link #setLoading(boolean)} shows or hides the footer view.
 *
 * By default the footer view is inflated from a layout resource.
 */
public abstract class LoadingFooterAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Fixed layout resource inflated for the footer view.
     */
    private int footerLayoutId = 2130903313;

    protected boolean loading;
    private ProgressBar progressBar;

    /**
     * Override this method to get your view types. The value -1 is reserved for the footer.
     * @param position adapter position of a data item
     * @return Your view types
     */
    protected abstract int getDataItemType(int position);

    /**
     * Override this method to get your data count.
     * @return Number of your data
     */
    protected abstract int getDataCount();

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        T viewHolder = null;
        // Only the footer type is built here. Every other type returns null, so subclasses must
        // create their own holders for those.
        if (viewType == -1) {
            if (progressBar != null) {
                viewHolder = (T) new LoadingViewHolder(progressBar);
            } else {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                viewHolder = (T) new LoadingViewHolder(inflater.inflate(footerLayoutId, parent, false));
            }
        }
        return viewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        // The footer sits just past the data. With 10 data items and loading on, positions 0 to 9
        // are data and position 10 is the footer. When not loading, the count equals
        // getDataCount(), so this position never comes up.
        return position == getDataCount() ? -1 : getDataItemType(position);
    }

    @Override
    public final int getItemCount() {
        // One extra row, the footer, while loading.
        return loading ? getDataCount() + 1 : getDataCount();
    }

    public final void setLoading(boolean loading) {
        // Repeating the same value sends no notification.
        if (this.loading != loading) {
            // The flag is set before notifying because getItemCount() reads it.
            this.loading = loading;
            if (loading) {
                notifyItemInserted(getDataCount());
            } else {
                notifyItemRemoved(getItemCount());
            }
        }
    }
}
