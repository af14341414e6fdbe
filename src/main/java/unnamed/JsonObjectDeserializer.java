package unnamed;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * targetType is ignored, so the result is always a JSONObject built from source.toString().
 */
public final class JsonObjectDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonSource source, Type targetType) {
        return toJsonObject(source);
    }

    private static JSONObject toJsonObject(JsonSource source) {
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            // Malformed text surfaces as a JsonParseException wrapping the JSONException.
            throw new JsonParseException(e);
        }
    }
}
