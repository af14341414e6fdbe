/*
 * Holds the picture and check image views of one photo cell, and forwards a tap anywhere on the
 * cell to the TabChangeListener with the cell's adapter position.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.TabChangeListener;
import android.support.v7.widget.RecyclerView;

class TribuneProfilePictureSelectionAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(2131690186)
    ImageView imageViewPicture;
    @BindView(2131690187)
    ImageView imageViewCheck;
    private TabChangeListener listener;

    TribuneProfilePictureSelectionAdapter$ViewHolder(View view, TabChangeListener listener) {
        super(view);
        this.listener = listener;
        ButterKnife.bind(this, view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This can pass -1 (RecyclerView.NO_POSITION) if the cell is tapped while the holder has
        // no adapter position.
        listener.onTabPositionChanged(getAdapterPosition());
    }
}
