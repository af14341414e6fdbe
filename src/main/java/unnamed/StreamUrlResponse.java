/*
 * Action response that also reads a stream address from the "hlsUrl" field.
 */
package unnamed;

import com.renbefen.aesop.Aesop$BaseActionResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class StreamUrlResponse extends Aesop$BaseActionResponse {
    public String streamUrl;

    @Override
    public void fromJson(JSONObject jSONObject) throws JSONException {
        super.fromJson(jSONObject);
        // isNull is true both for a missing key and for a JSON null, so either case leaves
        // streamUrl unchanged.
        if (!jSONObject.isNull("hlsUrl")) {
            streamUrl = jSONObject.getString("hlsUrl");
        }
    }
}
