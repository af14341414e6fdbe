/*
 * Callback interface that is handed the reply of a create-token request.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunCreateTokenActionResponse;

public interface CreateTokenListener {
    void onTokenCreated(final Aesop$TribunCreateTokenActionResponse response);
}
