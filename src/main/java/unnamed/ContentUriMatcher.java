/*
 * Maps URIs by authority: tribun gives 1, live 2, campaigns 3, and anything else NO_MATCH.
 */
package unnamed;

import android.content.UriMatcher;

public final class ContentUriMatcher extends UriMatcher {

	public ContentUriMatcher() {
		super(NO_MATCH);
		// tribun matches only the bare authority or feed/<one segment>, so tribun/other gives
		// NO_MATCH.
		this.addURI("tribun", "feed/*", 1);
		this.addURI("tribun", null, 1);
		this.addURI("live", "*", 2);
		this.addURI("live", null, 2);
		this.addURI("campaigns", "*", 3);
		this.addURI("campaigns", null, 3);
	}
}
