/*
 * Status attributes mapped from XML by Simple XML. Each is optional, so a missing one leaves 0 or
 * null. TokenResponse fills the same fields from JSON.
 */
package unnamed;

import org.simpleframework.xml.Attribute;

public final class ServerStatusXml {
    @Attribute(required = false)
    public int status;
    @Attribute(required = false)
    public String statusText;
    @Attribute(required = false)
    public String aifp;
    @Attribute(required = false)
    public String comment;
    @Attribute(required = false)
    public String url;
}
