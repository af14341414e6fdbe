/*
 * Loads the league table for one stage. The stage id goes into the request and is also kept in a
 * field so the file name can include it.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetLeagueTableRequest;
import com.renbefen.aesop.Aesop$GetLeagueTableResponse;

public abstract class GetLeagueTableAction extends ActionBase<Aesop$GetLeagueTableRequest, Aesop$GetLeagueTableResponse>
{
    private String stageId;

    public GetLeagueTableAction(Context context, String stageId) {
        super(context, Aesop$GetLeagueTableResponse.class, 0);
        this.request = new Aesop$GetLeagueTableRequest();
        this.request.stageId = stageId;
        this.request.sessionId = SessionManager.sessionId;
        this.stageId = stageId;
    }

    @Override
    protected final String getJsonFileName() {
        // For stageId "123" this gives LeagueTable_123.json. A null stageId gives
        // LeagueTable_null.json, because string concatenation turns null into "null".
        return "LeagueTable_" + stageId + ".json";
    }
}
