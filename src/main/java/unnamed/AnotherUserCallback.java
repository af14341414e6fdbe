/*
 * Callback that receives the response TribunGetAnotherUserTask loads for another user.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunGetAnotherUserActionResponse;

public interface AnotherUserCallback {
    void onAnotherUserLoaded(Aesop$TribunGetAnotherUserActionResponse response);
}
