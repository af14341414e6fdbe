/*
 * Callback that receives the response TribunGetUserTask loads for a user.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunGetUserActionResponse;

public interface UserCallback {
    void onUserLoaded(Aesop$TribunGetUserActionResponse response);
}
