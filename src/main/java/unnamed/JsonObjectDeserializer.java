/*
 * Gson deserializer that turns any JSON element into an org.json JSONObject by reparsing its
 * string form.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement source, Type targetType, JsonDeserializationContext context) {
        return toJsonObject(source);
    }

    private static JSONObject toJsonObject(JsonElement source) {
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }
}
