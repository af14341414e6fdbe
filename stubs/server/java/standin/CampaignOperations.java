/*
 * The stand-in server's campaign operations: the campaign list as the member stands in it, joining, joining an SMS
 * campaign with a code sent to the phone, and the steps of a special-information campaign (phone and e-mail checked
 * by a code, notification permission). A code the server "sends" is kept in the session's sentCodes, where a test
 * reads it as the message would bring it. Also the Tüyo Verdi suggestions, computed from the seeded events' odds.
 */
package standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CampaignOperations {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String EMAIL = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";

    private CampaignOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("GetCampaignList", CampaignOperations::getCampaignList);
        operations.put("JoinCampaign", CampaignOperations::joinCampaign);
        operations.put("SendMobileCampaignCode", CampaignOperations::sendMobileCampaignCode);
        operations.put("ValidateMobileCampaignCode", CampaignOperations::validateMobileCampaignCode);
        operations.put("GetCampaignSubscriptionState", CampaignOperations::getCampaignSubscriptionState);
        operations.put("VerifyMsisdn", call -> sendStepCode(call, "msisdn", msisdn(call.request.optString("msisdn"))));
        operations.put("ValidateMsisdn", call -> validateStep(call, "msisdn", "1", "phoneNumber", "Telefon numaran doğrulandı."));
        operations.put("VerifyEmail", call -> sendStepCode(call, "email", email(call.request.optString("email"))));
        operations.put("ValidateEmail", call -> validateStep(call, "email", "2", "email", "E-posta adresin doğrulandı."));
        operations.put("UpdatePermission", CampaignOperations::updatePermission);
        operations.put("GetOnerimatikEvents", CampaignOperations::getOnerimatikEvents);
    }

    /** Every seeded campaign; for a member, whether and when they joined and their draws (steps, for special ones). */
    static JSONObject getCampaignList(StandInServer.Call call) throws Exception {
        State.User user = call.session().user;
        JSONArray campaigns = new JSONArray();
        JSONArray seeded = call.state.data.getJSONArray("campaigns");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject seed = seeded.getJSONObject(i);
            JSONObject joined = user == null ? null : joined(user).optJSONObject(seed.getString("campaignId"));
            JSONObject campaign = new JSONObject(seed, new String[]{"campaignId", "startDate", "endDate", "canJoin",
                    "mobileTitle", "mobileExplain", "smsCampaign", "specialInformationUpdateCampaign", "showDrawCount"});
            campaign.put("imageBaseUrl", "http://127.0.0.1:" + StandInServer.PORT + "/images/" + seed.getString("image") + "_{0}.png");
            campaign.put("customerJoined", joined != null);
            if (joined != null) {
                campaign.put("joinedDate", joined.getString("joinedDate"))
                        .put("drawCount", steps(user, seed.getString("campaignId")).length() + joined.optInt("drawCount"));
            }
            campaigns.put(campaign);
        }
        return Operations.bilyoner(call).put("campaigns", campaigns);
    }

    static JSONObject joinCampaign(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject campaign = campaign(call, call.request.optString("campaignId"));
        if (!campaign.optBoolean("canJoin")) {
            throw new StandInServer.Refusal(-1, "Bu kampanyaya katılım kapalı.");
        }
        if (joined(user).has(campaign.getString("campaignId"))) {
            throw new StandInServer.Refusal(-1, "Bu kampanyaya zaten katıldınız.");
        }
        join(user, campaign).put("drawCount", 1);
        return Operations.bilyoner(call).put("sonuc", campaign.getString("mobileTitle") + " kampanyasına katıldınız.");
    }

    /** "Sends" a code to the phone for joining an SMS campaign; the answer names the message it went in. */
    static JSONObject sendMobileCampaignCode(StandInServer.Call call) throws Exception {
        call.member();
        JSONObject campaign = campaign(call, call.request.optString("campaignId"));
        String phone = msisdn(call.request.optString("phoneNumber"));
        String messageId = UUID.randomUUID().toString();
        call.session().sentCodes.put("sms:" + campaign.getString("campaignId") + ":" + messageId, code());
        return Operations.bilyoner(call).put("messageId", messageId)
                .put("sonuc", "Doğrulama kodu " + phone + " numaralı telefonuna gönderildi.");
    }

    static JSONObject validateMobileCampaignCode(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject campaign = campaign(call, call.request.optString("campaignId"));
        String key = "sms:" + campaign.getString("campaignId") + ":" + call.request.optString("messageId");
        String code = call.session().sentCodes.get(key);
        if (code == null || !code.equals(call.request.optString("smsCode"))) {
            throw new StandInServer.Refusal(-2, "Girdiğiniz kod hatalı.");
        }
        call.session().sentCodes.remove(key);
        join(user, campaign).put("drawCount", 1);
        return Operations.bilyoner(call).put("sonuc", campaign.getString("mobileTitle") + " kampanyasına katıldınız.");
    }

    /** The steps the member has completed in a special-information campaign ("1" phone, "2" e-mail, "3" permission). */
    static JSONObject getCampaignSubscriptionState(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONArray steps = steps(user, campaign(call, call.request.optString("campaignId")).getString("campaignId"));
        return Operations.bilyoner(call).put("stepsCompleted", steps).put("pointsEarned", steps.length());
    }

    /** "Sends" a code to the phone or address for a step; it is kept with what it was sent to. */
    private static JSONObject sendStepCode(StandInServer.Call call, String kind, String to) throws Exception {
        call.member();
        String campaignId = campaign(call, call.request.optString("campaignId")).getString("campaignId");
        call.session().sentCodes.keySet().removeIf(key -> key.startsWith(kind + ":" + campaignId + ":"));
        call.session().sentCodes.put(kind + ":" + campaignId + ":" + to, code());
        return Operations.bilyoner(call).put("result", "Doğrulama kodu " + to + " adresine gönderildi.");
    }

    /** A right code completes the step and makes what it was sent to the member's; a wrong one is refused. */
    private static JSONObject validateStep(StandInServer.Call call, String kind, String step, String field, String result)
            throws Exception {
        State.User user = call.member();
        JSONObject campaign = campaign(call, call.request.optString("campaignId"));
        String prefix = kind + ":" + campaign.getString("campaignId") + ":";
        for (Iterator<Map.Entry<String, String>> it = call.session().sentCodes.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> sent = it.next();
            if (sent.getKey().startsWith(prefix) && sent.getValue().equals(call.request.optString("code"))) {
                it.remove();
                user.profile.put(field, sent.getKey().substring(prefix.length()));
                completeStep(user, campaign, step);
                return Operations.bilyoner(call).put("result", result);
            }
        }
        throw new StandInServer.Refusal(-2, "Girdiğin kod hatalı.");
    }

    /** The member allows notifications: the permission step of every special-information campaign is done. */
    static JSONObject updatePermission(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONArray seeded = call.state.data.getJSONArray("campaigns");
        for (int i = 0; i < seeded.length(); i++) {
            if (seeded.getJSONObject(i).optBoolean("specialInformationUpdateCampaign")) {
                completeStep(user, seeded.getJSONObject(i), "3");
            }
        }
        return Operations.bilyoner(call).put("result", "Bildirim izniniz kaydedildi.");
    }

    /** Tüyo Verdi: for each seeded football event, its favourite full-time outcome (the lowest odd). */
    static JSONObject getOnerimatikEvents(StandInServer.Call call) throws Exception {
        JSONArray suggestions = new JSONArray();
        JSONArray events = call.state.data.getJSONArray("events");
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            if (event.getInt("sport") != 1) {
                continue;
            }
            String favourite = null;
            for (String option : new String[]{"MS_1", "MS_X", "MS_2"}) {
                JSONObject bets = event.getJSONObject("bets");
                if (bets.has(option) && (favourite == null || bets.getDouble(option) < bets.getDouble(favourite))) {
                    favourite = option;
                }
            }
            if (favourite != null) {
                suggestions.put(new JSONObject().put("puId", event.getString("puId")).put("betType", favourite)
                        .put("homeTeamName", event.getString("home")).put("awayTeamName", event.getString("away")));
            }
        }
        return new JSONObject().put("suggestions", suggestions);
    }

    private static JSONObject campaign(StandInServer.Call call, String campaignId) throws Exception {
        JSONArray seeded = call.state.data.getJSONArray("campaigns");
        for (int i = 0; i < seeded.length(); i++) {
            if (seeded.getJSONObject(i).getString("campaignId").equals(campaignId)) {
                return seeded.getJSONObject(i);
            }
        }
        throw new StandInServer.Refusal(-1, "Kampanya bulunamadı.");
    }

    /** The member's joined campaigns: campaignId → {joinedDate, drawCount, steps}. */
    private static JSONObject joined(State.User user) throws JSONException {
        if (!user.profile.has("campaigns")) {
            user.profile.put("campaigns", new JSONObject());
        }
        return user.profile.getJSONObject("campaigns");
    }

    private static JSONObject join(State.User user, JSONObject campaign) throws JSONException {
        JSONObject joined = joined(user).optJSONObject(campaign.getString("campaignId"));
        if (joined == null) {
            joined = new JSONObject().put("joinedDate", new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date()))
                    .put("steps", new JSONArray());
            joined(user).put(campaign.getString("campaignId"), joined);
        }
        return joined;
    }

    private static JSONArray steps(State.User user, String campaignId) throws JSONException {
        JSONObject joined = joined(user).optJSONObject(campaignId);
        return joined == null ? new JSONArray() : joined.getJSONArray("steps");
    }

    private static void completeStep(State.User user, JSONObject campaign, String step) throws JSONException {
        JSONArray steps = join(user, campaign).getJSONArray("steps");
        for (int i = 0; i < steps.length(); i++) {
            if (steps.getString(i).equals(step)) {
                return;
            }
        }
        steps.put(step);
    }

    /** A mobile number as 10 digits from 5 (a leading 0 dropped); anything else is refused. */
    private static String msisdn(String number) throws StandInServer.Refusal {
        String digits = number.startsWith("0") ? number.substring(1) : number;
        if (!digits.matches("5[0-9]{9}")) {
            throw new StandInServer.Refusal(-1, "Geçerli bir cep telefonu numarası girin.");
        }
        return digits;
    }

    private static String email(String address) throws StandInServer.Refusal {
        if (!address.matches(EMAIL)) {
            throw new StandInServer.Refusal(-1, "Geçerli bir e-posta adresi girin.");
        }
        return address;
    }

    /** Five digits: the app's code fields take at most five (phone/e-mail steps) or eight (SMS campaigns). */
    private static String code() {
        return String.format(Locale.US, "%05d", RANDOM.nextInt(100000));
    }
}
