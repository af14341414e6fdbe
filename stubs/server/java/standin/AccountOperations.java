/*
 * The stand-in server's account operations: the balance info, withdrawals to a bank account and their cancelling,
 * the member's bank accounts (IBANs), the banks to deposit from, and the gift catalogue page that the app's web view
 * logs in to with the member's RSA-encrypted number and password. Each member's accounts and transfers are kept in
 * the state's seed ("bankAccounts", "transfers"), keyed by member number.
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AccountOperations {

    /** The most that one quick withdrawal may take; a normal one may take the whole balance. */
    static final BigDecimal QUICK_LIMIT = new BigDecimal("1000.00");

    private AccountOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("GetBalanceInfo", AccountOperations::getBalanceInfo);
        operations.put("ListTransfers", AccountOperations::listTransfers);
        operations.put("WithdrawMoney", call -> withdraw(call, false));
        operations.put("QuickWithdrawMoney", call -> withdraw(call, true));
        operations.put("CancelWithdrawMoney", AccountOperations::cancelWithdrawMoney);
        operations.put("GetBankAccountList", AccountOperations::getBankAccountList);
        operations.put("SetBankAccount", AccountOperations::setBankAccount);
        operations.put("UpdateBankAccount", AccountOperations::updateBankAccount);
        operations.put("DeleteBankAccount", AccountOperations::deleteBankAccount);
        operations.put("GetBankHelpInfo", AccountOperations::getBankHelpInfo);
        operations.put("bank_help", AccountOperations::bankHelpPage);
        operations.put("gift_catalogue_login", AccountOperations::giftCataloguePage);
    }

    /** The balance is withdrawable, up to the quick limit at once; bilyonPara counts in the total only. */
    static JSONObject getBalanceInfo(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        return Operations.bilyoner(call)
                .put("totalAmount", user.balance.add(user.bilyonPara).toPlainString())
                .put("withdrawableAmount", user.balance.toPlainString())
                .put("quickWithdrawableAmount", user.balance.min(QUICK_LIMIT).toPlainString())
                .put("unWithdrawableAmount", user.bilyonPara.toPlainString())
                .put("operators", new JSONArray());
    }

    /** The member's transfers, newest first. */
    static JSONObject listTransfers(StandInServer.Call call) throws Exception {
        JSONArray transfers = transfers(call, call.member());
        JSONArray newestFirst = new JSONArray();
        for (int i = transfers.length() - 1; i >= 0; i--) {
            newestFirst.put(transfers.getJSONObject(i));
        }
        return Operations.bilyoner(call).put("transfers", newestFirst);
    }

    /**
     * Takes the amount off the balance and sends it to the member's default bank account: a normal withdrawal waits
     * ("pending", and may be cancelled), a quick one is done at once.
     */
    static JSONObject withdraw(StandInServer.Call call, boolean quick) throws Exception {
        State.User user = call.member();
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.request.optString("amount")).setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new StandInServer.Refusal(-1, "Lütfen geçerli bir tutar girin.");
        }
        if (amount.signum() <= 0) {
            throw new StandInServer.Refusal(-1, "Lütfen geçerli bir tutar girin.");
        }
        if (amount.compareTo(user.balance) > 0) {
            throw new StandInServer.Refusal(-1, "Çekmek istediğiniz tutar çekilebilir bakiyenizden (" + tl(user.balance) + ") fazla.");
        }
        if (quick && amount.compareTo(QUICK_LIMIT) > 0) {
            throw new StandInServer.Refusal(-1, "Hızlı para çekme en çok " + tl(QUICK_LIMIT) + " olabilir.");
        }
        JSONObject account = null;
        JSONArray accounts = accounts(call, user);
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).optBoolean("isDefault")) {
                account = accounts.getJSONObject(i);
            }
        }
        if (account == null) {
            throw new StandInServer.Refusal(-1, "Para çekmek için önce bir IBAN ekleyin.");
        }
        String id = String.valueOf(nextWithdrawId(call.state));
        transfers(call, user).put(new JSONObject().put("withdrawId", id)
                .put("date", new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(new Date()))
                .put("status", quick ? "success" : "pending").put("amount", amount.toPlainString())
                .put("bankName", bankName(call.state, account.getString("iban"))));
        user.balance = user.balance.subtract(amount);
        return Operations.bilyoner(call).put("bakiye", user.balance.toPlainString()).put("withdrawId", id)
                .put("successMessage", tl(amount) + " " + account.getString("iban")
                        + (quick ? " hesabınıza gönderildi." : " hesabınıza gönderilmek üzere sıraya alındı."));
    }

    /** A pending withdrawal is cancelled and its amount goes back to the balance. */
    static JSONObject cancelWithdrawMoney(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONArray transfers = transfers(call, user);
        for (int i = 0; i < transfers.length(); i++) {
            JSONObject transfer = transfers.getJSONObject(i);
            if (transfer.getString("withdrawId").equals(call.request.optString("withdrawId"))) {
                if (!"pending".equals(transfer.getString("status"))) {
                    throw new StandInServer.Refusal(-1, "Bu işlem artık iptal edilemez.");
                }
                transfer.put("status", "cancelled");
                user.balance = user.balance.add(new BigDecimal(transfer.getString("amount")));
                return Operations.bilyoner(call).put("bakiye", user.balance.toPlainString())
                        .put("successMessage", "Para çekme talebiniz iptal edildi, "
                                + tl(new BigDecimal(transfer.getString("amount"))) + " hesabınıza geri yüklendi.");
            }
        }
        throw new StandInServer.Refusal(-1, "Para çekme talebi bulunamadı.");
    }

    static JSONObject getBankAccountList(StandInServer.Call call) throws Exception {
        JSONArray accounts = accounts(call, call.member());
        JSONArray answer = new JSONArray();
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            answer.put(new JSONObject().put("label", account.optString("label")).put("iban", account.getString("iban"))
                    .put("bankName", bankName(call.state, account.getString("iban"))).put("isDefault", account.optBoolean("isDefault")));
        }
        return Operations.bilyoner(call).put("accounts", answer);
    }

    /** Adds an IBAN (sent with or without its "TR"); the first one, or one sent with setDefault, becomes the default. */
    static JSONObject setBankAccount(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        String iban = iban(call.request.optString("iban"));
        JSONArray accounts = accounts(call, user);
        if (find(accounts, iban) >= 0) {
            throw new StandInServer.Refusal(-1, "Bu IBAN zaten kayıtlı.");
        }
        accounts.put(new JSONObject().put("label", bankName(call.state, iban)).put("iban", iban).put("isDefault", false));
        if (accounts.length() == 1 || call.request.optBoolean("setDefault")) {
            makeDefault(accounts, iban);
        }
        return Operations.bilyoner(call).put("iban", iban).put("successMessage", iban + " hesaplarınıza eklendi.");
    }

    /** Changes the IBAN of the account that had previousIban, and makes it the default when asked. */
    static JSONObject updateBankAccount(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONArray accounts = accounts(call, user);
        int index = find(accounts, call.request.optString("previousIban"));
        if (index < 0) {
            throw new StandInServer.Refusal(-1, "Hesap bulunamadı.");
        }
        String iban = iban(call.request.optString("iban"));
        int same = find(accounts, iban);
        if (same >= 0 && same != index) {
            throw new StandInServer.Refusal(-1, "Bu IBAN zaten kayıtlı.");
        }
        JSONObject account = accounts.getJSONObject(index);
        boolean changed = !iban.equals(account.getString("iban"));
        account.put("iban", iban);
        if (call.request.optBoolean("setDefault")) {
            makeDefault(accounts, iban);
        }
        return Operations.bilyoner(call).put("iban", iban).put("successMessage",
                changed ? "Hesabınız " + iban + " olarak güncellendi." : iban + " varsayılan hesabınız oldu.");
    }

    /** Removes the account; when it was the default, the first one left becomes the default. */
    static JSONObject deleteBankAccount(StandInServer.Call call) throws Exception {
        JSONArray accounts = accounts(call, call.member());
        int index = find(accounts, call.request.optString("iban"));
        if (index < 0) {
            throw new StandInServer.Refusal(-1, "Hesap bulunamadı.");
        }
        JSONObject removed = (JSONObject) accounts.remove(index);
        if (removed.optBoolean("isDefault") && accounts.length() > 0) {
            accounts.getJSONObject(0).put("isDefault", true);
        }
        return Operations.bilyoner(call).put("successMessage", removed.getString("iban") + " hesaplarınızdan silindi.");
    }

    /** The banks a member can deposit from, each with the page that tells how. */
    static JSONObject getBankHelpInfo(StandInServer.Call call) throws Exception {
        call.session();
        JSONArray banks = call.state.data.getJSONArray("banks");
        JSONArray list = new JSONArray();
        for (int i = 0; i < banks.length(); i++) {
            list.put(new JSONObject().put("name", banks.getJSONObject(i).getString("name"))
                    .put("uri", "http://127.0.0.1:" + StandInServer.PORT + "/bank_help?bank=" + banks.getJSONObject(i).getString("code")));
        }
        return Operations.bilyoner(call).put("bankList", list);
    }

    static JSONObject bankHelpPage(StandInServer.Call call) throws Exception {
        String name = bankName(call.state, "TR00" + call.request.optString("bank"));
        throw new StandInServer.Page(page(name, "<p>" + name + " şubelerinden, ATM'lerinden veya internet şubesinden"
                + " hesabınıza para yatırabilirsiniz. Açıklamaya üye numaranızı yazın.</p>"));
    }

    /**
     * The gift catalogue: the web view posts the member number and password, both RSA-encrypted (the password as
     * the app stored it at login). A known member sees the points and the gifts they reach.
     */
    static JSONObject giftCataloguePage(StandInServer.Call call) throws Exception {
        State.User user = null;
        if (call.request.has("userId") && call.request.has("password")) {
            try {
                user = call.state.user(MemberOperations.password(call.request.getString("userId"), 1));
                if (user != null && !user.password.equals(MemberOperations.password(call.request.getString("password"), 1))) {
                    user = null;
                }
            } catch (StandInServer.Refusal undecryptable) {
                user = null;
            }
        }
        if (user == null) {
            throw new StandInServer.Page(page("Hediye Kataloğu", "<p>Giriş yapılamadı. Lütfen uygulamada tekrar giriş yapın.</p>"));
        }
        long points = Long.parseLong(user.profile.optString("loyaltyBalance", "0"));
        StringBuilder body = new StringBuilder("<p>" + user.profile.optString("name") + " " + user.profile.optString("surname")
                + "</p><p>Puanınız: " + points + "</p><ul>");
        JSONArray gifts = call.state.data.getJSONArray("gifts");
        for (int i = 0; i < gifts.length(); i++) {
            JSONObject gift = gifts.getJSONObject(i);
            body.append("<li>").append(gift.getString("name")).append(" - ").append(gift.getLong("points")).append(" puan")
                    .append(gift.getLong("points") <= points ? " (alabilirsiniz)" : "").append("</li>");
        }
        throw new StandInServer.Page(page("Hediye Kataloğu", body.append("</ul>").toString()));
    }

    /** An amount as a message shows it: "1250,50 TL". */
    private static String tl(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString().replace('.', ',') + " TL";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
    }

    /** "TR" and 24 digits, whether the app sent the "TR" or not; anything else is refused. */
    private static String iban(String sent) throws StandInServer.Refusal {
        String iban = sent.replace(" ", "").toUpperCase(Locale.US);
        if (!iban.startsWith("TR")) {
            iban = "TR" + iban;
        }
        if (!iban.matches("TR[0-9]{24}")) {
            throw new StandInServer.Refusal(-1, "Geçersiz IBAN. IBAN, TR ve 24 rakamdan oluşur.");
        }
        return iban;
    }

    /** The bank of an IBAN, from its five-digit bank code. */
    private static String bankName(State state, String iban) throws JSONException {
        JSONArray banks = state.data.getJSONArray("banks");
        for (int i = 0; i < banks.length(); i++) {
            if (iban.length() >= 9 && iban.substring(4, 9).equals(banks.getJSONObject(i).getString("code"))) {
                return banks.getJSONObject(i).getString("name");
            }
        }
        return "Diğer banka";
    }

    private static int find(JSONArray accounts, String iban) throws JSONException {
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getString("iban").equals(iban)) {
                return i;
            }
        }
        return -1;
    }

    private static void makeDefault(JSONArray accounts, String iban) throws JSONException {
        for (int i = 0; i < accounts.length(); i++) {
            accounts.getJSONObject(i).put("isDefault", accounts.getJSONObject(i).getString("iban").equals(iban));
        }
    }

    private static JSONArray accounts(StandInServer.Call call, State.User user) throws JSONException {
        return perMember(call.state, "bankAccounts", user);
    }

    private static JSONArray transfers(StandInServer.Call call, State.User user) throws JSONException {
        return perMember(call.state, "transfers", user);
    }

    /** The member's list under the seed's key, made empty for a member the seed doesn't name. */
    private static JSONArray perMember(State state, String key, State.User user) throws JSONException {
        JSONObject byMember = state.data.getJSONObject(key);
        if (!byMember.has(user.memberNo())) {
            byMember.put(user.memberNo(), new JSONArray());
        }
        return byMember.getJSONArray(user.memberNo());
    }

    private static long nextWithdrawId(State state) throws JSONException {
        long max = 5000;
        JSONObject byMember = state.data.getJSONObject("transfers");
        for (java.util.Iterator<String> it = byMember.keys(); it.hasNext(); ) {
            JSONArray transfers = byMember.getJSONArray(it.next());
            for (int i = 0; i < transfers.length(); i++) {
                max = Math.max(max, Long.parseLong(transfers.getJSONObject(i).getString("withdrawId")));
            }
        }
        return max + 1;
    }
}
