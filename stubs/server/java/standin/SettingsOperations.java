/*
 * The stand-in server's settings and write-to-us operations: a member's match-notification switches, kept on the
 * member, and the support cases that members and visitors send, kept in the state.
 */
package standin;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class SettingsOperations {

    /** The switches the app reads and saves; a member who never saved any has them all on. */
    private static final String[] SWITCHES = {"score", "goal", "redCard", "yellowCard", "substitutions", "tribun"};

    private SettingsOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("GetSettings", SettingsOperations::getSettings);
        operations.put("SaveSettings", SettingsOperations::saveSettings);
        operations.put("GetCaseCategories", SettingsOperations::getCaseCategories);
        operations.put("CreateCase", SettingsOperations::createCase);
    }

    static JSONObject getSettings(StandInServer.Call call) throws Exception {
        JSONObject saved = call.member().profile.optJSONObject("settings");
        JSONObject answer = new JSONObject();
        for (String key : SWITCHES) {
            answer.put(key, saved == null || saved.optBoolean(key));
        }
        return answer;
    }

    static JSONObject saveSettings(StandInServer.Call call) throws Exception {
        JSONObject settings = new JSONObject();
        for (String key : SWITCHES) {
            settings.put(key, call.request.optBoolean(key));
        }
        call.member().profile.put("settings", settings);
        return new JSONObject().put("successMessage", "Bildirim ayarlarınız kaydedildi.");
    }

    static JSONObject getCaseCategories(StandInServer.Call call) throws Exception {
        call.session();
        return new JSONObject().put("caseCategories", call.state.data.getJSONArray("caseCategories"));
    }

    /** Keeps the case under the next number; the subject must be one of the categories' subjects. */
    static JSONObject createCase(StandInServer.Call call) throws Exception {
        call.session();
        JSONObject request = call.request;
        if (!isSubject(call.state.data.getJSONArray("caseCategories"), request.optString("categoryId"))
                || request.optString("description").trim().isEmpty()) {
            throw new StandInServer.Refusal(-1, "Lütfen konu seçip mesajınızı yazın.");
        }
        JSONObject kept = new JSONObject().put("number", call.state.cases.size() + 1);
        for (String key : new String[]{"categoryId", "description", "accountNo", "name", "email"}) {
            kept.putOpt(key, request.opt(key));
        }
        call.state.cases.add(kept);
        return new JSONObject().put("resultMessage", "Mesajın bize ulaştı. Talep numaran: " + kept.getInt("number"));
    }

    private static boolean isSubject(JSONArray categories, String id) throws Exception {
        for (int i = 0; i < categories.length(); i++) {
            JSONArray subjects = categories.getJSONObject(i).getJSONArray("subCategories");
            for (int j = 0; j < subjects.length(); j++) {
                if (subjects.getJSONObject(j).getString("categoryId").equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
