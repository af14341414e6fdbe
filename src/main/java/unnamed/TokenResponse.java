package unnamed;

import com.renbefen.aesop.Aesop$BaseActionResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenResponse extends Aesop$BaseActionResponse {
    /**
     * Starts as an empty ServerStatusXml rather than null.
     */
    public ServerStatusXml token = new ServerStatusXml();

    /**
     * Reads the answer's "token" object under the ServerStatusXml field names; a missing one leaves
     * the empty token.
     */
    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        JSONObject answer = json.optJSONObject("token");
        if (answer != null) {
            token.status = answer.optInt("status");
            token.statusText = answer.optString("statusText", null);
            token.aifp = answer.optString("aifp", null);
            token.comment = answer.optString("comment", null);
            token.url = answer.optString("url", null);
        }
    }
}
