package unnamed;

import com.renbefen.aesop.Aesop$BaseActionResponse;

public class TokenResponse extends Aesop$BaseActionResponse {
    /**
     * Starts as an empty ServerStatusXml rather than null.
     */
    public ServerStatusXml token = new ServerStatusXml();
}
