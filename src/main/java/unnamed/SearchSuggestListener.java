package unnamed;

import com.renbefen.aesop.Aesop$TribunSearchSuggestActionResponse;

/**
 * Callback that receives the reply of a search-suggest request.
 */
public interface SearchSuggestListener {
    void onSuggestionsLoaded(final Aesop$TribunSearchSuggestActionResponse response);
}
