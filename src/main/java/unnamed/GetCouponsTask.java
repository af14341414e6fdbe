/*
 * Fetches coupons of one type and routes the response to onCouponsReceived, which subclasses
 * override. The class extends raw ActionBase, so request is cast for each field write.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetCouponsActionRequest;
import com.renbefen.aesop.Aesop$GetCouponsActionResponse;

public class GetCouponsTask extends ActionBase {
    public GetCouponsTask(Context context, int selectedCouponTypeIndex) {
        super(context, Aesop$GetCouponsActionResponse.class);
        // The last write below turns the zero-based index into a one-based type, so index 0 sends
        // type 1 and index 2 sends type 3.
        request = new Aesop$GetCouponsActionRequest();
        ((Aesop$GetCouponsActionRequest) request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$GetCouponsActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$GetCouponsActionRequest) request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$GetCouponsActionRequest) request).type = selectedCouponTypeIndex + 1;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetCoupons.json";
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse response) {
        onCouponsReceived((Aesop$GetCouponsActionResponse) response);
    }

    /**
     * Empty by default, so an instance that does not override this ignores the response.
     */
    public void onCouponsReceived(Aesop$GetCouponsActionResponse response) {
    }
}
