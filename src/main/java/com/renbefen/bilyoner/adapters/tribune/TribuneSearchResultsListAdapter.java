/*
 * Shows tribune search suggestions in a RecyclerView below one header row. getItemCount adds that
 * row and getItemViewType gives position 0 type 0, so onCreateViewHolder builds a TextViewHolder
 * there and a content holder at every other position. onBindViewHolder fills only content holders,
 * reading suggestions at position - 1 for the picture and user name; the header keeps its inflated
 * content. Each content holder copies the listener when it is created.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renbefen.aesop.Aesop$TribunSuggestion;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.TextViewHolder;
import unnamed.OnValueChangedListener;
import android.support.v7.widget.RecyclerView;

public final class TribuneSearchResultsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are first created; holders
     * made earlier keep the old value.
     */
    public OnValueChangedListener listener;
    public ArrayList<Aesop$TribunSuggestion> suggestions;

    public TribuneSearchResultsListAdapter(ArrayList<Aesop$TribunSuggestion> suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            viewHolder = new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(2130903309, parent, false));
        } else {
            viewHolder = new TribuneSearchResultsListAdapter$TribuneSearchContentHolder(LayoutInflater.from(parent.getContext()).inflate(2130903308, parent, false), this.listener);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header rows fall through with no binding.
        if (viewHolder instanceof TribuneSearchResultsListAdapter$TribuneSearchContentHolder) {
            TribuneSearchResultsListAdapter$TribuneSearchContentHolder contentHolder = (TribuneSearchResultsListAdapter$TribuneSearchContentHolder) viewHolder;
            // The one-row header offset applies here too: position 1 shows suggestions.get(0), and
            // the picture is center-cropped into the image view.
            ImageLoader.with(contentHolder.imageViewProfilePicture.getContext()).load(this.suggestions.get(position - 1).picture).centerCrop().into(contentHolder.imageViewProfilePicture);
            contentHolder.textViewUserName.setText(this.suggestions.get(position - 1).username);
        }
    }

    // One extra row for the header at position 0.
    @Override
    public final int getItemCount() {
        return this.suggestions.size() + 1;
    }

    // Header row is type 0, suggestion rows are type 1.
    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }
}
