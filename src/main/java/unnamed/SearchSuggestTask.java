/*
 * Fetches search suggestions. The constructor places the query and scope list in the request and
 * stores the listener. onResponse casts the reply and forwards it to that listener.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunSearchSuggestActionRequest;
import com.renbefen.aesop.Aesop$TribunSearchSuggestActionResponse;

import java.util.ArrayList;

public final class SearchSuggestTask extends TribunActionTask {
	/**
	 * Must be non-null, since onResponse calls it unchecked; there is no error callback.
	 */
	private SearchSuggestListener	listener;
	
	@Override
	public final void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunSearchSuggestActionResponse actionResponse = (Aesop$TribunSearchSuggestActionResponse)response;
		this.listener.onSuggestionsLoaded(actionResponse);	
	}

    public SearchSuggestTask(final Context context, final SearchSuggestListener listener, final String query, final ArrayList<String> scopes) {
        // The scopes list is assigned by reference, not copied, so the caller's list and the
        // request share one object.
        super(context, Aesop$TribunSearchSuggestActionResponse.class);
        
        ((Aesop$TribunSearchSuggestActionRequest)this.request).query = query;
        ((Aesop$TribunSearchSuggestActionRequest)this.request).scopes = scopes;
        this.listener = listener;
    }
 
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunSearchSuggestActionRequest();
    }
 
    @Override
    protected final String getJsonFileName() {
        return "TribunSearchSuggest.json";
    }
}
