/*
 * Receives a result target together with its target state, which may be null.
 */
package unnamed

interface ResultCallback {
    fun onResult(
        target: ResultTarget,
        targetState: TargetState?
    )
}
