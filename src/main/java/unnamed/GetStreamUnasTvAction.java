/*
 * Requests a token for the key given to the constructor. The request is an empty base request, the
 * key is exposed through getKey, and the response type is TokenResponse.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionRequest;

public abstract class GetStreamUnasTvAction extends ActionBase<Aesop$BaseActionRequest, TokenResponse>
{
    private String key;

    public GetStreamUnasTvAction(Context context, String str) {
        super(context, TokenResponse.class);
        request = new Aesop$BaseActionRequest();
        key = str;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetStreamUnasTvUrl";
    }

    @Override
    public final String getKey() {
        return key;
    }

}
