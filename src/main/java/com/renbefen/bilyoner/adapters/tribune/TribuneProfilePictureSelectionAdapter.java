/*
 * Shows profile photos in a RecyclerView with at most one highlighted choice. Each cell loads its
 * photo by URL. The cell whose position equals selectedPosition gets a color tint and a visible
 * check image, and taps reach the TabChangeListener through the holder.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbefen.aesop.Aesop$TribunPhoto;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.content.ContextCompat;
import unnamed.ImageLoader;
import unnamed.TabChangeListener;
import android.support.v7.widget.RecyclerView;

public final class TribuneProfilePictureSelectionAdapter extends RecyclerView.Adapter {
    /**
     * A value of -1 matches no position, so no cell is highlighted. Nothing in this class changes
     * the value after construction, so a caller must set it and rebind for a new choice to show.
     */
    public int selectedPosition = -1;
    private List<Aesop$TribunPhoto> photos;
    private Context context;
    private TabChangeListener listener;

    public TribuneProfilePictureSelectionAdapter(Context context, List<Aesop$TribunPhoto> photos, int selectedPosition, TabChangeListener listener) {
        // A null photo list becomes an empty one, giving zero cells instead of a failure in
        // getItemCount.
        this.photos = (photos == null) ? new ArrayList<Aesop$TribunPhoto>() : photos;
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return photos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2130903209, parent, false);
        return new TribuneProfilePictureSelectionAdapter$ViewHolder(view, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        TribuneProfilePictureSelectionAdapter$ViewHolder viewHolder = (TribuneProfilePictureSelectionAdapter$ViewHolder) baseViewHolder;
        final Aesop$TribunPhoto tribunPhoto = photos.get(position);

        ImageLoader.with(context).load(tribunPhoto.url).into(viewHolder.imageViewPicture);

        final boolean isSelected = (selectedPosition == position);

        // Color 0 is fully transparent, so unselected cells show the photo untinted. Both branches
        // set a value, which resets recycled holders that were highlighted before.
        viewHolder.imageViewPicture.setColorFilter(isSelected ? ContextCompat.getColor(viewHolder.imageViewPicture.getContext(), 2131558417) : 0);
        viewHolder.imageViewCheck.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }
}
