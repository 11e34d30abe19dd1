/*
 * Single-method callback that is handed a ResultPayload.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ResultPayload result);
}
