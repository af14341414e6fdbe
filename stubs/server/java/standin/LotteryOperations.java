/*
 * The stand-in server's Milli Piyango operations: the draws, the tickets on sale, buying them, a member's tickets,
 * the results of a draw and the query of one ticket number.
 *
 * The seed (data.json "lottery") lists the draws. A draw without results is on sale; its tickets are made by rule:
 * each kind (FULL, HALF, QUARTER) has a block of 100 numbers, the seeded prefix followed by 00 to 99, at the kind's
 * price. A ticket is sold once it is in State.lotteryTickets (bought, or seeded as a member's). A ticket wins the
 * first prize whose number it ends with (results are listed from the largest prize down).
 */
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LotteryOperations {

    private static final String[] KINDS = {"FULL", "HALF", "QUARTER"};
    /** How many tickets or serials of each kind a quick pick, a special number or a serial list offers. */
    private static final int OFFERED = 6;
    private static final Random RANDOM = new Random();

    private LotteryOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("MpActiveDraws", LotteryOperations::activeDraws);
        operations.put("MpGetTickets", LotteryOperations::getTickets);
        operations.put("MpBuyTickets", LotteryOperations::buyTickets);
        operations.put("MpGetTicketHistory", LotteryOperations::ticketHistory);
        operations.put("MpQuery", LotteryOperations::query);
        operations.put("MpGetDrawResults", LotteryOperations::drawResults);
    }

    /**
     * The draws, the one on sale first (the client takes the first as the active draw and the rest as past ones).
     * The client asks with a GET, so without a session.
     */
    static JSONObject activeDraws(StandInServer.Call call) throws Exception {
        boolean onlyActive = call.request.optBoolean("onlyActive");
        JSONArray draws = new JSONArray();
        for (boolean onSale : new boolean[] {true, false}) {
            for (JSONObject draw : draws(call.state)) {
                if (onSale(draw) == onSale && (onSale || !onlyActive)) {
                    draws.put(new JSONObject().put("drawId", draw.getString("drawId")).put("name", draw.getString("name"))
                            .put("digit", draw.getInt("digit")));
                }
            }
        }
        return new JSONObject().put("draws", draws);
    }

    /**
     * The tickets of the draw on sale that a way of choosing offers: "sansDene" one random ticket of each kind,
     * "hemenSec" a few of each kind, "ozelNumaraSec" those matching the special number ("4,8,*,*,*,*"), and the
     * six serial ways ("duzSeri5" ... "karisikSeri100") whole serials of unsold tickets.
     */
    static JSONObject getTickets(StandInServer.Call call) throws Exception {
        call.member();
        JSONObject draw = activeDraw(call.state);
        String way = call.request.optString("ticketSelectType");
        JSONArray tickets = new JSONArray();
        JSONArray serials = new JSONArray();
        Map<String, JSONObject> unsold = unsold(call.state, draw);
        for (String kind : KINDS) {
            List<JSONObject> ofKind = new ArrayList<>();
            for (JSONObject ticket : unsold.values()) {
                if (ticket.getString("type").equals(kind)) {
                    ofKind.add(ticket);
                }
            }
            if (way.equals("sansDene")) {
                if (!ofKind.isEmpty()) {
                    tickets.put(ofKind.get(RANDOM.nextInt(ofKind.size())));
                }
            } else if (way.equals("hemenSec")) {
                // Spread over the block: endings 11, 48, 85, 22, ... (37 steps through all hundred).
                for (int i = 0, n = 0; i < 100 && n < OFFERED; i++) {
                    JSONObject ticket = unsold.get(couponId(draw, kind, (i * 37 + 11) % 100));
                    if (ticket != null) {
                        tickets.put(ticket);
                        n++;
                    }
                }
            } else if (way.equals("ozelNumaraSec")) {
                String[] digits = call.request.optString("specialNumber").split(",");
                for (int i = 0, n = 0; i < ofKind.size() && n < OFFERED; i++) {
                    if (matches(ofKind.get(i).getString("ticketNumber"), digits)) {
                        tickets.put(ofKind.get(i));
                        n++;
                    }
                }
            } else if (serialSize(way) > 0) {
                for (int index = 0, n = 0; index < 100 / serialSize(way) && n < OFFERED; index++) {
                    JSONObject serial = serial(draw, way, kind, index, unsold);
                    if (serial != null) {
                        serials.put(serial);
                        n++;
                    }
                }
            } else {
                throw new StandInServer.Refusal(-2, "Bu seçim şekli yok.");
            }
        }
        return Operations.bilyoner(call).put("drawId", draw.getString("drawId")).put("tickets", tickets).put("serials", serials);
    }

    /** Buys the tickets (ids are coupon ids, or serial codes when isSerial): charges their price and keeps them. */
    static JSONObject buyTickets(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        JSONObject draw = draw(call.state, call.request.optString("drawId"));
        if (draw == null || !onSale(draw)) {
            throw new StandInServer.Refusal(-1, "Bu çekilişin satışı kapandı.");
        }
        JSONArray ids = call.request.optJSONArray("ids");
        if (ids == null || ids.length() == 0) {
            throw new StandInServer.Refusal(-1, "Lütfen en az bir bilet seç.");
        }
        boolean isSerial = call.request.optBoolean("isSerial");
        Map<String, JSONObject> unsold = unsold(call.state, draw);
        Map<String, JSONObject> bought = new LinkedHashMap<>();
        Map<String, String> serialOf = new LinkedHashMap<>();
        for (int i = 0; i < ids.length(); i++) {
            String id = ids.getString(i);
            List<JSONObject> tickets = new ArrayList<>();
            if (isSerial) {
                String[] code = id.split("/");
                if (code.length == 4 && code[0].equals(draw.getString("drawId")) && serialSize(code[1]) > 0
                        && draw.getJSONObject("prices").has(code[2]) && code[3].matches("\\d{1,2}")
                        && Integer.parseInt(code[3]) < 100 / serialSize(code[1])) {
                    JSONObject serial = serial(draw, code[1], code[2], Integer.parseInt(code[3]), null);
                    for (int t = 0; t < serial.getJSONArray("serialTickets").length(); t++) {
                        tickets.add(serial.getJSONArray("serialTickets").getJSONObject(t));
                        serialOf.put(tickets.get(t).getString("couponId"), id);
                    }
                }
            } else if (stock(draw).containsKey(id)) {
                tickets.add(stock(draw).get(id));
            }
            if (tickets.isEmpty()) {
                throw new StandInServer.Refusal(-1, "Seçtiğin bilet bulunamadı.");
            }
            for (JSONObject ticket : tickets) {
                if (!unsold.containsKey(ticket.getString("couponId")) || bought.containsKey(ticket.getString("couponId"))) {
                    throw new StandInServer.Refusal(-1, ticket.getString("ticketNumber") + " numaralı bilet satılmış.");
                }
                bought.put(ticket.getString("couponId"), ticket);
            }
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject ticket : bought.values()) {
            total = total.add(new BigDecimal(ticket.getString("money")));
        }
        if (user.balance.compareTo(total) < 0) {
            throw new StandInServer.Refusal(-1, "Bakiyen yetersiz. Biletlerin tutarı " + total.toPlainString() + " TL.");
        }
        user.balance = user.balance.subtract(total);
        String now = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(new Date());
        for (JSONObject ticket : bought.values()) {
            JSONObject held = new JSONObject(ticket.toString()).put("memberNo", user.memberNo())
                    .put("drawId", draw.getString("drawId")).put("playDate", now);
            held.putOpt("serialCode", serialOf.get(ticket.getString("couponId")));
            call.state.lotteryTickets.add(held);
        }
        return Operations.bilyoner(call)
                .put("description", draw.getString("name") + " için " + bought.size() + " bilet aldın, toplam "
                        + total.toPlainString() + " TL. Biletlerini Kuponlarım'da görebilirsin.")
                .put("bakiye", user.balance.toPlainString()).put("bilyonPara", user.bilyonPara.toPlainString());
    }

    /**
     * The member's tickets of a draw (of every draw when none is named), in four lists: open (the draw is still
     * on sale), win (with the prize as winningMessage), lost, and gift (given by giftOwner). type names the list
     * the client shows (1 open, 2 win, 3 lost, 4 gift); all four are sent.
     */
    static JSONObject ticketHistory(StandInServer.Call call) throws Exception {
        State.User user = call.member();
        String drawId = call.request.optString("drawId", null);
        JSONArray open = new JSONArray();
        JSONArray win = new JSONArray();
        JSONArray lost = new JSONArray();
        JSONArray gift = new JSONArray();
        for (JSONObject held : call.state.lotteryTickets) {
            if (!held.getString("memberNo").equals(user.memberNo()) || drawId != null && !drawId.equals(held.getString("drawId"))) {
                continue;
            }
            JSONObject draw = draw(call.state, held.getString("drawId"));
            String prize = prize(draw, held.getString("ticketNumber"));
            JSONObject ticket = new JSONObject().put("money", held.getString("money")).put("type", held.getString("type"))
                    .put("ticketNumber", held.getString("ticketNumber")).put("playDate", held.getString("playDate"))
                    .put("lotteryDate", draw.getString("date")).putOpt("giftOwner", held.optString("giftOwner", null))
                    .putOpt("winningMessage", prize);
            (held.has("giftOwner") ? gift : onSale(draw) ? open : prize != null ? win : lost).put(ticket);
        }
        return Operations.bilyoner(call).putOpt("drawId", drawId).put("open", open).put("win", win).put("lost", lost)
                .put("gift", gift);
    }

    /** Whether a ticket number won in a drawn draw, and which prize. */
    static JSONObject query(StandInServer.Call call) throws Exception {
        call.session();
        JSONObject draw = draw(call.state, call.request.optString("drawId"));
        if (draw == null) {
            throw new StandInServer.Refusal(-1, "Çekiliş bulunamadı.");
        }
        String number = call.request.optString("ticketNumber");
        if (!number.matches("\\d{" + draw.getInt("digit") + "}")) {
            throw new StandInServer.Refusal(-1, "Bilet numarası " + draw.getInt("digit") + " haneli olmalı.");
        }
        String result;
        if (onSale(draw)) {
            result = draw.getString("name") + " henüz çekilmedi.";
        } else {
            String prize = prize(draw, number);
            result = draw.getString("name") + ": " + number + " numaralı bilete "
                    + (prize == null ? "ikramiye çıkmadı." : "ikramiye çıktı. " + prize);
        }
        return Operations.bilyoner(call).put("result", result);
    }

    /** The prizes of a draw with their winning numbers (endings for the smaller prizes); none before it is drawn. */
    static JSONObject drawResults(StandInServer.Call call) throws Exception {
        call.session();
        JSONObject draw = draw(call.state, call.request.optString("drawId"));
        if (draw == null) {
            throw new StandInServer.Refusal(-1, "Çekiliş bulunamadı.");
        }
        return new JSONObject().put("drawId", draw.getString("drawId"))
                .put("types", draw.optJSONArray("results") == null ? new JSONArray() : draw.getJSONArray("results"));
    }

    private static List<JSONObject> draws(State state) throws JSONException {
        JSONArray seeded = state.data.getJSONObject("lottery").getJSONArray("draws");
        List<JSONObject> draws = new ArrayList<>();
        for (int i = 0; i < seeded.length(); i++) {
            draws.add(seeded.getJSONObject(i));
        }
        return draws;
    }

    private static JSONObject draw(State state, String drawId) throws JSONException {
        for (JSONObject draw : draws(state)) {
            if (draw.getString("drawId").equals(drawId)) {
                return draw;
            }
        }
        return null;
    }

    private static boolean onSale(JSONObject draw) {
        return !draw.has("results");
    }

    private static JSONObject activeDraw(State state) throws Exception {
        for (JSONObject draw : draws(state)) {
            if (onSale(draw)) {
                return draw;
            }
        }
        throw new StandInServer.Refusal(-2, "Şu an satışta çekiliş yok.");
    }

    private static String couponId(JSONObject draw, String kind, int ending) throws JSONException {
        return draw.getString("drawId") + "-" + number(draw, kind, ending) + "-" + kind.charAt(0);
    }

    private static String number(JSONObject draw, String kind, int ending) throws JSONException {
        return draw.getJSONObject("stock").getString(kind) + (ending < 10 ? "0" : "") + ending;
    }

    /** Every ticket of a draw on sale, by coupon id, in block order. */
    private static Map<String, JSONObject> stock(JSONObject draw) throws JSONException {
        Map<String, JSONObject> stock = new LinkedHashMap<>();
        for (String kind : KINDS) {
            for (int ending = 0; ending < 100; ending++) {
                stock.put(couponId(draw, kind, ending), new JSONObject().put("couponId", couponId(draw, kind, ending))
                        .put("ticketNumber", number(draw, kind, ending)).put("type", kind)
                        .put("money", draw.getJSONObject("prices").getString(kind)));
            }
        }
        return stock;
    }

    private static Map<String, JSONObject> unsold(State state, JSONObject draw) throws JSONException {
        Set<String> sold = new HashSet<>();
        for (JSONObject held : state.lotteryTickets) {
            sold.add(held.getString("couponId"));
        }
        Map<String, JSONObject> unsold = stock(draw);
        unsold.keySet().removeAll(sold);
        return unsold;
    }

    /** 5, 10 or 100 for the serial ways, 0 for the others. */
    private static int serialSize(String way) {
        return way.matches("(duz|karisik)Seri(5|10|100)") ? Integer.parseInt(way.replaceAll("\\D", "")) : 0;
    }

    /**
     * The index-th serial of a kind, or null when one of its tickets is sold (unsold null: all count as unsold).
     * A straight serial ("duz") is consecutive numbers; a mixed one ("karisik") takes one ending per tens digit,
     * each with another last digit (00, 11, 22, ... 99; then 01, 12, ... 90; ...).
     */
    private static JSONObject serial(JSONObject draw, String way, String kind, int index, Map<String, JSONObject> unsold)
            throws JSONException {
        int size = serialSize(way);
        Map<String, JSONObject> stock = stock(draw);
        JSONArray tickets = new JSONArray();
        for (int position = index * size; position < index * size + size; position++) {
            int ending = way.startsWith("duz") ? position : position % 10 * 10 + (position % 10 + position / 10) % 10;
            String couponId = couponId(draw, kind, ending);
            if (unsold != null && !unsold.containsKey(couponId)) {
                return null;
            }
            tickets.put(stock.get(couponId));
        }
        return new JSONObject().put("serialCode", draw.getString("drawId") + "/" + way + "/" + kind + "/" + index)
                .put("type", kind).put("serialTickets", tickets)
                .put("money", new BigDecimal(draw.getJSONObject("prices").getString(kind)).multiply(BigDecimal.valueOf(size)).toPlainString());
    }

    /** Whether a number fits a special number: one part per digit, "*" for any digit. */
    private static boolean matches(String number, String[] digits) {
        if (digits.length != number.length()) {
            return false;
        }
        for (int i = 0; i < digits.length; i++) {
            if (!digits[i].equals("*") && !digits[i].equals(number.substring(i, i + 1))) {
                return false;
            }
        }
        return true;
    }

    /** The first prize (the largest) whose winning number the ticket number ends with, or null. */
    private static String prize(JSONObject draw, String number) throws JSONException {
        JSONArray results = draw.optJSONArray("results");
        for (int i = 0; results != null && i < results.length(); i++) {
            JSONArray winning = results.getJSONObject(i).getJSONArray("tickets");
            for (int w = 0; w < winning.length(); w++) {
                if (number.endsWith(winning.getString(w))) {
                    return results.getJSONObject(i).getString("description");
                }
            }
        }
        return null;
    }
}
