/*
 * The stand-in server's Tribune token, the first step into the Tribune for a logged-in member: a new token on the
 * member's session. The Tribune operations that use it (TribunGetUser, ...) build on this.
 */
package standin;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

final class TribuneTokenOperations {

    private TribuneTokenOperations() {
    }

    static void register(Map<String, StandInServer.Operation> operations) {
        operations.put("TribunCreateToken", TribuneTokenOperations::createToken);
    }

    static JSONObject createToken(StandInServer.Call call) throws Exception {
        call.member();
        State.Session session = call.session();
        session.tribunToken = UUID.randomUUID().toString();
        return Operations.bilyoner(call).put("token", session.tribunToken)
                .put("systemCurrentTimestamp", String.valueOf(System.currentTimeMillis()));
    }
}
