/*
 * Searches Tribune users as the user types. Each query change or submit of at least two characters
 * starts a SearchSuggestTask, and its results come back through onSuggestionsLoaded, which fills a
 * list or shows an empty message. Tapping an item reaches onValueChanged with an index into the
 * last loaded suggestions. A match with the current user opens the own profile; any other user is
 * first fetched by TribunGetAnotherUserTask, and onAnotherUserLoaded then opens that profile. The
 * static recentSearches list is passed to every search task.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$TribunGetAnotherUserActionResponse;
import com.renbefen.aesop.Aesop$TribunSearchSuggestActionResponse;
import com.renbefen.aesop.Aesop$TribunSuggestion;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.tribune.ActTribuneAnotherUserProfile;
import com.renbefen.bilyoner.activities.tribune.ActTribuneOwnProfile;
import com.renbefen.bilyoner.adapters.tribune.TribuneSearchResultsListAdapter;
import com.renbefen.bilyoner.views.BilyonerSearchView;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.AnotherUserCallback;
import unnamed.BaseProgressFragment;
import unnamed.DefaultUserFilterList;
import unnamed.OnValueChangedListener;
import unnamed.SearchSuggestListener;
import unnamed.SearchSuggestTask;
import unnamed.TribunGetAnotherUserTask;
import unnamed.TribuneSession;
import unnamed.UiUtils;

public class FragTribuneSearch extends BaseProgressFragment implements SearchView.OnQueryTextListener, AnotherUserCallback, SearchSuggestListener, OnValueChangedListener {
    /**
     * Static, so every instance of this fragment shares this one list for the life of the process.
     */
    private static final ArrayList<String> recentSearches = new DefaultUserFilterList();
    @BindView(R.id.searchView)
    BilyonerSearchView searchView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textViewEmptyResult)
    PZTTextView textViewEmptyResult;
    private SearchSuggestTask searchTask;
    private TribuneSearchResultsListAdapter resultsAdapter;
    /**
     * The last non-empty result list; an empty response does not replace it, and onValueChanged
     * indexes into it.
     */
    private ArrayList<Aesop$TribunSuggestion> suggestions;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_tribune_search;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchView.setOnQueryTextListener(this);
        // Takes focus only when the fragment reports itself visible to the user, and drops focus
        // otherwise.
        if(!getUserVisibleHint()) {
            searchView.clearFocus();
        } else {
            searchView.requestFocus();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        performSearch(query);
        // Returning false leaves SearchView free to run its default handling of the event.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        performSearch(newText);
        return false;
    }

    private void performSearch(String newText){
        // For example, "a" does nothing and leaves the previous results on screen, while "ab"
        // starts a new task.
        if(newText.length() >= 2){
            // A newer query supersedes the pending one
            if(searchTask != null) searchTask.cancelled = true;
            searchTask = new SearchSuggestTask(getActivity(), this, newText, recentSearches);
            searchTask.execute();
        }
    }

    @Override
    public void onSuggestionsLoaded(Aesop$TribunSearchSuggestActionResponse response) {
        // A null response, a null list or an empty list all hide the list and show the
        // empty-result text.
        if(response == null ||  response.suggestions == null || response.suggestions.size() <= 0){
            recyclerView.setVisibility(View.GONE);
            textViewEmptyResult.setVisibility(View.VISIBLE);
        } else {
            textViewEmptyResult.setVisibility(View.GONE);
            // The adapter is created on the first non-empty result; later results only swap its
            // list and notify it.
            if(resultsAdapter == null){
                resultsAdapter = new TribuneSearchResultsListAdapter(response.suggestions);
                recyclerView.setAdapter(resultsAdapter);
            } else {
                resultsAdapter.suggestions = response.suggestions;
                resultsAdapter.notifyDataSetChanged();
            }
            // Re-attaches the adapter when the RecyclerView has none even though resultsAdapter
            // already exists.
            if(recyclerView.getAdapter() == null) recyclerView.setAdapter(resultsAdapter);
            // Set on every load; the adapter reports the tapped position through onValueChanged.
            resultsAdapter.listener = this;
            recyclerView.setVisibility(View.VISIBLE);
            suggestions = response.suggestions;
        }
    }

    @Override
    public void onValueChanged(int selectedItemIndex) {
        // Hides the keyboard before navigating away.
        UiUtils.hideKeyboardForView(searchView);
        // suggestionId is parsed to a long and compared with TribuneSession.currentUserId. On a
        // match, the own-profile screen opens directly; otherwise the other user is fetched first.
        if(TribuneSession.currentUserId == Long.valueOf(suggestions.get(selectedItemIndex).suggestionId)){
            startActivity(ActTribuneOwnProfile.createOwnProfileIntent(getActivity()));
        } else {
            TribunGetAnotherUserTask task = new TribunGetAnotherUserTask(getActivity(),
                    this,
                    Long.valueOf(suggestions.get(selectedItemIndex).suggestionId));
            task.execute();
        }
    }

    @Override
    public void onAnotherUserLoaded(Aesop$TribunGetAnotherUserActionResponse response) {
        // Opens the other user's profile with the user object from the response.
        startActivity(ActTribuneAnotherUserProfile.createIntent(getActivity(), response.tribunUser));
    }

    @Override
    public void onPause() {
        // Hides the keyboard whenever the fragment pauses, so it does not stay open over the next
        // screen.
        UiUtils.hideKeyboardForView(searchView);
        super.onPause();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.ga_tribune_search);
    }
}
