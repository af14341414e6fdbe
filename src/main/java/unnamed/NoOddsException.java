/*
 * Resource exception whose message is the fixed string resource id below.
 */
package unnamed;

public final class NoOddsException extends ResourceException {
    @Override
    public final int getMessageResId() {
        return 2131231021;
    }
}
