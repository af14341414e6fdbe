/*
 * The stand-in server's member operations: log in and out, register, the birth places and the agreement text,
 * forgotten and changed passwords. Passwords come plain (keyVersion 0) or RSA-encrypted with the app's public key
 * (keyVersion 1); they are decrypted here with its private half, resources/rsa_private.der.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONObject;

final class MemberOperations {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static PrivateKey privateKey;

    private MemberOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("Login", MemberOperations::login);
        operations.put("Logout", MemberOperations::logout);
        operations.put("ChangePassword", MemberOperations::changePassword);
        operations.put("ForgotPassword", MemberOperations::forgotPassword);
        operations.put("RegisterAction", MemberOperations::registerAction);
        operations.put("BirthCityList", MemberOperations::birthCityList);
        operations.put("BirthCountryList", MemberOperations::birthCountryList);
        operations.put("GetAgreement", MemberOperations::getAgreement);
    }

    /** Logs the member in on the client's session, which then serves as the member's session. */
    static JSONObject login(StandInServer.Call call) throws Exception {
        State.Session session = call.session();
        State.User user = call.state.user(call.request.optString("username"));
        String password = password(call.request.optString("password", null), call.request.optInt("keyVersion"));
        if (user == null || !user.password.equals(password)) {
            throw new StandInServer.Refusal(-1, "Üye numaranız veya şifreniz hatalı.");
        }
        session.user = user;
        JSONObject profile = user.profile;
        JSONObject answer = new JSONObject()
                .put("bilyonerSessionId", session.id)
                .put("bilyonerCookies", new JSONObject().put("memberSession", session.id))
                .put("accountNo", profile.getString("accountNo"))
                .put("bakiye", user.balance.toPlainString())
                .put("bilyonPara", user.bilyonPara.toPlainString())
                .put("shouldChangePassword", profile.optBoolean("shouldChangePassword"));
        // A Tribune customer is a member whose Tribune user is active.
        TribuneState.Profile tribune = call.state.tribune.profileOf(user.memberNo());
        answer.put("tribunCustomer", tribune != null && "ACTIVE".equals(tribune.status));
        for (String key : new String[]{"name", "surname", "email", "phoneNumber", "iban", "supportedTeamId",
                "supportedTeamName", "userType", "hasGlass", "isHighSegment", "isSpecialSegment", "hasTribunAccess"}) {
            answer.putOpt(key, profile.opt(key));
        }
        return answer;
    }

    /** Ends the member's login on the session. */
    static JSONObject logout(StandInServer.Call call) throws Exception {
        call.session().user = null;
        return new JSONObject();
    }

    /** The old password must be the member's; the new one replaces it, and a demanded change is done. */
    static JSONObject changePassword(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        int keyVersion = call.request.optInt("keyVersion");
        String oldPassword = password(call.request.optString("oldPassword", null), keyVersion);
        String newPassword = password(call.request.optString("newPassword", null), keyVersion);
        if (!user.password.equals(oldPassword)) {
            throw new StandInServer.Refusal(-1, "Mevcut şifreniz hatalı.");
        }
        if (newPassword == null || newPassword.length() < 6) {
            throw new StandInServer.Refusal(-1, "Yeni şifreniz en az 6 karakter olmalıdır.");
        }
        user.password = newPassword;
        user.profile.put("shouldChangePassword", false);
        return Operations.bilyoner(call).put("resultMessage", "Şifreniz değiştirildi. Lütfen yeni şifrenizle giriş yapın.");
    }

    /**
     * The member whose identity number and birth date match, and whose member number, mobile phone or e-mail is the
     * one given, gets a new password that must be changed at the next login. With no SMS to send it by, the answer
     * names it.
     */
    static JSONObject forgotPassword(StandInServer.Call call) throws Exception {
        call.session();
        JSONObject request = call.request;
        for (State.User user : call.state.users) {
            JSONObject profile = user.profile;
            boolean identified = profile.optString("tckn").equals(request.optString("tckn"))
                    && date(profile.optString("birthDate")).equals(date(request.optString("birthDate")));
            boolean contact = request.has("userId") ? user.memberNo().equals(request.getString("userId"))
                    : request.has("msisdn") ? profile.optString("phoneNumber").equals(request.getString("msisdn"))
                    : request.has("email") && profile.optString("email").equalsIgnoreCase(request.getString("email"));
            if (identified && contact) {
                user.password = newPassword();
                profile.put("shouldChangePassword", true);
                return new JSONObject().put("resultMessage", "Geçici şifreniz: " + user.password
                        + ". Giriş yaptıktan sonra yeni bir şifre belirlemeniz istenecek.");
            }
        }
        throw new StandInServer.Refusal(-1, "Girdiğiniz bilgilerle eşleşen bir üyelik bulunamadı.");
    }

    /**
     * Adds the member under the next member number with a new password, both named in the answer. An identity
     * number that already has a membership is answered with -222.
     */
    static JSONObject registerAction(StandInServer.Call call) throws Exception {
        call.session();
        JSONObject request = call.request;
        for (String key : new String[]{"name", "surname", "tckn", "email", "msisdn", "birthdate", "identitySerial",
                "identitySerialNumber", "fatherName", "motherName"}) {
            if (request.optString(key).trim().isEmpty()) {
                throw new StandInServer.Refusal(-1, "Lütfen tüm alanları doldurun.");
            }
        }
        long memberNo = 0;
        for (State.User user : call.state.users) {
            if (user.profile.optString("tckn").equals(request.getString("tckn"))) {
                throw new StandInServer.Refusal(-222, "Bu TC kimlik numarasıyla bir üyelik zaten var. "
                        + "Şifrenizi unuttuysanız Şifremi unuttum ile yeni şifre alabilirsiniz.");
            }
            memberNo = Math.max(memberNo, Long.parseLong(user.memberNo()));
        }
        String number = String.valueOf(memberNo + 1);
        JSONObject profile = new JSONObject().put("memberNo", number).put("accountNo", number)
                .put("password", newPassword()).put("name", request.getString("name"))
                .put("surname", request.getString("surname")).put("email", request.getString("email"))
                .put("phoneNumber", request.getString("msisdn")).put("tckn", request.getString("tckn"))
                .put("birthDate", date(request.getString("birthdate"))).put("birthPlace", request.optInt("birthPlace"))
                .put("userType", "NORMAL").put("balance", "0.00").put("bilyonPara", "0.00");
        State.User user = new State.User(profile);
        call.state.users.add(user);
        return new JSONObject().put("successMessage", "Üyeliğiniz oluşturuldu. Üye numaranız: " + number
                + ", şifreniz: " + user.password + ".");
    }

    /**
     * The provinces in plate-number order (the number is the id), then abroad, which asks for the country. The
     * client reads both lists with a GET, which carries no session.
     */
    static JSONObject birthCityList(StandInServer.Call call) throws Exception {
        JSONArray names = call.state.data.getJSONArray("birthCities");
        JSONArray cities = new JSONArray();
        for (int i = 0; i < names.length(); i++) {
            cities.put(new JSONObject().put("cityId", i + 1).put("name", names.getString(i)));
        }
        return new JSONObject().put("cityList", cities);
    }

    static JSONObject birthCountryList(StandInServer.Call call) throws Exception {
        return new JSONObject().put("countryList", call.state.data.getJSONArray("birthCountries"));
    }

    static JSONObject getAgreement(StandInServer.Call call) throws Exception {
        call.session();
        return new JSONObject().put("sozlesme", call.state.data.getString("agreement"));
    }

    /** A birth date as "dd.MM.yyyy", whichever separator the screen wrote. */
    private static String date(String text) {
        return text.replace('/', '.');
    }

    private static String newPassword() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** The password as typed: keyVersion 1 is RSA-OAEP (SHA-1) in Base64, 0 is plain. */
    static String password(String sent, int keyVersion) throws Exception {
        if (sent == null || keyVersion == 0) {
            return sent;
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey());
        try {
            return new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new StandInServer.Refusal(-1, "Şifre çözülemedi.");
        }
    }

    private static synchronized PrivateKey privateKey() throws Exception {
        if (privateKey == null) {
            try (InputStream in = MemberOperations.class.getResourceAsStream("/rsa_private.der")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(out.toByteArray()));
            }
        }
        return privateKey;
    }
}
