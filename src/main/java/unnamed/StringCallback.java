/*
 * One-method callback that hands a single string result to its implementer.
 */
package unnamed;

public interface StringCallback {
    void onResult(String result);
}
