/*
 * Mutable pair of name and value strings; both start null.
 */
package unnamed;

public final class NameValuePair {
    public String name;
    public String value;

    public NameValuePair() {
        //nop
    }
}
