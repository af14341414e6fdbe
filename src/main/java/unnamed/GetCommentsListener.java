package unnamed;

import com.renbefen.aesop.Aesop$TribunGetCommentsActionResponse;

/**
 * Callback that receives the reply of a get-comments request.
 */
public interface GetCommentsListener {
    void onCommentsLoaded(final Aesop$TribunGetCommentsActionResponse response);
}
